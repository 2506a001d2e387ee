/*
 * Continuation frame for ListenTogetherController.restartSync that keeps its saved state, resumed
 * result and label between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine5 extends jh1 {
  public Object savedState;
  public Object result;
  public int label;
  public final ListenTogetherController this$0;

  public SuspendStateMachine5(ListenTogetherController listenTogetherController, Continuation continuation) {
    super(continuation);
    this.this$0 = listenTogetherController;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // A set sign bit in label tells restartSync it is resuming with this frame rather than
    // starting a new call.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.restartSync(null, this);
  }
}
