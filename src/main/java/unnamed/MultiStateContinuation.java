/*
 * Continuation for a suspending LibraryStore call. Its fields carry locals between resumptions,
 * and label records the suspension point to resume from.
 */
package unnamed;

import java.util.List;

/**
 * Saves loadAllPlaylistTracksFromBackend's (LibraryStore.fetchWithCache) locals across suspension, including paging offset,
 * collected items and intermediate results.
 */
public final class MultiStateContinuation extends ContinuationBase {
	public final LibraryStore owner;
	public Object result;
	public int label;
	public int offset;
	public List items;
	public String title;
	public boolean flagA;
	public boolean flagB;
	public Object first;
	public Object second;
	public Object third;
	public Object savedFirst;
	public Object savedSecond;
	public Object savedThird;
	public Object savedFourth;
	public Object savedFifth;
	public int index;
	public short count;

	public MultiStateContinuation(final LibraryStore owner, final ContinuationBase continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object objResult) {
		this.result = objResult;
		// Setting the sign bit of label, the usual Kotlin coroutine pattern, marks a resumption
		// before fetchWithCache is re-entered with this continuation.
		this.label |= Integer.MIN_VALUE;
		return this.owner.fetchWithCache(null, (short) 0, 0, null, false, null, this);
	}
}
