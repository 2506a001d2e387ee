package unnamed;

import java.io.Serializable;

/**
 * Resumes a suspended DataStoreUpdater.updateData call by handing this object back to it as the second
 * argument, after storing the result it resumed with.
 */
public final class SuspendContinuation5 extends jh1 {
    public ResultCallback6 spilledStore;
    public Object result;
    public int label;
    public Object spilledObject;
    public kotlinx.coroutines.sync.Mutex spilledLock;
    public Serializable spilledSerializable;
    public Object spilledValue;
    public final DataStoreUpdater owner;

    public SuspendContinuation5(DataStoreUpdater owner, jh1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // flag the resumed call so the owner continues from the stored label
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateData(null, this);
    }
}
