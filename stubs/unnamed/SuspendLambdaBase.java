package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for the base class of Kotlin's suspend lambdas under a second name (see SuspendLambda). */
public abstract class SuspendLambdaBase extends SuspendLambda {
    public SuspendLambdaBase(int arity, Continuation<Object> completion) { super(arity, completion); }
}
