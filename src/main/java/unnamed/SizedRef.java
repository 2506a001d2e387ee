/*
 * Immutable pair of a NamedSetHolder and an int size, along with a shared DEFAULT zh built with
 * tag 22.
 */
package unnamed;

public final class SizedRef {
    public static final zh DEFAULT = new zh((byte) 22);
    public final NamedSetHolder holder;
    public final int size;

    public SizedRef(NamedSetHolder namedSetHolder, int size) {
        this.holder = namedSetHolder;
        this.size = size;
    }
}
