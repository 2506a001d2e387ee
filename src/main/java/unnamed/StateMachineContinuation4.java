/*
 * Continuation for LibraryStore.clearSession: invokeSuspend stores the resumed result, sets the
 * sign bit of label to mark a resumption, and calls clearSession again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateMachineContinuation4 extends ContinuationBase {
	public final LibraryStore owner;
	public int label;
	public Object result;

	public StateMachineContinuation4(final LibraryStore owner, final Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object objResult) {
		this.result = objResult;
		this.label |= Integer.MIN_VALUE;
		return this.owner.clearSession(this);
	}
}
