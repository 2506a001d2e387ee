/*
 * Suspension state for ModeSwitchCollector.emit. On resume it stores the result, sets the sign bit
 * of label and calls emit again with itself and a null value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation3 extends ContinuationBase {

    public final ModeSwitchCollector owner;

    public Object tempValue;

    public int label;

    public Object value;

    public Object slot;

    public Object slot2;

    public Object slot3;

    public EmitContinuation3(ModeSwitchCollector collector, Continuation completion) {
        super(completion);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
