/*
 * Continuation frame for UiHelpers.trackTapOrDrag. It keeps the pointer scope, tap tracker,
 * current pointer change, a time value, the state label and the last result across suspensions,
 * and on resume it re-enters that method with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine2 extends ContinuationBase {
   public PointerScope scope;
   public TapTracker tracker;
   public androidx.compose.ui.input.pointer.PointerInputChange change;
   public long time;
   public int label;
   public Object result;
   
   public SuspendStateMachine2(Continuation continuation) {
      super(continuation);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      // Saved so trackTapOrDrag can pick up the value it was suspended waiting for.
      this.result = result;
      // flags the label so the suspended call resumes instead of starting over
      this.label |= Integer.MIN_VALUE;
      return UiHelpers.trackTapOrDrag(null, null, null, 0, this);
   }
}
