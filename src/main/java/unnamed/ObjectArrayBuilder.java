/*
 * Growable array-backed builder: elements go into contents at index size, and ensureCapacity grows
 * the array. ensureCapacity also copies the array whenever distinct is set, then clears the flag.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public abstract class ObjectArrayBuilder extends CollectionBuilder {

    /**
     * When true, the next ensureCapacity copies contents even if it is large enough, so later
     * writes go to a new array.
     */
    public boolean distinct;
    public Object[] contents;
    public int size;

    public ObjectArrayBuilder(int initialCapacity) {
        CommonUtils.checkNonNegative(initialCapacity, "initialCapacity");
        this.contents = new Object[initialCapacity];
        this.size = 0;
    }

    public final void append(Object element) {
        // Throws on a null element before the array is grown.
        element.getClass();
        ensureCapacity(1);
        this.contents[this.size++] = element;
    }

    public final void appendAll(Iterable iterable) {
        int added;
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            ensureCapacity(collection.size());
            if (collection instanceof EntrySet) {
                // copyIntoArray's return value is taken as the new size itself, not added to the
                // old size.
                added = ((EntrySet) collection).copyIntoArray(this.contents, this.size);
                this.size = added;
                return;
            }
        }

        for (Object element : iterable) {
            add(element);
        }
    }

    // Reallocates the backing array when it is too small for requiredExtra more elements or when a copy is forced.
    public final void ensureCapacity(int requiredExtra) {
        Object[] current = this.contents;
        int base = current.length;
        int required = this.size + requiredExtra;

        int newCapacity = CollectionBuilder.expandedCapacity(base, required);

        if (newCapacity > current.length || this.distinct) {
            this.contents = Arrays.copyOf(this.contents, newCapacity);
            this.distinct = false;
        }
    }
}
