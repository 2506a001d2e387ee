/*
 * One class serves as seven suspend bodies, chosen by caseIndex. Each body passes its resumed
 * value through AppUiUtils.throwIfFailed, then yields the calling thread's Choreographer, Unit or
 * null. invoke builds a fresh instance through create and runs it at once, so no state carries
 * over between calls. The value given to invoke is only cast; it is never stored or read.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.CoroutineScope;

import android.view.Choreographer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ChoreographerSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte caseIndex;

    /**
     * arity goes straight to the superclass; create always passes 2, matching the two-argument
     * invoke.
     */
    public ChoreographerSuspendLambda(int arity, Continuation continuation, byte caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Indexes 0 to 5 are copied as they are; any other byte, negatives included, produces an
        // instance with index 6, so an instance built with 9 becomes 6 after one create.
        switch (this.caseIndex) {
            case 0: {
                return new ChoreographerSuspendLambda(2, continuation, (byte) 0);
            }
            case 1: {
                return new ChoreographerSuspendLambda(2, continuation, (byte) 1);
            }
            case 2: {
                return new ChoreographerSuspendLambda(2, continuation, (byte) 2);
            }
            case 3: {
                return new ChoreographerSuspendLambda(2, continuation, (byte) 3);
            }
            case 4: {
                return new ChoreographerSuspendLambda(2, continuation, (byte) 4);
            }
            case 5: {
                return new ChoreographerSuspendLambda(2, continuation, (byte) 5);
            }
            default: {
                return new ChoreographerSuspendLambda(2, continuation, (byte) 6);
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case first casts p1 to the receiver type it expects, so a receiver of the wrong
        // type fails with ClassCastException before any body runs.
        byte caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0: {
                ChoreographerSuspendLambda lambda = (ChoreographerSuspendLambda) this.create((CoroutineScope) p1, (Continuation) p2);
                // Only this case returns what invokeSuspend produced; the other cases drop that
                // result and return Unit or null themselves.
                return lambda.invokeSuspend(unit);
            }
            case 1: {
                ChoreographerSuspendLambda lambda = (ChoreographerSuspendLambda) this.create((FlowCollector) p1, (Continuation) p2);
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ChoreographerSuspendLambda lambda = (ChoreographerSuspendLambda) this.create((FlingScope) p1, (Continuation) p2);
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                // Cases 3 and 4 return null from invoke rather than Unit, matching the null their
                // invokeSuspend produces.
                ChoreographerSuspendLambda lambda = (ChoreographerSuspendLambda) this.create((CoroutineScope) p1, (Continuation) p2);
                lambda.invokeSuspend(unit);
                return null;
            }
            case 4: {
                ChoreographerSuspendLambda lambda = (ChoreographerSuspendLambda) this.create((CoroutineScope) p1, (Continuation) p2);
                lambda.invokeSuspend(unit);
                return null;
            }
            case 5: {
                ChoreographerSuspendLambda lambda = (ChoreographerSuspendLambda) this.create((FlingScope) p1, (Continuation) p2);
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                ChoreographerSuspendLambda lambda = (ChoreographerSuspendLambda) this.create((FlowCollector) p1, (Continuation) p2);
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        byte caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0: {
                // Choreographer.getInstance is per thread and requires a thread with a Looper, so
                // this case must resume on such a thread or getInstance throws.
                AppUiUtils.throwIfFailed(object);
                return Choreographer.getInstance();
            }
            case 1: {
                AppUiUtils.throwIfFailed(object);
                return unit;
            }
            case 2: {
                AppUiUtils.throwIfFailed(object);
                return unit;
            }
            case 3: {
                AppUiUtils.throwIfFailed(object);
                return null;
            }
            case 4: {
                AppUiUtils.throwIfFailed(object);
                return null;
            }
            case 5: {
                AppUiUtils.throwIfFailed(object);
                return unit;
            }
            default: {
                AppUiUtils.throwIfFailed(object);
                return unit;
            }
        }
    }
}
