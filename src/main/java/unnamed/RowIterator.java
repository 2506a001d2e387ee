/*
 * Read-only iterator over a GroupTable row; it records the table's version at creation in
 * expectedSize, and remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class RowIterator implements Iterator, ReadOnlyCollectionMarker {
    public final GroupTable table;
    public final int index;
    public final int expectedSize;
    public int cursor;
    public final FlingRunner owner;

    public RowIterator(GroupTable table, int index, KeyMapping keyMapping, FlingRunner owner) {
        this.table = table;
        this.index = index;
        this.owner = owner;
        // Snapshot of table.version, taken once at construction.
        this.expectedSize = table.version;
    }

    @Override
    public final boolean hasNext() {
        throw null;
    }

    @Override
    public final Object next() {
        throw null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
