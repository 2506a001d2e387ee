/*
 * Connects to the platform Spatializer when an AudioManager can be obtained from the context and
 * spatialization is not disabled. In that case it records whether immersive audio is supported and
 * registers a c17 listener built from onStateChanged. Otherwise every field stays null or false,
 * so callers must check spatializer before using the others.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class SpatializerWrapper {
   public final boolean immersiveAudioAvailable;
   public final c17 listener;
   public final Spatializer spatializer;
   public final Handler handler;

   public SpatializerWrapper(Context context, Runnable onStateChanged, Boolean disabled) {
      AudioManager audioManager;
      if (context == null) {
         audioManager = null;
      } else {
         audioManager = AppHelpers3.getAudioManager(context);
      }

      // A null disabled counts as enabled; only a true value takes the fallback branch.
      if (audioManager != null && (disabled == null || !disabled)) {
         Spatializer spatializer = audioManager.getSpatializer();
         this.spatializer = spatializer;
         boolean available;
         // Level 0 is the platform value for no immersive support, so any other level marks it
         // available.
         if (spatializer.getImmersiveAudioLevel() != 0) {
            available = true;
         } else {
            available = false;
         }

         this.immersiveAudioAvailable = available;
         // The constructor must run on a thread with a Looper, or requireNonNull throws
         // NullPointerException. The listener is registered with an executor built on this
         // handler.
         Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
         this.handler = handler;
         c17 listener = new c17(onStateChanged);
         this.listener = listener;
         spatializer.addOnSpatializerStateChangedListener(new HandlerExecutor(handler, (byte)0), listener);
      } else {
         this.spatializer = null;
         this.immersiveAudioAvailable = false;
         this.handler = null;
         this.listener = null;
      }

   }
}
