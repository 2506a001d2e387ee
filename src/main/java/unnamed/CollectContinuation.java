/*
 * Holds the suspension state for MappedFlow.collect. When resumed, invokeSuspend stores the result
 * and sets the sign bit of label, as Kotlin coroutines do to mark a resumed call. It then
 * re-enters collect with itself, so collect can continue from the saved label and fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationBase {
   public int label;
   public Object result;
   public Object savedState;
   public Object savedValue;
   public Object savedCollector;
   public final MappedFlow flow;

   public CollectContinuation(MappedFlow flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
