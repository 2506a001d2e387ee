/*
 * Coroutine body that applies one step, held as its scope, to a fixed delta and writes the float
 * result into the shared state's w field. Nothing in the body suspends, so the write happens
 * during the same invoke call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FlingSuspendLambda extends v77 implements Function2 {
    public Object scope;
    public final u06 state;
    public final float delta;

    public FlingSuspendLambda(u06 state, float delta, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.delta = delta;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FlingSuspendLambda lambda = new FlingSuspendLambda(this.state, this.delta, continuation);
        // The receiver passed to create becomes the step that invokeSuspend later calls.
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Casts the receiver to ic6, builds a fresh copy and runs its body at once, returning Unit
        // whatever the step produced.
        FlingSuspendLambda lambda = (FlingSuspendLambda) create((ic6) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        m05.x(result);
        // Overwrites w on each run, so only the latest delta's result is kept.
        this.state.w = ((ic6) this.scope).a(this.delta);
        return Unit.INSTANCE;
    }
}
