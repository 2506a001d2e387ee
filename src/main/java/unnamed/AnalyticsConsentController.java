/*
 * Builds a consent manager from the context, a shared reporting API, fresh consent options and a
 * main-thread holder, then keeps the timeout and a handler bound to the main looper.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class AnalyticsConsentController {
   public static final AnalyticsLogger LOGGER = new AnalyticsLogger("AnalyticsConsent", null);
   public final Owner consentManager;
   public final long timeoutMs;
   public final MainHandler handler;

   public AnalyticsConsentController(Context context, long timeoutMs) {
      byte flags = Owner.flags;
      ConsentOptions options = new ConsentOptions();
      PlayApi api = ReportingHolder.API;
      MainThreadHolder mainThread = MainThreadHolder.MAIN;
      this.consentManager = new Owner(context, api, options, mainThread);
      // timeoutMs is stored exactly as given, with no range check here.
      this.timeoutMs = timeoutMs;
      Looper mainLooper = Looper.getMainLooper();
      this.handler = new MainHandler(mainLooper, (byte)4);
   }
}
