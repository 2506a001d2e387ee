/*
 * Pairs an integer passed to Atom with a ByteArrayBuffer kept as its source.
 */
package unnamed;

public final class ItemHolder
extends Atom {
    public final ByteArrayBuffer source;

    public ItemHolder(int n, ByteArrayBuffer byteArrayBuffer) {
        super(n);
        this.source = byteArrayBuffer;
    }
}
