package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for the base class of Kotlin's suspend lambdas (kotlin.coroutines.jvm.internal.SuspendLambda)
 * under the name the code uses: the served class does the work.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<Object> completion) { super(arity, completion); }
}
