package unnamed;

import java.util.TreeSet;

/**
 * Stands in for the Compose runtime's SnapshotIdSet (internal, not reachable from here) under the
 * name BitmaskState: an immutable set of snapshot ids; read as SnapshotIdSet lays them out (its
 * iteration, BitmaskEmitter): the 128 ids from base on as two bit masks (low, high) and the ids
 * below base in ascending order (array, null when none).
 */
public final class BitmaskState {
    public static final BitmaskState EMPTY = new BitmaskState(new TreeSet<Long>());

    private final TreeSet<Long> ids;

    private BitmaskState(TreeSet<Long> ids) {
        this.ids = ids;
    }

    public boolean get(long id) {
        return ids.contains(id);
    }

    public BitmaskState plus(long id) {
        if (ids.contains(id)) {
            return this;
        }
        TreeSet<Long> next = new TreeSet<Long>(ids);
        next.add(id);
        return new BitmaskState(next);
    }

    public BitmaskState clear(long id) {
        if (!ids.contains(id)) {
            return this;
        }
        TreeSet<Long> next = new TreeSet<Long>(ids);
        next.remove(id);
        return new BitmaskState(next);
    }

    /** The first id the masks cover: the highest id less 127, or the lowest id if that is greater (0 when empty). */
    public long getBase() {
        return ids.isEmpty() ? 0L : Math.max(ids.first(), ids.last() - 127L);
    }

    public long getLow() {
        return mask(getBase());
    }

    public long getHigh() {
        return mask(getBase() + 64L);
    }

    public long[] getArray() {
        java.util.SortedSet<Long> below = ids.headSet(getBase());
        if (below.isEmpty()) {
            return null;
        }
        long[] array = new long[below.size()];
        int i = 0;
        for (long id : below) {
            array[i++] = id;
        }
        return array;
    }

    private long mask(long from) {
        long bits = 0L;
        for (long id : ids.subSet(from, from + 64L)) {
            bits |= 1L << (int) (id - from);
        }
        return bits;
    }
}
