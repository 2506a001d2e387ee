/*
 * Two helpers: one wraps a new empty android Path in a SubscriptionHandle, the other throws
 * IllegalStateException with the given message.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathUtils {
   public static final SubscriptionHandle createPath() {
      return new SubscriptionHandle(new Path());
   }

   public static final void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }
}
