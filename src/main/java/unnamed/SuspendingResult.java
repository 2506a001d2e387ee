/*
 * A continuation that, on resume, stores the result, sets the top bit of state and calls
 * CoroutineRunner.await again with null, 0L and itself, returning whatever that call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingResult extends ContinuationBase {
   public Object spilled;
   public Object value;
   public int state;

   public SuspendingResult(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.value = $result;
      this.state |= -2147483648;
      return CoroutineRunner.await(null, 0L, this);
   }
}
