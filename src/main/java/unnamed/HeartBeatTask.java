/*
 * Callable that passes its controller to one of two static methods of DefaultHeartBeatController,
 * chosen by mode, and returns that method's result.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatTask implements Callable {

   public final byte mode;
   public final DefaultHeartBeatController controller;

   public HeartBeatTask(DefaultHeartBeatController controller, byte mode) {
      this.mode = mode;
      this.controller = controller;
   }

   @Override
   public final Object call() {
      byte mode = this.mode;
      DefaultHeartBeatController controller = this.controller;
      // Mode 0 selects a; every other mode value, not just 1, falls through to d.
      switch (mode) {
         case 0:
            return DefaultHeartBeatController.a(controller);

         default:
            return DefaultHeartBeatController.d(controller);
      }
   }
}
