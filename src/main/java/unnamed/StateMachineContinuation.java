/*
 * Holds the resumption state of a suspended owner.collectChunked call; on resume it stores the
 * result, sets the sign bit of suspendFlags and re-enters collectChunked with itself.
 */
package unnamed;
import kotlinx.coroutines.sync.Mutex;

public final class StateMachineContinuation extends ContinuationBase {
   public Object result;
   public int stage;
   public int suspendFlags;
   public final FlowEmitter owner;
   public Mutex stateHolder;
   public Object pendingValue;

   public StateMachineContinuation(FlowEmitter owner, ContinuationBase continuation) {
      super(continuation);

      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.suspendFlags |= Integer.MIN_VALUE;
      return this.owner.collectChunked(0, null, this);
   }
}
