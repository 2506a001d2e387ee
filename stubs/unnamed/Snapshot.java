package unnamed;

import androidx.compose.runtime.snapshots.StateObject;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the Compose runtime's Snapshot base class, whose constructor and subclasses the
 * runtime keeps internal (so the first commit's own copies of GlobalSnapshot, ObservedSnapshot, ...
 * can't extend the served one). A snapshot has an id and the set of ids invalid in it; the one
 * current on a thread is held in SnapshotStoreKt.threadSnapshot. Its members are here under both the
 * names the stand-ins use (getReadObserver, getReadOnly, getId) and the runtime's own (readObserver,
 * readOnly, snapshotId, invalid, ...); a subclass overrides one of each pair.
 */
public abstract class Snapshot {
    public long id;
    public BitmaskState invalid;
    public boolean disposed;

    public Snapshot(long id, BitmaskState invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    public Function1 getReadObserver() {
        return readObserver();
    }

    public Function1 readObserver() {
        return getReadObserver();
    }

    public boolean getReadOnly() {
        return readOnly();
    }

    public boolean readOnly() {
        return getReadOnly();
    }

    public long snapshotId() {
        return getId();
    }

    public BitmaskState invalid() {
        return invalid;
    }

    /** Only a writable snapshot observes writes; none of the stand-in's snapshots is written through. */
    public Function1 writeObserver() {
        return null;
    }

    /** A read-only snapshot counts no nested snapshots (the runtime's unsupported()). */
    public void nestedActivated() {
        throw new UnsupportedOperationException();
    }

    public void nestedDeactivated() {
        throw new UnsupportedOperationException();
    }

    /** Nothing is recorded as new in a snapshot that takes no writes. */
    public void notifyObjectsInitialized() {
    }

    public void recordModified(StateObject state) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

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

    /** Closes this snapshot: its id is no longer open (no pin is held to release). */
    public void closeAndReleasePinning() {
        synchronized (SnapshotGlobals.lock) {
            SnapshotRegistry.openIds = SnapshotRegistry.openIds.clear(id);
            releasePinnedSnapshotsForCloseLocked();
        }
    }

    /** The stand-in's snapshots pin no older records: there is nothing to release. */
    public void releasePinnedSnapshotsForCloseLocked() {
    }
}
