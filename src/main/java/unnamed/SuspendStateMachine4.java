/*
 * Continuation object that lets LibraryStore.fetchTracks resume after suspension, keeping its
 * saved locals in the L$ and I$0 fields.
 */
package unnamed;

import java.util.ArrayList;

public final class SuspendStateMachine4 extends ContinuationBase {
   public String L$4;
   public ArrayList L$5;
   public int I$0;
   public Object result;
   public int label;
   public String L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public final LibraryStore this$0;

   public SuspendStateMachine4(LibraryStore store, ContinuationBase completion) {
      super(completion);
      this.this$0 = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting only the sign bit leaves the low bits of label unchanged. fetchTracks then gets
      // this object back, with null and 0 for its other arguments.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchTracks(null, null, 0, null, null, null, this);
   }
}
