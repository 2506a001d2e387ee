/*
 * Holds the state of one suspended call into ResultDelegate. On resume it stores the result, sets
 * the top bit of flags, and calls delegate.resume again with itself as the continuation.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ResultContinuation extends ContinuationBase {
    public int flags;
    public Object result;
    public f93 state;
    public Job owner;
    public final ResultDelegate delegate;

    public ResultContinuation(ResultDelegate delegate, ContinuationBase continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultDelegate delegate = this.delegate;
        this.result = result;
        // Integer.MIN_VALUE sets only the top bit and leaves the other flag bits as they were.
        this.flags |= Integer.MIN_VALUE;
        return delegate.resume(null, this);
    }
}
