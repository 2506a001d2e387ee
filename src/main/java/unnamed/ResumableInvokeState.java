/*
 * Continuation frame for a suspending call. It keeps the resumed result, a state label and locals
 * (a block, two scopes and a cache) across suspension points. On resume it calls
 * AlbumScaffold.support0 again, passing null, 0 and null plus itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ResumableInvokeState extends ContinuationImpl {
    public SuspendState suspendState;
    public Object result;
    public int label;
    public Function1 block;
    public AnimationScope5 firstScope;
    public LruCache cache;
    public AnimationScope5 secondScope;

    public ResumableInvokeState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of the label marks the frame as being resumed, as in Kotlin's usual
        // continuation pattern.
        this.label |= Integer.MIN_VALUE;
        return AlbumScaffold.support0(null, 0L, null, this);
    }
}
