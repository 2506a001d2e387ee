/*
 * Reacts to an Accept or Decline tap on a family invite notification. It reads the invite and
 * notification ids from the intent extras and treats the intent action as the accept-or-decline
 * choice. It then dismisses the notification and hands the invite action to a background coroutine
 * that holds the application's BackendApi. Nothing runs without an invite id. The notification is
 * dismissed, but the action is then dropped, when the application context is not an AoiApplication
 * with a non-null BackendApi.
 */
package com.talvador.music.push;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.talvador.music.AoiApplication;

import music.aoi.shared.api.BackendApi;

import unnamed.AppActionCoroutine;
import unnamed.BaseDispatcher;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherHolder;
import unnamed.DispatcherRegistry;
import unnamed.JobFactory;
import unnamed.Objects2;
import unnamed.ScopeFactory;

/**
 * Handles the Accept/Decline buttons on a family invite push notification.
 *
 * Cancels the notification and runs the chosen invite action in the background.
 */
public final class FamilyInviteActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final String inviteId = intent.getStringExtra("invite_id");
        if (inviteId == null) return;
        final int notifId = intent.getIntExtra("notification_id", -1);
        // Any action other than the accept action string, a null action included, is treated as
        // decline.
        final boolean accept = Objects2.equal(intent.getAction(), "com.talvador.music.ACTION_ACCEPT_FAMILY_INVITE");

        Log.d("FamilyInviteAction", "onReceive: inviteId=" + inviteId + ", isAccept=" + accept);

        // dismiss notification banner immediately
        if (notifId >= 0) {
            // A notification id of -1, the default when the extra is absent, skips this block;
            // cancel failures are swallowed so they cannot stop the invite action below.
            try {
                NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                nm.cancel(notifId);
            } catch (Exception ignored) {}
        }

        Context appContext = context.getApplicationContext();
        final AoiApplication app = appContext instanceof AoiApplication ? (AoiApplication) appContext : null;
        final BackendApi backendApi = app != null ? app.getBackendApi() : null;
        if (backendApi == null) return;

        BaseDispatcher dispatcher = DispatcherRegistry.dispatcher;
        // The coroutine gets a fresh scope on the background dispatcher with its own new job, and
        // captures the accept flag, API, invite id, application and context.
        CoroutineLauncher.launch(
            ScopeFactory.create(DispatcherHolder.background.plus(JobFactory.newJob())),
            null,
            null,
            new AppActionCoroutine(accept, backendApi, inviteId, app, context, null, (byte) 1),
            3);
    }
}
