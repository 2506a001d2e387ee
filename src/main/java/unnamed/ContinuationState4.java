/*
 * Holds the saved locals and progress label of a suspended LibraryStore.updatePlaylist call;
 * invokeSuspend keeps the value it is resumed with and calls updatePlaylist again, passing itself
 * along.
 */
package unnamed;

public final class ContinuationState4 extends ContinuationBase {
   public float savedFloatA;
   public float savedFloatB;
   public Object savedState1;
   public Object savedState2;
   public Object savedState3;
   public Object savedState4;
   public Object savedState5;
   public Object savedState6;
   public Object savedState7;
   public Object savedState8;
   public Object savedState9;
   public boolean savedFlag;
   public Object result;
   public int resultLabel;
   public final LibraryStore owner;

   public ContinuationState4(LibraryStore owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of resultLabel before re-entry; apart from this object, the call passes
      // only null and zero arguments.
      this.resultLabel |= Integer.MIN_VALUE;
      return this.owner.updatePlaylist(null, null, null, 0.0F, 0.0F, null, null, this);
   }
}
