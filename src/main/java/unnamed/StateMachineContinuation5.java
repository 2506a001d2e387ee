/*
 * A continuation for SocialRepository.acceptFriendRequest: on resume it stores the result and
 * calls that method again with itself as the continuation, passing COROUTINE_SUSPENDED through
 * unchanged and wrapping any other outcome in ResultUtils.
 */
package unnamed;

public final class StateMachineContinuation5 extends ContinuationBase {
   public int state;
   public Object spilledFirst;
   public Object spilledSecond;
   public Object result;
   public final SocialRepository owner;

   public StateMachineContinuation5(SocialRepository owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // ORing with Integer.MIN_VALUE sets the top bit of state and keeps the lower bits, which
      // acceptFriendRequest can read from this object.
      this.state |= -2147483648;
      Object outcome = this.owner.acceptFriendRequest(null, this);
      return outcome == ti1.COROUTINE_SUSPENDED ? outcome : new ResultUtils(outcome);
   }
}
