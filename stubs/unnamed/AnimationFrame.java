package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * Stands in for the Compose runtime's StateRecord (a snapshot state object's record, tagged with
 * the snapshot id it belongs to) under the name the code uses; copyFrom and copyAt are its assign
 * and create, and the served class does the rest.
 */
public abstract class AnimationFrame extends StateRecord {
    public AnimationFrame(long snapshotId) { super(snapshotId); }

    public abstract void copyFrom(AnimationFrame src);

    public abstract AnimationFrame copyAt(long snapshotId);

    @Override public final void assign(StateRecord value) { copyFrom((AnimationFrame) value); }

    @Override public final StateRecord create() { return copyAt(Snapshot.Companion.getCurrent().getSnapshotId()); }

    @Override public final StateRecord create(long snapshotId) { return copyAt(snapshotId); }
}
