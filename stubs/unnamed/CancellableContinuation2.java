package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.NotCompleted;

/**
 * Stands in for kotlinx.coroutines' CancellableContinuationImpl under the name the code gives it:
 * the served class does the work (the code builds it with the resume mode first, then the
 * delegate). getState is its internal state as the code reads it: PendingState while it is not
 * completed, else the completed state.
 */
public class CancellableContinuation2 extends CancellableContinuationImpl {
    @SuppressWarnings("unchecked")
    public CancellableContinuation2(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final Object getState() {
        Object state = getState$kotlinx_coroutines_core();
        return state instanceof NotCompleted ? PendingState.INSTANCE : state;
    }
}
