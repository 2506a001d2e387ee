// Stands in for the derived-state observer of the Compose runtime's SnapshotStateObserver as DependencyTracker
// keeps it: it counts the derived calculations running (DependencyTracker.batchDepth), on the served
// DerivedStateObserver; recordOf reads a served derived state's current record as a DerivedRecord (its value
// and the states it read, each viewed as a TrackedStateObject with the hash it was read at). Java, as the
// served DerivedState and DerivedStateObserver are internal to Kotlin callers.
package unnamed;

import androidx.collection.ObjectIntMap;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.DerivedStateObserver;
import androidx.compose.runtime.snapshots.StateObject;

public final class DerivedScopeObserver implements DerivedStateObserver {
    private final DependencyTracker tracker;

    public DerivedScopeObserver(DependencyTracker tracker, byte kind) {
        this.tracker = tracker;
    }

    @Override
    public void start(DerivedState<?> derivedState) {
        tracker.batchDepth++;
    }

    @Override
    public void done(DerivedState<?> derivedState) {
        tracker.batchDepth--;
    }

    static DerivedRecord recordOf(Object state) {
        DerivedState.Record<?> record = ((DerivedState<?>) state).getCurrentRecord();
        ObjectIntMap<StateObject> read = record.getDependencies();
        IntValueMap dependencies = new IntValueMap();
        for (int i = 0; i < read.keys.length; i++) {
            if (((read.metadata[i >> 3] >>> ((i & 7) << 3)) & 0xFFL) < 0x80L) {
                dependencies.put(new StateObjectView((StateObject) read.keys[i]), read.values[i]);
            }
        }
        return new DerivedRecord(record.getCurrentValue(), dependencies);
    }
}
