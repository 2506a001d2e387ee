/*
 * Routes two update broadcasts to AppUpdater: one starts a download from the URL and version
 * extras, the other resumes an install, and any other or null action is ignored.
 */
package com.talvador.music.updates;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppUpdater;

/** Starts update downloads and APK installs on request. */
public final class AppUpdateDownloadReceiver extends BroadcastReceiver {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) return;
        switch (action) {
            case "com.talvador.music.ACTION_START_DOWNLOAD": {
                String url = intent.getStringExtra("download_url");
                String ver = intent.getStringExtra("latest_version");
                // Both extras are required; if either is missing, the broadcast is dropped with no
                // feedback.
                if (url != null && ver != null) {
                    AppUpdater.startDownload(context, url, ver, null);
                }
                break;
            }
            case "com.talvador.music.ACTION_INSTALL_APK": {
                AppUpdater.resumeInstall(context);
                break;
            }
        }
    }
}
