package unnamed;

public final class DispatchRunnable2 implements Runnable {

   public final byte opcode;
   public final ControllerFuture target;
   public final PresenterTask argument;

   public DispatchRunnable2(ControllerFuture target, PresenterTask argument, byte opcode) {
      this.opcode = opcode;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      byte opcode = this.opcode;
      ControllerFuture target = this.target;
      PresenterTask argument = this.argument;
      // Opcode 0 stores the controller, completes the future with it at once when the connection
      // was accepted, then registers an opcode 1 run; other opcodes release the controller only
      // when the future was cancelled.
      switch (opcode) {
         case 0:
            target.controller = argument;
            if (target.accepted) {
               target.set(argument);
            }

            target.addListener(
               new DispatchRunnable2(target, argument, (byte)1),
               Runnable::run
            );
            return;
         default:
            if (target.isCancelled()) {
               argument.release();
            }
      }
   }
}
