package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the Compose runtime's Snapshot base class, whose constructor and subclasses the
 * runtime keeps internal (so the first commit's own copies of GlobalSnapshot, ObservedSnapshot, ...
 * can't extend the served one). A snapshot has an id and the set of ids invalid in it; the one
 * current on a thread is held in SnapshotStoreKt.threadSnapshot.
 */
public abstract class Snapshot {
    public long id;
    public BitmaskState invalid;
    public boolean disposed;

    public Snapshot(long id, BitmaskState invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    public abstract Function1 getReadObserver();

    public abstract boolean getReadOnly();

    public abstract Snapshot takeNestedSnapshot(Function1 readObserver);

    public long getId() {
        return id;
    }

    /** Makes this snapshot current on the calling thread; returns the one it replaces. */
    public Snapshot makeCurrent() {
        Snapshot previous = (Snapshot) SnapshotStoreKt.threadSnapshot.get();
        SnapshotStoreKt.threadSnapshot.set(this);
        return previous;
    }

    public static void restore(Snapshot previous) {
        SnapshotStoreKt.threadSnapshot.set(previous);
    }

    public void dispose() {
        disposed = true;
    }
}
