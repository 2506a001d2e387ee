// Stands in for com.google.firebase.messaging.FirebaseMessagingService (Firebase messaging, not
// served): a started service that takes a delivered push (action MESSAGING_EVENT, its data as
// string extras) or a token change (REGISTERED / UNREGISTERED with extra "token") and hands it to
// the subclass on its own worker thread, as the push client does.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_REGISTERED = "com.google.firebase.messaging.REGISTERED";
    public static final String ACTION_UNREGISTERED = "com.google.firebase.messaging.UNREGISTERED";
    public static final String EXTRA_TOKEN = "token";

    /** Runs each delivery, one at a time. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onRegistered(String token) {
    }

    public void onUnregistered(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        executor.execute(() -> {
            try {
                String action = intent.getAction();
                if (ACTION_REGISTERED.equals(action)) {
                    onRegistered(intent.getStringExtra(EXTRA_TOKEN));
                } else if (ACTION_UNREGISTERED.equals(action)) {
                    onUnregistered(intent.getStringExtra(EXTRA_TOKEN));
                } else if (ACTION_MESSAGING_EVENT.equals(action)) {
                    onMessageReceived(new RemoteMessage(intent.getExtras()));
                }
            } finally {
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
