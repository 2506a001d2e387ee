/*
 * Continuation for GeneratedMessage2.execute: on resume it stores the result, sets the top bit of
 * label, and re-enters execute with this object.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationBase {
	public Object result;
	public int label;
	public final GeneratedMessage2 owner;

	public SuspendStateMachine(GeneratedMessage2 owner, ContinuationBase continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= 0x80000000;
		return this.owner.execute(this);
	}
}
