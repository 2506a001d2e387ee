/*
 * Holds a field's values boxed in one Object array, unlike protobuf-lite's lists, which keep a
 * primitive array; adding grows a full array to at least ten slots.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * Stands in for protobuf-lite's primitive array lists (IntArrayList, LongArrayList, ...) under the
 * name PrimitiveArrayList: an array-backed list of a field's values, mutable until made otherwise;
 * EMPTY is shared and refuses changes.
 */
public final class PrimitiveArrayList extends ProtoListMarker implements PrimitiveList, RandomAccess {
    public static final PrimitiveArrayList EMPTY = new PrimitiveArrayList(new Object[0], 0, false);
    private Object[] values;
    public int count;

    private PrimitiveArrayList(Object[] values, int count, boolean mutable) {
        super(mutable);
        this.values = values;
        this.count = count;
    }

    @Override
    public PrimitiveArrayList mutableCopyWithCapacity(int capacity) {
        if (capacity < count) {
            throw new IllegalArgumentException("Capacity " + capacity + " is below the size " + count);
        }
        return new PrimitiveArrayList(Arrays.copyOf(values, capacity), count, true);
    }

    private void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    private void checkIndex(int index, int bound) {
        if (index < 0 || index >= bound) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + count);
        }
    }

    @Override
    public Object get(int index) {
        checkIndex(index, count);
        return values[index];
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public Object set(int index, Object value) {
        ensureMutable();
        checkIndex(index, count);
        Object previous = values[index];
        values[index] = value;
        return previous;
    }

    @Override
    public void add(int index, Object value) {
        ensureMutable();
        checkIndex(index, count + 1);
        if (count == values.length) {
            values = Arrays.copyOf(values, Math.max(10, count * 3 / 2 + 1));
        }
        System.arraycopy(values, index, values, index + 1, count - index);
        values[index] = value;
        count++;
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        checkIndex(index, count);
        Object removed = values[index];
        System.arraycopy(values, index + 1, values, index, count - index - 1);
        count--;
        modCount++;
        return removed;
    }
}
