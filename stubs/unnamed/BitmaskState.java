package unnamed;

import java.util.TreeSet;

/**
 * Stands in for the Compose runtime's SnapshotIdSet (internal, not reachable from here) under the
 * name BitmaskState: an immutable set of snapshot ids.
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
}
