/*
 * Continuation for SocialApiClient.addFriend. On resume it records the result and sets the sign
 * bit of label, marking a resumed call. It then calls addFriend again with a null argument and
 * itself, and returns the outcome as is.
 */
package unnamed;

public final class SuspendingContinuationAlt extends ContinuationBase {
  public Object arg0;
  public Object result;
  public int label;
  public Object arg1;
  public Object arg2;
  public Object arg3;
  public Object arg4;
  public Object arg5;
  public Object arg6;
  public final SocialApiClient owner;

  public SuspendingContinuationAlt(SocialApiClient provider, ContinuationBase continuation) {
    super(continuation);
    owner = provider;
  }

  @Override
  public final Object invokeSuspend(Object resultAsResult) {
    result = resultAsResult;
    label |= Integer.MIN_VALUE;
    return owner.addFriend(null, this);
  }
}
