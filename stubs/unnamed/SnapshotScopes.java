package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the Compose runtime's Snapshot.withoutReadObservation steps under the name
 * SnapshotScopes (served, Snapshot.Companion): the thread's snapshot, a non-observing one entered
 * in its place, and the two restored.
 */
public final class SnapshotScopes {
    private SnapshotScopes() {
    }

    public static Snapshot current() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    public static Snapshot enter(Snapshot snapshot) {
        return Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    public static void restore(Snapshot snapshot, Snapshot entered, Function1<Object, Unit> readObserver) {
        Snapshot.Companion.restoreNonObservable(snapshot, entered, readObserver);
    }
}
