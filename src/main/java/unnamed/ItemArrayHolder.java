/*
 * Stores the given SubMeshData varargs array itself, without copying it.
 */
package unnamed;

public final class ItemArrayHolder {
    public final SubMeshData[] items;

    public ItemArrayHolder(SubMeshData... items) {
        this.items = items;
    }
}
