/*
 * Passes each event, cast to be5, to one listener method chosen by the opcode, supplying the
 * argument read from the pc5 target at that moment.
 */
package unnamed;

public final class OpcodeConsumer implements ht3 {

   public final byte opcode;
   public final pc5 target;

   public OpcodeConsumer(pc5 target, byte opcode) {
      this.opcode = (byte)opcode;
      this.target = target;
   }

   @Override
   public final void invoke(Object event) {
      byte opcode = this.opcode;
      pc5 target = this.target;
      be5 listener = (be5)event;
      switch (opcode) {
         case 0:
            listener.B((ni7)target.i.z);
            return;
         // Opcode 1 calls both m and r with the same g value, in that order.
         case 1:
            listener.m(target.g);
            listener.r(target.g);
            return;
         case 2: {
            boolean flag = target.l;
            listener.N(target.e, flag);
            return;
         }
         case 3:
            listener.w(target.e);
            return;
         case 4: {
            boolean flag = target.l;
            listener.s(target.m, flag);
            return;
         }
         case 5:
            listener.l(target.n);
            return;
         case 6:
            listener.V(target.m());
            return;
         case 7:
            listener.P(target.o);
            return;
         case 8:
            listener.D(target.f);
            return;
         // Opcode 9 and any other value outside 0 to 8 call g with f, the same field opcode 8
         // passes to D.
         default:
            listener.g(target.f);
      }
   }
}
