package unnamed;

import android.os.Build;

/**
 * The flag is zero below API 31, so OR-ing it into other flags there changes nothing.
 */
public abstract class PendingIntentFlags {
  // PendingIntent.FLAG_IMMUTABLE on API 31 and above.
  public static final int IMMUTABLE_FLAG = (Build.VERSION.SDK_INT >= 31) ? 33554432 : 0;
}
