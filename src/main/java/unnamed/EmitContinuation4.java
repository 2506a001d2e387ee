/*
 * Holds the suspended state of a SettingsFlow.emit call: four saved values, the last result and
 * the resume label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for {@link SettingsFlow#emit}.
 */
public final class EmitContinuation4 extends jh1 {

    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public Object result;
    public int label;

    public final SettingsFlow owner;

    public EmitContinuation4(SettingsFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the label's sign bit before re-entering emit with this object and a null first
        // argument.
        this.label = label | Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
