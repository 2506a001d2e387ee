/*
 * Zero-argument function reference to MapUtils.createHazeBackdropRenderer. It returns a new hg
 * renderer only on SDK 36 or later, when the version checks pass and a backdrop-effect method is
 * available; in every other case it returns null.
 */
package unnamed;

import android.os.Build;

import kotlin.jvm.functions.Function0;

public final class HazeBackdropRendererFactory extends FunctionReferenceAdapter implements Function0 {
   public static final HazeBackdropRendererFactory INSTANCE = new HazeBackdropRendererFactory(0, MapUtils.class, "createHazeBackdropRenderer", "createHazeBackdropRenderer()Ldev/chrisbanes/haze/HazeBackdropRenderer;", 1);

   public HazeBackdropRendererFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 36) {
         // Outside Robolectric on SDK 37, the full SDK version (or the matching preview build) must be new enough
         if (sdk != 37 || !Objects2.isEqual(Build.FINGERPRINT, "robolectric")) {
            int sdkFull = Build.VERSION.SDK_INT_FULL;
            int previewSdk = Build.VERSION.PREVIEW_SDK_INT;
            // Example: an sdkFull of 3700002 or more always passes, and 3700001 passes only with
            // previewSdk 3723. Anything lower returns null.
            if (sdkFull < 3700002 && (sdkFull != 3700001 || previewSdk != 3723)) {
               return null;
            }
         }

         // Even after the version checks pass, null is returned unless
         // RenderNodeBackdropCompat.setBackdropEffectMethod is non-null.
         if (RenderNodeBackdropCompat.setBackdropEffectMethod != null) {
            return new hg();
         }
      }

      return null;
   }
}
