/*
 * Continuation that, when resumed, stores the result, sets the sign bit of its label and calls
 * OfflineStore.deleteEntriesOlderThan again with 0 and itself.
 */
package unnamed;

public final class ResumingContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final OfflineStore store;

   public ResumingContinuation(OfflineStore store, ContinuationBase completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.store.deleteEntriesOlderThan(0L, this);
   }
}
