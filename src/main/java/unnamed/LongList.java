package unnamed;

import java.util.Arrays;

/**
 * Growable array of longs. Mode 0 appends any value, and mode 1 ignores values already present.
 */
public final class LongList {
    public final byte mode;
    public int size;
    public long[] values;


    public LongList(int initialCapacity) {
        this.mode = 0;
        this.values = new long[initialCapacity];
    }

    public LongList() {
        this.mode = 1;
    }

    public final void add(long val) {
        switch (this.mode) {
            case 0:
                int currentSize = this.size;
                long[] currentArray = this.values;
                if (currentSize == currentArray.length) {
                    // Doubles the capacity when full, for example 4 to 8.
                    currentArray = Arrays.copyOf(currentArray, currentSize << 1);
                    this.values = currentArray;
                }
                currentArray[this.size++] = val;
                break;
            default:
                // Membership is a linear scan, so each add in mode 1 costs O(size).
                if (!contains(val)) {
                    int newSize = this.size;
                    long[] arr = this.values;
                    if (newSize >= arr.length) {
                        // Grows to at least one more slot, normally to double the capacity.
                        arr = Arrays.copyOf(arr, Math.max(newSize + 1, arr.length << 1));
                        this.values = arr;
                    }
                    arr[newSize] = val;
                    if (newSize >= this.size) {
                        this.size++;
                    }
                }
                break;
        }
    }

    /**
     * Appends without checking for duplicates, in either mode. It grows to the larger of double
     * and needed: capacity 4, size 4, adding 10 gives 14.
     */
    public final void addAll(long[] longs) {
        int newSize = this.size + longs.length;
        long[] currentArray = this.values;
        if (newSize > currentArray.length) {
            currentArray = Arrays.copyOf(currentArray, Math.max(currentArray.length << 1, newSize));
            this.values = currentArray;
        }
        System.arraycopy(longs, 0, currentArray, this.size, longs.length);
        this.size = newSize;
    }

    public final boolean contains(long val) {
        int count = this.size;
        int idx = 0;
        while (idx < count) {
            if (this.values[idx] == val) {
                return true;
            }
            idx++;
        }
        return false;
    }

    public final long get(int index) {
        // Indices at or past size fail, even when the backing array is larger.
        if (index >= 0 && index < this.size) {
            return this.values[index];
        }
        ContentTheme.fail(DiagFormatter.describeIndex("Invalid index ", index, ", size is "), this.size);
        return 0L;
    }

    /**
     * Removes only the first match and shifts the tail left. An absent value leaves the list
     * unchanged.
     */
    public final void remove(long target) {
        int count = this.size;
        int i = 0;
        while (i < count) {
            if (target == this.values[i]) {
                int j = i;
                if (i < this.size - 1) {
                    for (; j < this.size - 1; j++) {
                        this.values[j] = this.values[j + 1];
                    }
                }
                this.size--;
                return;
            }
            i++;
        }
    }
}
