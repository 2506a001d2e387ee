package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose foundation's fling block of the scrolling logic (not served for Android):
 * the suspend lambda NestedFlingController hands to the overscroll effect, or runs itself, which
 * runs the fling of its velocity through the controller's performFling.
 */
public final class FlingStepLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NestedFlingController controller;
    public long velocity;
    private int label;

    public FlingStepLambda(NestedFlingController controller, Continuation<Object> completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        FlingStepLambda lambda = new FlingStepLambda(controller, completion);
        lambda.velocity = value instanceof Velocity ? ((Velocity) value).packedValue : (Long) value;
        return lambda;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((FlingStepLambda) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                Object flung = controller.performFling(velocity, this);
                if (flung == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return flung;
                }
                return flung;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
