/*
 * Coroutine continuation for OfflineStore.enqueueTrack: on resume it stores the incoming result,
 * sets the sign bit of stateBits, and calls enqueueTrack again with itself plus null, null and
 * false.
 */
package unnamed;

public final class CallbackContinuation extends ContinuationBase {
   public Object result;
   public boolean started;
   public Object lastInput;
   public int stateBits;
   public Object callerArg;
   public Object arg2;
   public Object arg3;
   public Object arg4;
   public final OfflineStore host;
   public CallbackContinuation(OfflineStore host, ContinuationBase completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.lastInput = result;
      this.stateBits |= Integer.MIN_VALUE;
      return this.host.enqueueTrack(null, null, false, this);
   }
}
