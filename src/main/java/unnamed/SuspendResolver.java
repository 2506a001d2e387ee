/*
 * Continuation keeping locals of AudioDeviceState.resolve, such as the key array, loop index and
 * current key, across suspensions. invokeSuspend stores the result in pending, flags label as
 * resuming and re-enters resolve.
 */
package unnamed;

public final class SuspendResolver extends ContinuationBase {
	public final AudioDeviceState owner;
	public String[] keys;
	public Object pending;
	public int index;
	public Payload payload;
	public int label;
	public String key;
	public byte mode;

	public SuspendResolver(final AudioDeviceState owner, final ContinuationBase continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object objResult) {
		this.pending = objResult;
		this.label |= Integer.MIN_VALUE;
		return this.owner.resolve(null, 0, this);
	}
}
