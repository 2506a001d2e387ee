/*
 * Saved state for a suspended call to LibraryStore.addToFavorites; resuming records the result and
 * calls that method again with this object.
 */
package unnamed;

public final class ResultContinuation3 extends ContinuationBase {
   public int resumeMask;
   public Object firstSpill;
   public Object secondSpill;
   public Throwable failure;
   public Object result;
   public final LibraryStore store;

   public ResultContinuation3(LibraryStore store, ContinuationBase completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of the label follows the Kotlin coroutine convention that tells
      // addToFavorites it is being resumed rather than started fresh.
      this.resumeMask |= Integer.MIN_VALUE;
      return this.store.addToFavorites(null, null, null, this);
   }
}
