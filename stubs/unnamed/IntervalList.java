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
}
