/*
 * Continuation for SocialRepository.searchUser. On resume it stores the result and sets the sign
 * bit of label, which by the coroutine convention marks a resumed call. It then re-enters
 * searchUser with itself. A suspension marker is returned unchanged, and any other outcome is
 * wrapped in ResultUtils.
 */
package unnamed;

public final class ResultWrappingContinuation extends ContinuationBase {
  public Object arg0;
  public Object arg1;
  public int label;
  public Object arg2;
  public Object result;
  public final SocialRepository owner;

  public ResultWrappingContinuation(SocialRepository provider,
                             ContinuationBase continuation) {
    super(continuation);
    owner = provider;
  }

  @Override
  public final Object invokeSuspend(Object resultAsResult) {
    result = resultAsResult;
    label |= Integer.MIN_VALUE;
    Object outcome = owner.searchUser(null, this);
    if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) return outcome;
    return new ResultUtils(outcome);
  }
}
