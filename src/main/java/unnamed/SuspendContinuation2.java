/*
 * Holds suspended state for one call of the owner's execute, keeping a Job, a Mutex, the last
 * resumed result and a flag word between suspensions.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation2 extends ContinuationBase {
    /**
     * first and second keep the job and mutex alive across a suspension point.
     */
    public Job first;
    public Mutex second;
    public final CancellableJobHolder owner;
    public Object result;
    public byte tag;
    public int signBits;

    public SuspendContinuation2(CancellableJobHolder guardedRunner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = guardedRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of signBits before re-entering execute, which gets this continuation as
        // its last argument.
        this.signBits |= Integer.MIN_VALUE;
        return this.owner.execute(0, null, this);
    }
}
