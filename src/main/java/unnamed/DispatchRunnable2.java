package unnamed;

public final class DispatchRunnable2 implements Runnable {

   public final byte opcode;
   public final a74 target;
   public final u64 argument;

   public DispatchRunnable2(a74 target, u64 argument, byte opcode) {
      this.opcode = opcode;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      byte opcode = this.opcode;
      a74 target = this.target;
      u64 argument = this.argument;
      // Opcode 0 stores argument, applies it at once when F is set, then registers an opcode 1
      // run; other opcodes call M only when w is an e0.
      switch (opcode) {
         case 0:
            target.E = argument;
            if (target.F) {
               target.k(argument);
            }

            target.addListener(
               new DispatchRunnable2(target, argument, (byte)1),
               new sd(target, (byte)3)
            );
            return;
         default:
            if (target.w instanceof e0) {
               argument.M();
            }
      }
   }
}
