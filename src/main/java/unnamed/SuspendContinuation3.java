/*
 * Continuation for AuthSessionManager.getStoredKeys. invokeSuspend stores the result, sets the
 * sign bit of label, and re-enters getStoredKeys with itself.
 */
package unnamed;

public final class SuspendContinuation3 extends jh1 {
   public AuthSessionManager block;
   public Object result;
   public int label;
   public final AuthSessionManager owner;

   public SuspendContinuation3(AuthSessionManager owner, jh1 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.getStoredKeys(this);
   }
}
