/*
 * Runs after the app's own package has been replaced. Only if the launch_after_replaced flag in
 * the update preferences is true does it reopen the app and show an updated notification.
 */
package com.talvador.music.updates;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import unnamed.AppLogger;
import unnamed.AppUpdater;
import unnamed.Objects2;

/** Makes the updated build reopen itself after the package manager finishes replacing it. */
public final class PackageReplacedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Objects2.equal(intent.getAction(), Intent.ACTION_MY_PACKAGE_REPLACED)) return;
        Context appContext = context.getApplicationContext();
        SharedPreferences prefs = appContext.getSharedPreferences("aoi_update_prefs", Context.MODE_PRIVATE);
        boolean launch = prefs.getBoolean("launch_after_replaced", false);
        // The flag is removed whether true or false, so it triggers at most one launch per time it
        // is set.
        prefs.edit().remove("launch_after_replaced").apply();
        AppLogger.instance.logInfo("AppUpdate", "package replaced launch=" + launch);
        if (launch) {
            AppUpdater.launchAfterUpdate(appContext);
            // The version shown is a fixed literal, not read from preferences.
            AppUpdater.showUpdatedNotification(appContext, "1.3.7");
        }
    }
}
