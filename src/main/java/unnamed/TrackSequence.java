/*
 * Holds a list passed through e23.w with a shared comparator, plus a long offset, and offers an
 * empty instance and the key strings "0" and "1".
 */
package unnamed;

import java.util.List;

public final class TrackSequence {
    public final x16 items;
    public final long offset;

    public static final fv0 defaultComparator;
    public static final TrackSequence empty;
    public static final String keyAscending;
    public static final String keyDescending;

    static {
        co4 ordering = co4.x;
        wu0 keySelector = new wu0((byte) 1);
        // This must be assigned before empty is built, because the constructor reads it; swapping
        // the order would hand null to e23.w.
        defaultComparator = new fv0(keySelector, ordering);
        a23 listFactory = e23.x;
        empty = new TrackSequence(x16.A, 0L);
        String utilValue = bq7.a;
        keyAscending = "0";
        keyDescending = "1";
    }

    public TrackSequence(List list, long offset) {
        this.items = e23.w(defaultComparator, list);
        this.offset = offset;
    }
}
