package unnamed;

public final class CopyableWrapper extends fn2 implements ng4 {
   @Override
   public final jn2 a() {
      return this.w;
   }

   @Override
   public final Object clone() {
      return this.d_2();
   }

   public CopyableWrapper(jn2 message) {
      // message goes straight to fn2; this class adds no fields of its own.
      super(message);
   }
}
