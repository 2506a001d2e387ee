package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stands in for Kotlin's iterators merged under the name EnumIterator; kind 0 is AbstractList's
 * IteratorImpl: the list's elements by index, from the first; an array's (ArrayIterator, as an
 * enum's entries iterate) are its elements in order; kind 2 is SparseArrayCompat's valueIterator
 * (a SlotMap's values in key order, as NavGraph's equals walks its nodes).
 */
public class EnumIterator implements Iterator {
    public final AbstractReadOnlyList list;
    public final Object[] values;
    public final byte kind;
    public final SlotMap map;
    /** The index of the element next returns. */
    public int index;

    public EnumIterator(AbstractReadOnlyList list, byte kind) {
        this.list = list;
        this.values = null;
        this.map = null;
        this.kind = kind;
    }

    public EnumIterator(SlotMap map, byte kind) {
        this.list = null;
        this.values = null;
        this.map = map;
        this.kind = kind;
    }

    public EnumIterator(Object[] values) {
        this.list = null;
        this.values = values;
        this.map = null;
        this.kind = 1;
    }

    @Override
    public boolean hasNext() {
        return index < (values != null ? values.length : map != null ? map.size : list.size());
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return values != null ? values[index++] : map != null ? map.values[index++] : list.get(index++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
