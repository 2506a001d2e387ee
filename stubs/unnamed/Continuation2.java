package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for the base class of Kotlin's suspend-function state machines under a second name (see ContinuationBase). */
public abstract class Continuation2 extends ContinuationBase {
    public Continuation2(Continuation<Object> completion) { super(completion); }
}
