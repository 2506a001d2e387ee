package unnamed;

import java.util.ArrayList;

/**
 * Stands in for Compose Foundation's MutableIntervalList: intervals laid end to end, each with its
 * start index, size and value; size is the sum of their sizes. ListBuilder builds it as KeyMap kind 9,
 * a name that means another thing in this build (OkHttp's StatusLine).
 */
public final class IntervalList {
    public final ArrayList<Object[]> intervals = new ArrayList<>();
    public int size;

    /** Adds an interval of the given size after the last one; a size of 0 adds nothing. */
    public final void addInterval(int size, Object value) {
        if (size < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + size);
        }
        if (size == 0) {
            return;
        }
        intervals.add(new Object[] {this.size, size, value});
        this.size += size;
    }

    /** The interval holding item [index] as {start, size, value} (IntervalList.get). */
    public final Object[] intervalAt(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + this.size);
        }
        int low = 0;
        int high = intervals.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if ((Integer) intervals.get(mid)[0] <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return intervals.get(low);
    }
}
