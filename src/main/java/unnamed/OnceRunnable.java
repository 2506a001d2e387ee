/*
 * Runnable that passes its callback to target.e on the first run only; later runs do nothing.
 */
package unnamed;

public final class OnceRunnable implements Runnable {
   public boolean hasRun;
   public final np3 target;
   public final LifecycleEvent callback;

   public OnceRunnable(np3 target, LifecycleEvent callback) {
      this.target = target;
      this.callback = callback;
   }

   @Override
   public final void run() {
      if (!hasRun) {
         target.e(callback);
         // hasRun is set after the call, so if target.e throws, a later run tries again.
         hasRun = true;
      }
   }
}
