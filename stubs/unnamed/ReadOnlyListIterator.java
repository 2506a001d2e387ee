/*
 * Extends EnumIterator with backward moves over the inherited index; previous decrements it before
 * reading, and set and add always throw.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Stands in for Kotlin's AbstractList.ListIteratorImpl under the name the code gives it: a
 * read-only list iterator starting before the element at index (0 to size).
 */
public final class ReadOnlyListIterator extends EnumIterator implements ListIterator {
    public ReadOnlyListIterator(AbstractReadOnlyList list, int index) {
        super(list, (byte) 0);
        int size = list.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        this.index = index;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--index);
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
