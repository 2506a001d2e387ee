/*
 * Array-backed list whose first size slots of elements hold the items in order. Each mutating
 * method calls the inherited a() first and bumps modCount, and capacity grows through
 * StringFormat.grow once the array is full. EMPTY_LIST shares a zero-length array and is built
 * with mutable set to false.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends s39 implements RandomAccess {
    public static final Object[] EMPTY_ARRAY;
    public static final ObjectArrayList EMPTY_LIST;
    public Object[] elements;
    public int size;

    public ObjectArrayList(Object[] elements, int size, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    /**
     * Valid indexes run from 0 to size - 1; anything else is reported through
     * SharedTasks.indexOutOfBounds with an Index:/Size: message.
     */
    public void checkIndex(int index) {
        if (index < 0 || index >= size) {
            String message = DatabaseUtil.buildMessage(
                    size,
                    index,
                    (byte) 13,
                    "Index:",
                    ", Size:"
            );
            SharedTasks.indexOutOfBounds(message);
        }
    }

    @Override
    public boolean add(Object element) {
        a();
        int currentSize = size;
        Object[] currentElements = elements;
        int capacity = currentElements.length;

        // Grows only when full, copying the old items into the larger array before the store.
        if (currentSize == capacity) {
            int newCapacity = StringFormat.grow(capacity, 3, 2, 1, 10);
            currentElements = Arrays.copyOf(elements, newCapacity);
            elements = currentElements;
        }

        currentElements[size++] = element;
        modCount++;
        return true;
    }

    @Override
    public void add(int index, Object element) {
        a();
        if (index < 0 || index > size) {
            String message = DatabaseUtil.buildMessage(
                    size,
                    index,
                    (byte) 13,
                    "Index:",
                    ", Size:"
            );
            SharedTasks.indexOutOfBounds(message);
            return;
        }

        // index may equal size, which appends. Inserting x at 1 into [a, b, c] moves b and c to
        // slots 2 and 3 and stores x at 1, giving [a, x, b, c]; when full, the same gap is left
        // while copying into the new array.
        int insertAt = index + 1;
        Object[] currentElements = elements;
        int capacity = currentElements.length;

        if (size < capacity) {
            System.arraycopy(currentElements, index, currentElements, insertAt, size - index);
        } else {
            int newCapacity = StringFormat.grow(capacity, 3, 2, 1, 10);
            Object[] newElements = new Object[newCapacity];
            System.arraycopy(elements, 0, newElements, 0, index);
            System.arraycopy(elements, index, newElements, insertAt, size - index);
            elements = newElements;
        }

        elements[index] = element;
        size++;
        modCount++;
    }

    @Override
    public v49 e(int minCapacity) {
        // Returns a new mutable list of the same size whose array has length minCapacity; a
        // minCapacity below size goes to illegalArgument, and 0, possible only for an empty list,
        // reuses EMPTY_ARRAY.
        if (minCapacity >= size) {
            Object[] newElements;
            if (minCapacity == 0) {
                newElements = EMPTY_ARRAY;
            } else {
                newElements = Arrays.copyOf(elements, minCapacity);
            }
            return new ObjectArrayList(newElements, size, true);
        }
        FrameErrorLogger.illegalArgument();
        return null;
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public Object remove(int index) {
        a();
        checkIndex(index);
        Object[] currentElements = elements;
        Object removed = currentElements[index];

        // Removing the last item needs no shift; removing 0 from [a, b, c] copies b and c down to
        // slots 0 and 1 and leaves size 2.
        if (index < size - 1) {
            System.arraycopy(currentElements, index + 1, currentElements, index, size - index - 1);
        }

        size--;
        modCount++;
        return removed;
    }

    @Override
    public Object set(int index, Object element) {
        a();
        checkIndex(index);
        Object[] currentElements = elements;
        Object replaced = currentElements[index];
        currentElements[index] = element;
        modCount++;
        return replaced;
    }

    @Override
    public int size() {
        return size;
    }

    static {
        EMPTY_ARRAY = new Object[0];
        EMPTY_LIST = new ObjectArrayList(EMPTY_ARRAY, 0, false);
    }
}
