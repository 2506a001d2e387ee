/*
 * Read-only snapshot nested under a parent. It is built from an id and an invalid set, and it
 * reports reads to an observer. The constructor calls nestedActivated on the parent, and dispose
 * calls nestedDeactivated once, so the parent counts this snapshot until it is disposed. A
 * snapshot nested from this one reuses the same id, invalid set and parent, with the new observer
 * merged into this one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObservedSnapshot extends Snapshot {
    public final Function1 observer;
    public final Snapshot parentSnapshot;

    public ObservedSnapshot(long id, BitmaskState invalid, Function1 observer, Snapshot parentSnapshot) {
        super(id, invalid);
        this.observer = observer;
        this.parentSnapshot = parentSnapshot;
        parentSnapshot.nestedActivated();
    }

    @Override
    public final void dispose() {
        Snapshot parentSnapshot = this.parentSnapshot;
        // The disposed flag makes every dispose call after the first do nothing.
        if (!this.disposed) {
            // Pinning is released here only when this id differs from the parent's id.
            if (this.id != parentSnapshot.getId()) {
                this.closeAndReleasePinning();
            }
            parentSnapshot.nestedDeactivated();
            this.disposed = true;
            // The pinned snapshots are released while holding SnapshotGlobals.lock.
            synchronized (SnapshotGlobals.lock) {
                this.releasePinnedSnapshotsForCloseLocked();
            }
            return;
        }
    }

    @Override
    public final Function1 getReadObserver() {
        return this.observer;
    }

    @Override
    public final boolean getReadOnly() {
        return true;
    }

    @Override
    public final Snapshot takeNestedSnapshot(Function1 readObserver) {
        long id = this.id;
        BitmaskState invalid = this.invalid;
        // The new observer is passed first and this snapshot's observer second.
        Function1 mergedObserver = SnapshotGlobals.mergedReadObserver(readObserver, this.observer, true);
        return new ObservedSnapshot(id, invalid, mergedObserver, this.parentSnapshot);
    }
}
