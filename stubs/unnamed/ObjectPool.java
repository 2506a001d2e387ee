// Stands in for androidx.collection's MutableObjectList under the name ObjectPool: the lowered code
// reads its backing array and size as the fields items and size, which the served class keeps
// internal, so this list keeps its own. (SessionBuilder's ObjectPool(context, kind) is another thing.)
package unnamed;

import java.util.Arrays;

public class ObjectPool {
    public Object[] items;
    public int size;

    public ObjectPool() {
        this(16);
    }

    public ObjectPool(int initialCapacity) {
        this.items = new Object[initialCapacity];
    }

    public final Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return items[index];
    }

    public final boolean add(Object element) {
        if (size == items.length) {
            items = Arrays.copyOf(items, Math.max(size * 2, size + 1));
        }
        items[size++] = element;
        return true;
    }

    public final boolean contains(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(items[i], element)) {
                return true;
            }
        }
        return false;
    }

    public final void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
