package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for the base class of Kotlin's suspend lambdas (kotlin.coroutines.jvm.internal
 * SuspendLambda) under the short name v77, for the lowered Kotlin classes that extend it: create
 * makes the lambda's copy for a call, and invokeSuspend runs its state machine with the result it
 * is resumed with (see SuspendLambdaCore). Declared in Java so that the Kotlin subclasses can
 * override create and invokeSuspend with the parameter types they were lowered with.
 */
public abstract class v77 extends SuspendLambdaCore {
    private final int arity;

    @SuppressWarnings("unchecked")
    public v77(int arity, Continuation<?> completion) {
        super((Continuation<Object>) completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    public Continuation<?> create(Object value, Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?, Continuation) has not been overridden");
    }

    /** The one-argument form a lambda of no parameters (Function1 of its continuation) overrides. */
    public Continuation<?> create(Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    protected Object runMachine(Object result) {
        return invokeSuspend(result);
    }
}
