/*
 * Resume state for ImportSelection.fetch: on resumption it stores the result, sets the sign bit of
 * resumeFlags and calls fetch with false and itself, keeping the spilled values between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RepositoryContinuation2 extends ContinuationBase {
    public final ImportSelection owner;
    public int resumeFlags;
    public boolean spilledFlag;
    public Object spilledFirst;
    public Object spilledSecond;
    public Object result;

    public RepositoryContinuation2(ImportSelection importSelection, Continuation continuation) {
        super(continuation);
        this.owner = importSelection;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.fetch(false, this);
    }
}
