/*
 * Continuation that resumes queueTracksSuspend after a suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendWrapper extends ContinuationBase {
    public Object firstSpilled;
    public Object secondSpilled;
    public Object resultValue;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Setting the sign bit of label tells the resumed function that this continuation is being
        // resumed.
        this.label |= Integer.MIN_VALUE;
        return QueueOperations.queueTracksSuspend(null, null, 0, this);
    }

    public SuspendWrapper(Continuation continuation) {
        super(continuation);
    }
}
