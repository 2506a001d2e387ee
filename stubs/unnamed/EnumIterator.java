package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stands in for Kotlin's iterators merged under the name EnumIterator; kind 0 is AbstractList's
 * IteratorImpl: the list's elements by index, from the first.
 */
public class EnumIterator implements Iterator {
    public final AbstractReadOnlyList list;
    public final byte kind;
    /** The index of the element next returns. */
    public int index;

    public EnumIterator(AbstractReadOnlyList list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
