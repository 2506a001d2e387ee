// Stands in for the Compose runtime's MutableVector (androidx.compose.runtime.collection, internal
// to its users' code as the lowered code reaches it) under the name the code gives it: an array
// that grows as needed and the count of elements in use.
package unnamed;

public final class FixedList {
    public Object[] content;
    public int size;

    public FixedList(Object[] content) {
        this.content = content;
    }

    /** Removes the element at the index, closing the gap, and returns it. */
    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    /** Removes the first element equal to the given one, closing the gap; false when none is. */
    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) {
                System.arraycopy(content, i + 1, content, i, size - i - 1);
                content[--size] = null;
                return true;
            }
        }
        return false;
    }

    /** Appends the element, growing the array as needed. */
    public boolean add(Object element) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, Math.max(size * 2, size + 1));
        }
        content[size++] = element;
        return true;
    }

    /** Empties the list. */
    public void clear() {
        java.util.Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
