/*
 * Takes its parent's id and invalid set, or a fresh id and an empty set without a parent, merges
 * the given observers with the parent's, and hands nested snapshots to the parent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the Compose runtime's TransparentObserverMutableSnapshot (internal): a snapshot
 * that adds read and write observers over its parent (none: the global state) on the thread that
 * made it, without a state of its own.
 */
public final class TransparentSnapshot extends Snapshot {
    public final Snapshot parent;
    public final boolean ownsParent;
    public Function1 readObserver;
    public Function1 writeObserver;
    public final long threadId;

    public TransparentSnapshot(Snapshot parent, Function1 readObserver, Function1 writeObserver, boolean mergeParentObservers, boolean ownsParent) {
        super(parent != null ? parent.id : SnapshotGlobals.nextId(), parent != null ? parent.invalid : BitmaskState.EMPTY);
        this.parent = parent;
        this.ownsParent = ownsParent;
        this.readObserver = SnapshotStoreKt.mergedReadObserver(readObserver, parent != null ? parent.getReadObserver() : null, mergeParentObservers);
        this.writeObserver = SnapshotStoreKt.mergedReadObserver(writeObserver,
                parent instanceof MutableSnapshot ? ((MutableSnapshot) parent).writeObserver : null, mergeParentObservers);
        this.threadId = ThreadIds.currentThreadId();
    }

    @Override
    public Function1 getReadObserver() {
        return readObserver;
    }

    @Override
    public boolean getReadOnly() {
        return parent != null && parent.getReadOnly();
    }

    @Override
    public Snapshot takeNestedSnapshot(Function1 readObserver) {
        Function1 merged = SnapshotStoreKt.mergedReadObserver(readObserver, this.readObserver, true);
        return parent != null ? parent.takeNestedSnapshot(merged) : new ReadonlySnapshot(SnapshotGlobals.nextId(), BitmaskState.EMPTY, merged);
    }

    @Override
    public void dispose() {
        disposed = true;
        if (ownsParent && parent != null) {
            parent.dispose();
        }
    }
}
