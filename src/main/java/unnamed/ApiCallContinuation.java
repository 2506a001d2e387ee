/*
 * Carries the state of a suspended AudioDeviceState.load call, which receives this object as its
 * continuation.
 */
package unnamed;

public final class ApiCallContinuation extends ContinuationBase {

    public CapturedState captured;

    public Object result;

    public int stateBits;

    public final AudioDeviceState owner;

    public ApiCallContinuation(AudioDeviceState owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Each resume stores the result and sets the top bit of stateBits, then re-enters load
        // with this same object.
        this.result = result;
        this.stateBits = this.stateBits | 0x80000000;
        return owner.load(this);
    }
}
