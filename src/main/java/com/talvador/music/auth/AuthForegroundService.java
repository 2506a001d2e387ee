/*
 * Keeps a silent, ongoing notification in the foreground while an AuthPollCoroutine runs on the
 * service's own coroutine scope. Every start command re-posts the notification. A start intent
 * with a request id cancels the previous job and launches a new one, using the intent's base URL
 * or a fallback. foregroundActive reports whether startForeground last succeeded and is cleared in
 * onDestroy, which also cancels the job and the scope. userAgent is a standalone helper that
 * builds a device-describing string.
 */
package com.talvador.music.auth;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.talvador.music.MainActivity;
import com.talvador.music.R;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ApiDefaults;
import unnamed.AppLogger;
import unnamed.AppUiUtils;
import unnamed.AuthPollCoroutine;
import unnamed.AuthServiceHelper;
import unnamed.Bits;
import unnamed.ContextHelper;
import unnamed.CoroutineActiveCheck;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeImpl;
import unnamed.DispatcherHolder;
import unnamed.DispatcherPool;
import unnamed.NotificationBuilder;
import unnamed.StringUtils2;

@SuppressWarnings({"deprecation", "ClassNameDiffersFromFileName", "UnknownNullness", "PMD", "RawUseOfParameterized", "unchecked", "unused"})
public final class AuthForegroundService extends Service {
    public static final AuthServiceHelper bootstrap = new AuthServiceHelper((byte) 28);
    // Static and shared by all instances; set true only after startForegroundCompat returns
    // without throwing, and set false in onDestroy.
    public static final AtomicBoolean foregroundActive = new AtomicBoolean(false);
    public static volatile boolean running = false;
    // Built in the constructor from a fresh job plus DispatcherPool.DEFAULT; onDestroy cancels it,
    // so nothing launched on it outlives the service.
    public final CoroutineScopeImpl scope;
    // The one live launch; each start that carries a request id cancels it before replacing it, so
    // two coroutines never run side by side.
    public Job authJob;

    public AuthForegroundService() {
        CompletableJob parentJob = Bits.create();
        CoroutineDispatcher dispatcher = DispatcherHolder.dispatcher;
        scope = CoroutineActiveCheck.createScope(ContextHelper.plus(parentJob, DispatcherPool.DEFAULT));
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not supported; the service runs only through start commands.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();
        context.getClass();
        AuthServiceHelper.ensureNotificationChannel(context);
        // Posting here as well as in onStartCommand moves the service into the foreground as early
        // as possible after creation.
        showAuthNotification();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        showAuthNotification();
        if (intent != null) {
            String requestId = intent.getStringExtra("request_id");
            String baseUrl = intent.getStringExtra("base_url");
            if (baseUrl == null) {
                int defaultsVersion = ApiDefaults.version;
                // A system property can override the fixed fallback URL when the intent carries no
                // base_url extra.
                baseUrl = System.getProperty("aoi.api.url", "https://api.streaming.example");
            }
            // An intent without request_id launches nothing and leaves any running job untouched.
            if (requestId != null) {
                Job existing = this.authJob;
                if (existing != null) {
                    existing.cancel(null);
                }
                this.authJob = CoroutineLauncher.launch(
                        this.scope,
                        null,
                        null,
                        new AuthPollCoroutine(this, baseUrl, requestId, null),
                        3
                );
                // 3 is Service.START_REDELIVER_INTENT, so after the process is killed the system
                // restarts the service with the last intent and the job is relaunched.
                return 3;
            }
        } else {
            // A null intent launches nothing; an existing job is cancelled.
            Job job = this.authJob;
            if (job != null) {
                job.cancel(null);
            }
        }
        return 3;
    }

    @Override
    public final void onDestroy() {
        Job job = this.authJob;
        if (job != null) {
            job.cancel(null);
        }
        // Cancelling the scope as well as the job also stops any other coroutine launched on it.
        CoroutineActiveCheck.cancelScope(this.scope, null);
        foregroundActive.set(false);
        super.onDestroy();
    }

    public final void showAuthNotification() {
        Intent launchIntent = new Intent(this, MainActivity.class);
        // 201326592 is FLAG_UPDATE_CURRENT (0x08000000) plus FLAG_IMMUTABLE (0x04000000), so
        // repeated calls refresh one immutable PendingIntent.
        int launchFlags = 201326592;
        // 3001 also serves as the notification id below, so each call replaces the same
        // notification rather than adding one.
        int requestCode = 3001;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, launchIntent, launchFlags);
        NotificationBuilder builder = new NotificationBuilder(this, "aoi_auth_foreground");
        builder.notification.icon = R.drawable.ic_notification;
        builder.contentTitle = NotificationBuilder.limitLength("Aoi Music");
        builder.contentText = NotificationBuilder.limitLength("Ожидание авторизации...");
        // -1 is Notification.PRIORITY_LOW.
        builder.priority = -1;
        builder.category = "service";
        // flag 2: ongoing
        builder.setFlag(2, true);
        builder.contentIntent = pendingIntent;
        builder.silent = true;

        Notification notification = builder.build();
        notification.getClass();

        // 1073741824 is 1 << 30, FOREGROUND_SERVICE_TYPE_SPECIAL_USE; API 34 and later require a
        // declared type, and older releases get 0.
        int serviceType = Build.VERSION.SDK_INT >= 34 ? 1073741824 : 0;
        try {
            AppUiUtils.startForegroundCompat(this, 3001, notification, serviceType);
            foregroundActive.set(true);
        } catch (Exception e) {
            AppLogger.instance.logError(
                    "AuthForegroundService",
                    "start_foreground_failed: " + e.getMessage(),
                    e
            );
            // If startForeground throws, the service stops itself instead of running in the
            // background, and foregroundActive keeps its earlier value.
            stopSelf();
        }
    }

    // Builds "<app token> (Android <release>/<sdk>; <manufacturer> <model>)". Manufacturer and
    // model pass through StringUtils2.replace with " " and "_". A null manufacturer or model
    // becomes "Unknown", and a null release becomes "?". For example, release 14, SDK 34, Google
    // and Pixel give "(Android 14/34; Google Pixel)" after the token.
    public static String userAgent() {
        String manufacturerRaw = Build.MANUFACTURER;
        String manufacturer = manufacturerRaw != null ? StringUtils2.replace(manufacturerRaw, " ", "_") : "Unknown";

        String modelRaw = Build.MODEL;
        String model = modelRaw != null ? StringUtils2.replace(modelRaw, " ", "_") : "Unknown";

        String release = Build.VERSION.RELEASE;
        if (release == null) {
            release = "?";
        }

        StringBuilder builder = new StringBuilder("AoiMusic/1.3.7 (Android ");
        builder.append(release);
        builder.append("/");
        builder.append(Build.VERSION.SDK_INT);
        builder.append("; ");
        builder.append(manufacturer);
        builder.append(" ");
        builder.append(model);
        builder.append(")");
        return builder.toString();
    }

}
