/*
 * Suspend lambda that turns three numbers into a `PlaybackState` built from their int values.
 * `invoke` creates a fresh instance for each call, stores the values in its fields, and runs
 * `invokeSuspend` at once with `Unit`. The receiver's own fields are never written, so separate
 * calls don't share values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TripleIntSuspendLambda extends SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    public int first;
    public int second;
    public int third;

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        int firstValue = ((Number) o).intValue();
        int secondValue = ((Number) o2).intValue();
        int thirdValue = ((Number) o3).intValue();
        Continuation continuation = (Continuation) o4;
        TripleIntSuspendLambda lambda = new TripleIntSuspendLambda(4, continuation);
        lambda.first = firstValue;
        lambda.second = secondValue;
        lambda.third = thirdValue;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int firstValue = this.first;
        int secondValue = this.second;
        int thirdValue = this.third;
        AppUiUtils.throwIfFailed(obj);
        return new PlaybackState(firstValue, secondValue, thirdValue);
    }

    /**
     * Arity 4 counts the three numbers plus the continuation that `invoke` receives.
     */
    public TripleIntSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
