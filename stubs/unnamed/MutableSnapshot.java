package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the Compose runtime's MutableSnapshot, whose constructor the runtime keeps internal
 * (the first commit's GlobalSnapshot extends it). Holds the read and write observers; the changes
 * are the served runtime's, so notifyApplyObservers has the served runtime send its apply
 * notifications (which reach SnapshotRegistry.applyObservers).
 */
public abstract class MutableSnapshot extends Snapshot {
    public Function1 readObserver;
    public Function1 writeObserver;

    public MutableSnapshot(long id, BitmaskState invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    public abstract MutableSnapshot takeNestedMutableSnapshot(Function1 readObserver, Function1 writeObserver);

    public abstract Snapshot takeSnapshot(Function1 readObserver);

    public abstract void makeReadOnly();

    public abstract void makeWritable();

    public abstract Object apply();

    @Override
    public Function1 getReadObserver() {
        return readObserver;
    }

    @Override
    public boolean getReadOnly() {
        return false;
    }

    @Override
    public Snapshot takeNestedSnapshot(Function1 readObserver) {
        return takeSnapshot(readObserver);
    }

    public void notifyChanges() {
        notifyApplyObservers();
    }

    public void notifyApplyObservers() {
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
    }
}
