/*
 * Opens a URL by starting an ACTION_VIEW activity from the held context. When no activity can
 * handle it, the ActivityNotFoundException is rethrown as an IllegalArgumentException whose
 * message names the URL.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UrlOpener {
   public final Context context;
   
   public UrlOpener(Context context) {
      super();
      this.context = context;
   }
   
   public final void openUrl(String url) {
      try {
         this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
      }
      catch (ActivityNotFoundException e) {
         throw new IllegalArgumentException(HashUtils.concat("Can't open ", url, "."), e);
      }
   }
}
