/*
 * Holds its own copy of another MapBase's entries, and get reads that copy.
 */
package unnamed;

public final class CopiedMap extends MapBase {

    @Override
    public final Object get(MapKey key) {
        return this.values.get(key);
    }

    /**
     * size is unused; the map starts from the entries of EmptyKey.EMPTY.
     */
    public CopiedMap(int size) {
        this(EmptyKey.EMPTY);
    }

    public CopiedMap(MapBase copy) {
        super();
        this.values.putAll(copy.values);
    }
}
