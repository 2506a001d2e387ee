/*
 * Matches the device by manufacturer and brand, and opens Android settings screens. Each opener
 * reports success as a boolean instead of throwing. Battery settings are tried first and fall back
 * to this app's details page when no activity handles them or the launch fails.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class DeviceSettingsHelper {
   public static final Set aggressiveOemBrands = id0.v0(new String[]{"oneplus", "oppo", "realme", "oplus", "xiaomi", "redmi", "poco", "huawei", "honor", "vivo", "iqoo", "samsung", "meizu", "asus", "tecno", "infinix", "itel", "letv", "leeco"});

   public static boolean isAggressiveOem() {
      // The check uses its own four-entry list, apart from aggressiveOemBrands. The loop returns
      // true on the first brand that o47.f0 accepts for the device string, and false otherwise.
      List brands = jm7.N(new String[]{"oneplus", "oppo", "realme", "oplus"});
      if (!brands.isEmpty()) {
         for (String brand : (List<String>) brands) {
            if (o47.f0(getDeviceBrand(), brand, false)) {
               return true;
            }
         }
      }

      return false;
   }

   public static boolean openAppSettings(Context context) {
      Object result;
      // Any Throwable from startActivity is wrapped in a FailureResult, which the return maps to
      // false; a launch that does not throw returns true.
      try {
         context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:" + context.getPackageName())).addFlags(268435456));
         result = Boolean.TRUE;
      } catch (Throwable e) {
         result = new FailureResult(e);
      }

      Boolean fallback = Boolean.FALSE;
      return (Boolean) (result instanceof FailureResult ? fallback : result);
   }

   public static boolean openBatterySettings(Context context) {
      Intent intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS").addFlags(268435456);
      boolean started = tryStartActivity(context, intent);
      return started ? true : openAppSettings(context);
   }

   public static boolean tryStartActivity(Context context, Intent intent) {
      Object result;
      try {
         // Returning false when no activity resolves avoids starting an intent that nothing can
         // handle.
         if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            return false;
         }

         context.startActivity(intent);
         result = Boolean.TRUE;
      } catch (Throwable e) {
         result = new FailureResult(e);
      }

      Boolean fallback = Boolean.FALSE;
      return (Boolean) (result instanceof FailureResult ? fallback : result);
   }

   public static String getDeviceBrand() {
      // Locale.ROOT keeps the lowercased result the same whatever the device language is.
      String brand = qa7.p(Build.MANUFACTURER, " ", Build.BRAND).toLowerCase(Locale.ROOT);
      return brand;
   }
}
