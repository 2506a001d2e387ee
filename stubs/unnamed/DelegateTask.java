package unnamed;

import java.util.ArrayList;

/**
 * A handle told apart by kind (a merged class). Kind 11: the handle of an apply observer added to
 * SnapshotRegistry.applyObservers; dispose removes it again.
 */
public final class DelegateTask {
    public final Object target;
    public final byte kind;

    public DelegateTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public void dispose() {
        if (kind != 11) {
            throw new IllegalStateException("DelegateTask kind " + kind + " has no dispose");
        }
        synchronized (SnapshotRegistry.lock) {
            ArrayList observers = new ArrayList(SnapshotRegistry.applyObservers);
            observers.remove(target);
            SnapshotRegistry.applyObservers = observers;
        }
    }
}
