/*
 * A concrete EntryBase that passes its three arguments straight through.
 */
package unnamed;

public final class BasicEntry extends EntryBase {
    public BasicEntry(String defaultValue, int first, int second) {
        super(defaultValue,first,second);
    }
}
