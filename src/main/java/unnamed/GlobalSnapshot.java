/*
 * Snapshot subclass for the process-wide snapshot. Nested mutable and read-only snapshots come
 * from SnapshotGlobals.takeNewSnapshot, wrapping the given observers. dispose advances the global
 * snapshot instead of releasing this one. Switching between read-only and writable is refused, and
 * so is apply, whose message points callers to advanceGlobalSnapshot.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GlobalSnapshot extends MutableSnapshot {
    @Override
    public final MutableSnapshot takeNestedMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        return (MutableSnapshot) (Snapshot) SnapshotGlobals.takeNewSnapshot(new ClientFunction(new ItemProvider(readObserver, writeObserver, (byte) 13), (byte) 17));
    }
    @Override
    public final void notifyChanges() {
        // Holding SnapshotGlobals.lock keeps apply-observer notification serialized with other
        // code that takes the same lock.
        synchronized (SnapshotGlobals.lock) {
            notifyApplyObservers();
        }
    }
    @Override
    public final void makeReadOnly() {
        // failUnsupported always throws
        ChannelFactory.failUnsupported();
        throw null;
    }
    @Override
    public final void makeWritable() {
        ChannelFactory.failUnsupported();
        throw null;
    }
    @Override
    public final void dispose() {
        SnapshotGlobals.advanceGlobalSnapshot();
    }
    @Override
    public final Snapshot takeSnapshot(Function1 readObserver) {
        return (ReadonlySnapshot) (Snapshot) SnapshotGlobals.takeNewSnapshot(new ClientFunction(new ObserverHolder(readObserver, (byte) 0), (byte) 17));
    }
    @Override
    public final AppUiUtils apply() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }
    public GlobalSnapshot(long id, BitmaskState invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }
}
