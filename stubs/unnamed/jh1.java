package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the short name the code
 * uses; a view of ContinuationBase, which hands on to the served class.
 */
public abstract class jh1 extends ContinuationBase {
    public jh1(Continuation completion) { super(completion); }
}
