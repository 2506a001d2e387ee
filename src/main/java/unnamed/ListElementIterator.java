/*
 * Read-only bidirectional ListIterator over an AbstractImmutableList, keeping a cursor between
 * elements and reading through list.get.
 */
package unnamed;

import java.util.ListIterator;

public final class ListElementIterator extends _ListIteratorBase implements ListIterator {
    /**
     * Index of the element next returns; previous returns the one at cursor - 1.
     */
    public int cursor;
    public final AbstractImmutableList list;
    /**
     * List size taken once at construction; hasNext compares against this snapshot, not the list's
     * current size.
     */
    public final int size;

    public ListElementIterator(AbstractImmutableList list, int index) {
        super((byte) 3);
        int iSize = list.size();
        // The index is checked against the size before it becomes the starting cursor.
        ImportJobUiKt.checkPositionIndex(index, iSize);
        this.size = iSize;
        this.cursor = index;
        this.list = list;
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            Exceptions.throwNoSuchElement();
            return null;
        }
        // Returns the element at the cursor, then advances. For example, cursor 2 returns element
        // 2 and leaves cursor 3, after which previous returns element 2 again.
        int i = this.cursor;
        this.cursor = i + 1;
        return elementAt(i);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            Exceptions.throwNoSuchElement();
            return null;
        }
        int i = this.cursor - 1;
        this.cursor = i;
        return elementAt(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
