/*
 * Checks and records install-referrer state through a SessionController2, using its package info,
 * persisted prefs and config. isPlayStoreSupported compares an installed package's version code
 * with a fixed threshold. storeReferrer writes a referrer URI and timestamp on the worker thread.
 * shouldRefresh compares the age of that timestamp with a configured delay, and hasReferrerTime
 * treats any positive stored time as recorded.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class InstallReferrerHelper {
   public final SessionController2 controller;

   public InstallReferrerHelper(SessionController2 controller) {
      this.controller = controller;
   }

   public InstallReferrerHelper(TimeSource2 source) {
      this.controller = source.controller;
   }

   public final boolean isPlayStoreSupported() {
      SessionController2 controller = this.controller;

      int versionCode;
      try {
         versionCode = PackageInfoSource.forContext(controller.context).getPackageInfo(128, "com.android.vending").versionCode;
      } catch (Exception e) {
         // Any exception from the package lookup is logged and counts as unsupported.
         MeasurementLog log = controller.log;
         SessionController2.checkNotNull(log);
         StringBuilder message = new StringBuilder();
         message.append("Failed to retrieve Play Store version for Install Referrer");
         log.errorChannel.logError(e, message.toString());
         return false;
      }

      return versionCode >= 80837300;
   }

   // Stores the referrer built from the path and parameters, with the time it was stored.
   public final void storeReferrer(String path, Bundle params) {
      SessionController2 controller = this.controller;
      WorkerQueue scheduler = controller.worker;
      PersistedPrefs prefs = controller.prefs;
      SessionController2.checkNotNull(scheduler);
      // Stores happen only on the worker thread, and nothing is written while the controller
      // reports itself disabled.
      scheduler.checkOnWorkerThread();
      if (!controller.isDisabled()) {
         String referrer;
         // Empty params give no referrer, so nothing is stored. Otherwise each key becomes a query
         // parameter on a URI with the given path, so path "p" with a=1 gives "p?a=1".
         if (params.isEmpty()) {
            referrer = null;
         } else {
            Uri.Builder builder = new Uri.Builder();
            builder.path(path);
            for (String key : params.keySet()) {
               builder.appendQueryParameter(key, params.getString(key));
            }
            referrer = builder.build().toString();
         }
         if (!TextUtils.isEmpty(referrer)) {
            SessionController2.checkReady(prefs);
            // The URL and its time are written together, so that shouldRefresh measures age from
            // this store.
            prefs.referrerUrl.set(referrer);
            StoredLong referrerTime = prefs.referrerTime;
            referrerTime.set(System.currentTimeMillis());
         }
      }
   }

   public final boolean shouldRefresh() {
      // With no stored time this returns false at once. Otherwise it is true only when the elapsed
      // milliseconds exceed the configured REFERRER_DELAY value.
      if (this.hasReferrerTime()) {
         SessionController2 controller = this.controller;
         long now = System.currentTimeMillis();
         PersistedPrefs prefs = controller.prefs;
         SessionController2.checkReady(prefs);
         if (now - prefs.referrerTime.get() > controller.config.getLong(null, FlagRegistry.REFERRER_DELAY)) {
            return true;
         }
      }
      return false;
   }

   public final boolean hasReferrerTime() {
      PersistedPrefs prefs = this.controller.prefs;
      SessionController2.checkReady(prefs);
      return prefs.referrerTime.get() > 0L;
   }
}
