/*
 * Continuation for LyricsResolver.fetchLrclibLyrics: on resume it stores the result, sets the top
 * bit of label, and calls fetchLrclibLyrics again with null arguments and itself as the
 * continuation. Only result and label are written here.
 */
package unnamed;

public final class SuspendRetryState extends ContinuationBase {
	public Object savedObject;
	public Object result;
	public int label;
	public String firstString;
	public String secondString;
	public Integer savedNumber;
	public Object savedValue;
	public final LyricsResolver resolver;

	public SuspendRetryState(LyricsResolver resolver, ContinuationBase continuation) {
		super(continuation);
		this.resolver = resolver;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= 0x80000000;
		return this.resolver.fetchLrclibLyrics(null, null, null, null, this);
	}
}
