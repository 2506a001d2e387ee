/*
 * Supplies one app component on demand, chosen by the type byte given at construction. Type 0
 * returns the application's backend API. The other types build a new playback controller, offline
 * store or offline lyrics store from the application context, so each invoke on those types makes
 * a fresh object.
 */
package unnamed;

import com.talvador.music.AoiApplication;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class AppComponentFactory implements Function0 {
   public final byte type;
   public final AoiApplication application;

   public AppComponentFactory(AoiApplication application, byte type) {
      this.type = type;
      this.application = application;
   }

   @Override
   public final Object invoke() {
      byte kind = this.type;
      AoiApplication app = this.application;
      // Any type other than 0, 1 or 2, negatives included, reaches the default branch.
      switch (kind) {
         case 0:
            return app.getBackendApi();
         case 1: {
            int defaultValue = AoiApplication.DEFAULT_VALUE;
            // requireNonNull throws NullPointerException before construction if the application
            // context is null.
            return new PlaybackController(Objects.requireNonNull(app.getApplicationContext()), app.getStore());
         }
         case 2: {
            int defaultValue = AoiApplication.DEFAULT_VALUE;
            return new OfflineStore(Objects.requireNonNull(app.getApplicationContext()), app.getStore());
         }
         default: {
            int defaultValue = AoiApplication.DEFAULT_VALUE;
            return new OfflineLyricsStore(Objects.requireNonNull(app.getApplicationContext()));
         }
      }
   }
}
