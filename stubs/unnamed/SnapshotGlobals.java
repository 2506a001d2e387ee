package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the Compose runtime's global snapshot functions (SnapshotKt, internal), over the
 * state held in SnapshotRegistry.
 */
public final class SnapshotGlobals {
    public static final Object lock = SnapshotRegistry.lock;

    private SnapshotGlobals() {
    }

    /** A new snapshot id, recorded as open. */
    public static long nextId() {
        synchronized (lock) {
            long id = SnapshotRegistry.nextId++;
            SnapshotRegistry.openIds = SnapshotRegistry.openIds.plus(id);
            return id;
        }
    }

    /** Advances the global snapshot and builds a snapshot from the ids open then. */
    public static Object takeNewSnapshot(Function1 factory) {
        return SnapshotRegistry.advance(factory);
    }

    public static void advanceGlobalSnapshot() {
        SnapshotRegistry.advance(SnapshotRegistry.emptyAction);
    }

    public static Function1 mergedReadObserver(Function1 readObserver, Function1 parentObserver, boolean merge) {
        return SnapshotStoreKt.mergedReadObserver(readObserver, parentObserver, merge);
    }
}
