// Stands in for androidx.collection's MutableObjectIntMap as the Compose runtime's lowered code writes it
// (DependencyTracker: a scope's read states with the snapshot hash of each; a derived state's dependencies):
// the code finds a key's slot (findInsertIndex: its index, or the inverted index of a new slot) and writes the
// key and value arrays itself, which the served class keeps internal, so this table keeps its own. The slots
// are laid out as a scatter table's: metadata holds one byte a slot, 0x80 empty and 0x00 full, eight to a
// word, capacity 2^n - 1 with a trailing word.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class IntValueMap {
    public Object[] keys;
    public int[] values;
    public long[] metadata;
    private int capacity;
    private int size;

    public IntValueMap() {
        init(7);
    }

    private void init(int capacity) {
        this.capacity = capacity;
        this.size = 0;
        keys = new Object[capacity];
        values = new int[capacity];
        metadata = new long[(capacity + 15) / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
    }

    private boolean isFull(int index) {
        return ((metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFFL) < 0x80L;
    }

    private void markFull(int index) {
        metadata[index >> 3] &= ~(0xFFL << ((index & 7) << 3));
    }

    /** The slot of key, or the inverted index of the slot taken for it when it is new. */
    public int findInsertIndex(Object key) {
        for (int i = 0; i < capacity; i++) {
            if (isFull(i) && Objects.equals(keys[i], key)) {
                return i;
            }
        }
        if (size == capacity) {
            grow();
        }
        for (int i = 0; i < capacity; i++) {
            if (!isFull(i)) {
                markFull(i);
                size++;
                return ~i;
            }
        }
        throw new IllegalStateException("no free slot");
    }

    public void put(Object key, int value) {
        int index = findInsertIndex(key);
        if (index < 0) {
            index = ~index;
        }
        keys[index] = key;
        values[index] = value;
    }

    private void grow() {
        Object[] oldKeys = keys;
        int[] oldValues = values;
        long[] oldMetadata = metadata;
        int oldCapacity = capacity;
        init(oldCapacity * 2 + 1);
        for (int i = 0; i < oldCapacity; i++) {
            if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFFL) < 0x80L) {
                put(oldKeys[i], oldValues[i]);
            }
        }
    }
}
