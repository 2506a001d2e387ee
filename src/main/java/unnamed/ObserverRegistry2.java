/*
 * Buffers read records and source notices in a pending list and folds them into the readers map
 * under the shared lock when applyPending runs, while observerFor caches one BoundLambda per
 * source. The constructor registers a snapshot apply observer whose handle is kept in disposer;
 * dispose releases it through disposer and clears all three collections.
 */
package unnamed;

import java.util.ArrayList;

import androidx.collection.MutableScatterMap;

import kotlin.jvm.functions.Function1;

public final class ObserverRegistry2 extends ObserverRegistryBase {
    public final MutableScatterMap readers = ClockState.newMap();
    public final ArrayList pending = new ArrayList();
    public final MutableScatterMap observers = new MutableScatterMap();
    public final DelegateTask disposer;

    public ObserverRegistry2() {
        super((byte)4);
        LambdaDispatcher4 observer = new LambdaDispatcher4(this, (byte)25);
        // Advances the snapshot registry before the new observer is added to applyObservers under
        // its lock.
        SnapshotRegistry.advance(SnapshotRegistry.emptyAction);
        synchronized (SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = ObserverLists.plus(observer, SnapshotRegistry.applyObservers);
        }
        this.disposer = new DelegateTask(observer, (byte)11);
    }

    @Override
    public final void enqueueObserver(ReceiveChannel source) {
        SourceWrapper wrapper = new SourceWrapper(source);
        this.pending.add(wrapper);
    }

    @Override
    public final void applyPending() {
        synchronized (lock) {
            ArrayList pendingOps = this.pending;
            int size = pendingOps.size();
            for (int i = 0; i < size; i++) {
                PendingOp op = (PendingOp) pendingOps.get(i);
                if (op instanceof PendingRecord) {
                    ClockState.record(this.readers, ((PendingRecord) op).key, ((PendingRecord) op).value);
                } else {
                    if (!(op instanceof SourceWrapper)) {
                        // Only PendingRecord and SourceWrapper are expected; any other op throws,
                        // and pending is then left uncleared.
                        throw new UnknownStateException((byte)4);
                    }
                    ClockState.forceIncrement(this.readers, ((SourceWrapper) op).source);
                }
            }
        }
        this.pending.clear();
    }

    @Override
    public final void dispose() {
        this.disposer.dispose();
        this.pending.clear();
        this.observers.clear();
        synchronized (lock) {
            this.readers.clear();
        }
    }

    @Override
    public final Function1 observerFor(ReceiveChannel source) {
        MutableScatterMap map = this.observers;
        Function1 observer = (Function1) map.get(source);
        if (observer == null) {
            observer = new BoundLambda(this, source, (byte)26);
            // Writes key and value straight into the map's backing arrays at the slot
            // findInsertIndex gives.
            int index = map.findInsertIndex(source);
            if (index < 0) {
                // A negative result is bit-inverted (index ^ -1 equals ~index), so -5 becomes slot
                // 4 for the new entry.
                index ^= -1;
            }
            Object[] values = map.values;
            Object previous = values[index];
            map.keys[index] = source;
            values[index] = observer;
        }
        return observer;
    }

    @Override
    public final void unregister(ReceiveChannel source) {
        // Drops the cached observer, then queues the source and applies pending ops at once, so
        // readers are updated before returning.
        this.observers.remove(source);
        this.enqueueObserver(source);
        this.applyPending();
    }
}
