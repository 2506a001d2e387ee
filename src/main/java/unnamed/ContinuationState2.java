/*
 * Holds the saved state of a suspended syncSettingsToBackend call on an AuthSessionManager: the
 * resume value, a label and saved locals between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState2 extends ContinuationBase {
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int I$0;
    public final AuthSessionManager this$0;

    public ContinuationState2(AuthSessionManager authSessionManager, Continuation continuation) {
        super(continuation);
        this.this$0 = authSessionManager;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit leaves the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncSettingsToBackend(null, this);
    }
}
