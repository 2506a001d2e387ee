/*
 * Continuation for LyricsResolver.searchTrack. On resume it records the result and sets the sign
 * bit of label, which by the coroutine convention marks a resumed call. It then calls searchTrack
 * again with null arguments and itself, and returns that outcome unchanged, suspension marker
 * included.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
  public Object arg0;
  public String text0;
  public String text1;
  public String text2;
  public Object arg1;
  public Object arg2;
  public Object result;
  public int label;
  public final LyricsResolver owner;

  public SuspendingContinuation(LyricsResolver resolver,
                                ContinuationBase continuation) {
    super(continuation);
    owner = resolver;
  }

  @Override
  public final Object invokeSuspend(Object resultAsResult) {
    result = resultAsResult;
    label |= Integer.MIN_VALUE;
    return owner.searchTrack(null, null, null, null, this);
  }
}
