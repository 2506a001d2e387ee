package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for the base class of Kotlin's suspend-function state machines
 * (kotlin.coroutines.jvm.internal.ContinuationImpl) under the name the code uses: the served class
 * does the work.
 */
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationBase(Continuation<Object> completion) { super(completion); }
}
