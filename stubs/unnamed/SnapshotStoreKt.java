package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the Compose runtime's snapshot file functions (SnapshotKt, internal): the snapshot
 * current on each thread, transparent snapshots over it, and merging of read observers.
 */
public final class SnapshotStoreKt {
    public static final ThreadLocal threadSnapshot = new ThreadLocal();

    private SnapshotStoreKt() {
    }

    public static Snapshot createTransparentSnapshot(Snapshot previous, Function1 readObserver, boolean ownsPrevious) {
        return new TransparentSnapshot(previous, readObserver, null, false, ownsPrevious);
    }

    /** Both observers in turn when both are given, differ and merging is asked for; else the one given. */
    public static Function1 mergedReadObserver(Function1 readObserver, Function1 parentObserver, boolean merge) {
        if (!merge) {
            parentObserver = null;
        }
        if (readObserver == null || parentObserver == null || readObserver == parentObserver) {
            return readObserver != null ? readObserver : parentObserver;
        }
        Function1 first = readObserver;
        Function1 second = parentObserver;
        return state -> {
            first.invoke(state);
            second.invoke(state);
            return Unit.INSTANCE;
        };
    }
}
