/*
 * Continuation for AudioDeviceState.resume: it stores the resume result, sets label's top bit and
 * calls resume again with itself, so execution continues at the step label records.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationBase {
    public Object savedValueA;
    public Object result;
    public int label;
    public final AudioDeviceState owner;

    public SuspendCallContinuation(AudioDeviceState audioDeviceState, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = audioDeviceState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.resume(null, this);
    }
}
