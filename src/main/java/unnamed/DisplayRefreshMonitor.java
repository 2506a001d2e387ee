/*
 * Abstract base that listens for display events. It holds a Choreographer and a DisplayManager for
 * subclasses, and keeps the last frame and vsync times in volatile fields, so a write on one
 * thread is seen by reads on another.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class DisplayRefreshMonitor implements DisplayManager.DisplayListener {
   public final Choreographer choreographer;
   public final DisplayManager displayManager;
   public volatile long lastFrameNanos;
   public volatile long lastVsyncNanos;

   public DisplayRefreshMonitor(Choreographer choreographer, DisplayManager displayManager) {
      this.choreographer = choreographer;
      this.displayManager = displayManager;
      // -9223372036854775807L marks a time that is not yet known
      this.lastFrameNanos = -9223372036854775807L;
      this.lastVsyncNanos = -9223372036854775807L;
   }

   public abstract void start();

   public abstract void stop();

   @Override
   public final void onDisplayAdded(int displayId) {}

   @Override
   public final void onDisplayRemoved(int displayId) {}
}
