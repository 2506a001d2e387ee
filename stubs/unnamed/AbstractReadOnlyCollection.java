/*
 * A read-only Collection built only on a() and iterator(): contains, containsAll, toArray and
 * toString each walk the iterator, the array copies are sized by a(), and each of the six mutators
 * throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * Stands in for Kotlin's kotlin.collections.AbstractCollection under the name the code gives it: a
 * read-only collection over a size (a, the size getter's short name) and an iterator; every
 * mutator throws.
 */
public abstract class AbstractReadOnlyCollection implements Collection {
    /** The size. */
    public abstract int a();

    @Override
    public final int size() {
        return a();
    }

    @Override
    public boolean isEmpty() {
        return a() == 0;
    }

    @Override
    public boolean contains(Object element) {
        for (Object item : this) {
            if (Objects2.areEqual(item, element)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection elements) {
        for (Object element : elements) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object[] toArray() {
        Object[] array = new Object[a()];
        int i = 0;
        for (Object item : this) {
            array[i++] = item;
        }
        return array;
    }

    @Override
    public Object[] toArray(Object[] array) {
        int size = a();
        Object[] target = array.length >= size ? array : Arrays.copyOf(array, size);
        int i = 0;
        for (Object item : this) {
            target[i++] = item;
        }
        if (target.length > size) {
            target[size] = null;
        }
        return target;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            builder.append(item == this ? "(this Collection)" : String.valueOf(item));
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
