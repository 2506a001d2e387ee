/*
 * Drives the in-app self-update. startDownload checks a download URL against the backend's scheme,
 * a set of allowed hosts, the exact APK path and a dotted version, then launches a single download
 * coroutine on appScope. installApk later hands the downloaded APK to the platform
 * PackageInstaller. Outcomes are posted as events on the shared updateState bus, which observers
 * read through updateStateView. The saved APK's version and path are kept in the aoi_update_prefs
 * preferences, so findApk, resumeInstall, failUpdate and hasInstallableUpdate can find the file
 * again after a restart, and clearSavedApk removes both.
 */
package unnamed;
import kotlinx.coroutines.Job;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.talvador.music.MainActivity;
import com.talvador.music.R;
import com.talvador.music.updates.ApkInstallStatusReceiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import kotlin.Unit;

public abstract class AppUpdater {

    /**
     * The coroutine running the current download. startDownload cancels any previous job before it
     * stores a new one, and volatile makes that replacement visible across threads.
     */
    public static volatile Job downloadJob;

    /**
     * An installer confirmation intent that waits for a live activity. checkPendingInstall reads
     * it, clears it and starts it.
     */
    public static volatile Intent pendingViewIntent;

    /**
     * Matches exactly 64 lowercase hexadecimal digits and nothing else, so an uppercase or
     * surrounding-whitespace digest does not match.
     */
    public static final RegexWrapper SHA256_PATTERN = new RegexWrapper("^[0-9a-f]{64}$");

    /**
     * The long-lived scope that startDownload launches its download jobs on, so a download is not
     * tied to any one activity.
     */
    public static final CoroutineScopeImpl appScope = CoroutineActiveCheck.createScope(ContextHelper.plus(Bits.create(), DefaultDispatcher.instance.main));

    /**
     * The shared bus that every failure, permission, install-started and install-launched event in
     * this class is posted to.
     */
    public static final EventBus2 updateState = StateFactory.create(InitialStateHolder.initial);

    /**
     * A read-only view of updateState that is handed to observers so they cannot post to it.
     */
    public static final ReadOnlyState updateStateView = ContextHelper.asReadOnly(updateState);

    /**
     * Guards startDownload so that only one download is launched at a time. compareAndSet below
     * flips it from false to true atomically.
     */
    public static final AtomicBoolean downloadInProgress = new AtomicBoolean(false);

    /**
     * Returns null when the package has no launcher activity, and both callers then do nothing.
     * Request code 4001 and the same intent give an equivalent PendingIntent on every call, which
     * is what lets cancelLaunchAlarm find the alarm that scheduleLaunchAlarm set.
     */
    public static PendingIntent buildLaunchPendingIntent(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent launchIntent = pm.getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent == null) {
            return null;
        }
        // NEW_TASK is needed because the intent may be fired from an alarm or a non-activity
        // context. CLEAR_TOP reuses an existing instance of the launcher activity instead of
        // stacking a new one.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        // From API 35 an options bundle is passed along with the PendingIntent, and older levels
        // use the plain overload.
        if (Build.VERSION.SDK_INT >= 35) {
            ActivityOptions opts = ActivityOptions.makeBasic();
            ActivityOptionsHelper.configure(opts);
            return PendingIntent.getActivity(context, 4001, launchIntent, flags, opts.toBundle());
        }
        return PendingIntent.getActivity(context, 4001, launchIntent, flags);
    }

    /**
     * Sets a one-shot wakeup alarm 15 seconds ahead on the elapsed-realtime clock to reopen the
     * app. installApk calls it just before committing the session, so the app comes back up after
     * the process that replaced it has ended.
     */
    public static void scheduleLaunchAlarm(Context context) {
        PendingIntent pendingIntent = buildLaunchPendingIntent(context);
        if (pendingIntent == null) return;
        AlarmManager am = (AlarmManager) context.getSystemService(AlarmManager.class);
        if (am == null) {
            AppLogger.warnMessage("AppUpdate", "launch alarm: no AlarmManager");
            return;
        }
        Object scheduleResult;
        try {
            // ELAPSED_REALTIME_WAKEUP counts from boot and wakes the device, so changes to the
            // wall clock do not shift the 15000 ms delay.
            am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + 15000L, pendingIntent);
            scheduleResult = Unit.INSTANCE;
        } catch (Throwable scheduleError) {
            // A failure while scheduling is captured and logged rather than thrown, so an install
            // can still go ahead without the relaunch alarm.
            scheduleResult = new FailureResult(scheduleError);
        }
        Throwable error = ResultUtils.exceptionOrNull(scheduleResult);
        if (error != null) {
            DiagFormatter.logFailure("launch alarm schedule failed: ", error.getMessage(), "AppUpdate");
        } else {
            AppLogger.instance.logInfo("AppUpdate", "launch alarm scheduled +15000ms");
        }
    }

    /**
     * Rebuilds the same PendingIntent to cancel the relaunch alarm. It also removes notification
     * 2004, the update-installed notification, even when there is no launch intent.
     */
    public static void cancelLaunchAlarm(Context context) {
        PendingIntent pendingIntent = buildLaunchPendingIntent(context);
        if (pendingIntent != null) {
            AlarmManager am = (AlarmManager) context.getSystemService(AlarmManager.class);
            if (am != null) {
                am.cancel(pendingIntent);
            }
        }
        new ProgressNotifier(context).cancel(2004);
    }

    /**
     * Starts the launcher activity directly. Any failure to start is logged only as launched=false
     * and is never rethrown to the caller.
     */
    public static void launchAfterUpdate(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent launchIntent = pm.getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent == null) {
            AppLogger.warnMessage("AppUpdate", "launch after update: no launch intent");
            return;
        }
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Object startResult;
        try {
            context.startActivity(launchIntent);
            startResult = Unit.INSTANCE;
        } catch (Throwable startError) {
            startResult = new FailureResult(startError);
        }
        boolean launched = !(startResult instanceof FailureResult);
        AppLogger.instance.logInfo("AppUpdate",
                "launch after update launched=" + launched);
    }

    /**
     * Returns true both when a download is launched and when one is already running. It returns
     * false only when the URL or version is rejected, and in that case it also posts a failure
     * event.
     */
    public static boolean startDownload(
            Context context,
            String url,
            String version,
            String expectedSha256
    ) {
        Object parseResult;
        try {
            parseResult = Uri.parse(url);
        } catch (Throwable parseError) {
            parseResult = new FailureResult(parseError);
        }
        // An unparseable URL becomes null here, which fails the first check below and ends in the
        // rejection path.
        Uri uri = (Uri) (parseResult instanceof FailureResult ? null : parseResult);
        // The backend's address (the aoi.api.url setting, else the built-in one) gives the scheme
        // and the API host the rule takes.
        String apiUrl = System.getProperty("aoi.api.url", "https://api.music-player.example");
        // Every check below must pass: the backend's scheme, a host, an allowed host, the exact path and a
        // three-part version. Any failure falls through to the rejection at the end. A null url
        // makes Uri.parse throw, which lands in the same failure branch.
        if (uri != null && Objects2.equalValues(uri.getScheme(), Uri.parse(apiUrl).getScheme())) {
            String parsedHost = uri.getHost();
            if (parsedHost != null) {
                String lowerHost = parsedHost.toLowerCase(Locale.ROOT);
                // The allowed set holds two fixed hosts plus the configured API host when that
                // host can be parsed.
                BuilderSet allowedHosts = new BuilderSet();
                allowedHosts.add("music-player.example");
                allowedHosts.add("api.music-player.example");
                Object apiHost;
                try {
                    String apiHostName = Uri.parse(apiUrl).getHost();
                    apiHost = apiHostName != null ? apiHostName.toLowerCase(Locale.ROOT) : null;
                } catch (Throwable hostError) {
                    apiHost = new FailureResult(hostError);
                }
                // If the configured API URL has no host or cannot be parsed, only the two fixed
                // hosts are allowed.
                String h = (String) (apiHost instanceof FailureResult ? null : apiHost);
                if (h != null) {
                    allowedHosts.add(h);
                }
                // The lowercased host must equal an allowed entry exactly, so subdomains of an
                // allowed host are rejected.
                if (BuilderSets.build(allowedHosts).backing.containsKey(lowerHost)) {
                    // For example, version 1.2.3 requires the path /downloads/aoimusic-1.2.3.apk.
                    // A URL carrying a query string still passes, because getPath excludes the
                    // query.
                    String expectedPath = "/downloads/aoimusic-" + version + ".apk";
                    String path = uri.getPath();
                    if (expectedPath.equals(path)) {
                        // Only three dot-separated runs of digits are accepted. For example, 1.2.3
                        // passes while 1.2, 1.2.3-beta and v1.2.3 do not.
                        Pattern versionPattern = Pattern.compile("^\\d+\\.\\d+\\.\\d+$");
                        if (versionPattern.matcher(version).matches()) {
                            // If another download already holds the flag, this request is treated
                            // as accepted and no second job is started.
                            if (!downloadInProgress.compareAndSet(
                                    false, true
                            )) {
                                AppLogger.instance.logInfo(
                                        "AppUpdate", "download already in progress"
                                );
                                return true;
                            }
                            // The application context is captured so that the job does not keep a
                            // short-lived activity alive.
                            Context appContext = context.getApplicationContext();
                            Job previousJob = downloadJob;
                            if (previousJob != null) {
                                // Cancels any previous job before the new one replaces it in
                                // downloadJob.
                                previousJob.cancel(null);
                            }
                            downloadJob = CoroutineLauncher.launch(
                                    appScope,
                                    null, null,
                                    new AppUpdateJob(
                                            version, appContext,
                                            url, expectedSha256),
                                    3
                            );
                            return true;
                        }
                    }
                }
            }
        }
        // The rejection path reports the failure on the bus but leaves downloadInProgress
        // untouched, because the flag is only set after every check has passed.
        AppLogger.warnMessage("AppUpdate",
                "download rejected: untrusted url/version");
        EventBus2 stateBus = updateState;
        UpdateFailedEvent xb = new UpdateFailedEvent(version,
                "Недопустимый адрес обновления");
        stateBus.getClass();
        stateBus.post(null, xb);
        return false;
    }

    /**
     * Uses IMPORTANCE_HIGH so update notifications can appear as heads-up alerts. Creating a
     * channel that already exists updates only its name and description, so repeated calls are
     * harmless.
     */
    public static void createNotificationChannel(Context context) {
        NotificationChannel channel = new NotificationChannel(
                "app_updates", "Обновления приложения", NotificationManager.IMPORTANCE_HIGH
        );
        channel.setDescription("Уведомления о новых версиях Aoi Music");
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);
    }

    /**
     * Posts notification 2002. Tapping the notification or its single action fires installIntent.
     * The same id is used for the install-permission notification, so each one replaces the other.
     */
    public static void showInstallReadyNotification(Context context,
            String version, Intent installIntent) {
        PendingIntent contentIntent = PendingIntent.getActivity(
                context, 0, installIntent, (PendingIntent.FLAG_UPDATE_CURRENT
                | PendingIntent.FLAG_IMMUTABLE)
        );
        NotificationBuilder builder = new NotificationBuilder(
                context, "app_updates"
        );
        builder.notification.icon = R.drawable.ic_notification;
        // The accent color comes from the app's cached theme settings, which are read here without
        // going through any activity.
        SharedPreferences themeCache = context.getSharedPreferences(
                "aoi_theme_cache", Context.MODE_PRIVATE);
        int preset = themeCache.getInt("preset_value", 1);
        int mode = themeCache.getInt("theme_mode", 0);
        // Dark when forced by the cached mode, or when following a system night mode
        builder.color = SketchComponentsKt.getColorScheme(preset, mode != 1
                && (mode == 2 || (context.getResources().getConfiguration().uiMode & 0x30) == 32)).primary;
        builder.contentTitle = NotificationBuilder.limitLength("Обновление готово");
        // A null version falls back to a generic prompt that names no version.
        builder.contentText = NotificationBuilder.limitLength(version != null
                ? ("Нажмите, чтобы установить Aoi Music v" + version + ".")
                : "Нажмите, чтобы установить новую версию Aoi Music.");
        builder.setFlag(16, true);
        builder.contentIntent = contentIntent;
        builder.priority = 1;
        builder.addAction(0, contentIntent, "Установить");
        Notification notification = builder.build();
        new ProgressNotifier(context).post(2002, notification);
    }

    /**
     * Cancels the relaunch alarm, reports the failure for the saved version, and, if the APK is
     * still on disk, re-offers it through the install-ready notification so the user can install
     * it manually.
     */
    public static void failUpdate(Context context, String message) {
        String version = context.getSharedPreferences("aoi_update_prefs",
                Context.MODE_PRIVATE).getString("apk_version", null);
        cancelLaunchAlarm(context);
        UpdateFailedEvent xb = new UpdateFailedEvent(version, message);
        EventBus2 stateBus = updateState;
        stateBus.getClass();
        stateBus.post(null, xb);
        File apkFile = findApk(context, version);
        if (apkFile != null) {
            Intent installIntent = buildInstallIntent(context, apkFile);
            showInstallReadyNotification(context, version, installIntent);
        }
    }

    /**
     * Posts notification 2004 announcing the installed version. Request code 4002 keeps its
     * PendingIntent distinct from the alarm's 4001, so the alarm cancel in cancelLaunchAlarm does
     * not affect it.
     */
    public static void showUpdatedNotification(Context context, String version) {
        AppUpdater.createNotificationChannel(context);
        PackageManager pm = context.getPackageManager();
        Intent launchIntent = pm.getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent == null) {
            AppLogger.warnMessage("AppUpdate",
                    "update-installed notification: no launch intent");
            return;
        }
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(
                context, 4002, launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationBuilder builder = new NotificationBuilder(context, "app_updates");
        builder.notification.icon = R.drawable.ic_notification;
        SharedPreferences themeCache = context.getSharedPreferences(
                "aoi_theme_cache", Context.MODE_PRIVATE);
        int preset = themeCache.getInt("preset_value", 1);
        int mode = themeCache.getInt("theme_mode", 0);
        builder.color = SketchComponentsKt.getColorScheme(preset, mode != 1
                && (mode == 2 || (context.getResources().getConfiguration().uiMode & 0x30) == 32)).primary;
        builder.contentTitle = NotificationBuilder.limitLength("Приложение Aoi Music обновлено до " + version);
        builder.contentText = NotificationBuilder.limitLength("Нажмите, чтобы открыть приложение.");
        builder.setFlag(16, true);
        builder.contentIntent = contentIntent;
        builder.priority = 1;
        Notification notification = builder.build();
        // Any failure to post this notification is swallowed, so it can never break whatever code
        // calls this method.
        try {
            new ProgressNotifier(context).post(2004, notification);
        } catch (Throwable ignored) {
        }
    }

    /**
     * The checks run in a fixed order: the file must exist, its signatures must match, and the app
     * must be allowed to install packages. Only then is an install session opened. If the session
     * cannot be committed, the system installer screen is started instead.
     */
    public static void installApk(Context context, File apkFile, String version) {
        if (!apkFile.isFile()) {
            UpdateFailedEvent xb = new UpdateFailedEvent(
                    version, "Файл обновления не найден");
            EventBus2 stateBus = updateState;
            stateBus.getClass();
            stateBus.post(null, xb);
            return;
        }
        // A file with mismatched signatures is deleted and its saved path and version are cleared,
        // so findApk and resumeInstall will not offer it again.
        if (!SignatureVerifier.hasMatchingSignatures(context, apkFile)) {
            apkFile.delete();
            clearSavedApk(context);
            UpdateFailedEvent xb = new UpdateFailedEvent(
                    version, "Файл обновления не прошёл проверку подписи");
            EventBus2 stateBus = updateState;
            stateBus.getClass();
            stateBus.post(null, xb);
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        // Without the install-unknown-apps permission, the method posts an event, opens the
        // settings screen for this package, posts a reminder notification and returns without
        // installing.
        if (!packageManager.canRequestPackageInstalls()) {
            InstallPermissionNeededEvent xb =
                    new InstallPermissionNeededEvent(version);
            EventBus2 stateBus = updateState;
            stateBus.getClass();
            stateBus.post(null, xb);
            Intent settingsIntent = new Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Uri.parse("package:" + context.getPackageName()));
            // The settings screen is started from the visible activity when one is alive so it
            // opens in that task. Otherwise the application context needs NEW_TASK to start it.
            MainActivity currentActivity = (MainActivity) ErrorMapper.currentActivity;
            Context startContext = currentActivity != null
                    && !currentActivity.isFinishing()
                    && !currentActivity.isDestroyed() ? currentActivity : null;
            if (startContext != null) {
                try {
                    startContext.startActivity(settingsIntent);
                } catch (Throwable ignored) {
                }
            } else {
                settingsIntent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(settingsIntent);
                } catch (Throwable ignored) {
                }
            }
            Intent notifIntent = new Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Uri.parse("package:" + context.getPackageName()));
            // The settings PendingIntent uses request code 4, separate from the other
            // PendingIntents in this class.
            PendingIntent settingsSnapshot = PendingIntent.getActivity(
                    context, 4, notifIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationBuilder builder = new NotificationBuilder(
                    context, "app_updates"
            );
            builder.notification.icon = R.drawable.ic_notification;
            SharedPreferences themeCache = context.getSharedPreferences(
                    "aoi_theme_cache", Context.MODE_PRIVATE);
            int preset = themeCache.getInt("preset_value", 1);
            int mode = themeCache.getInt("theme_mode", 0);
            builder.color = SketchComponentsKt.getColorScheme(preset, mode != 1
                    && (mode == 2 || (context.getResources().getConfiguration().uiMode & 0x30) == 32)).primary;
            builder.contentTitle = NotificationBuilder.limitLength("Разрешите установку обновления");
            builder.contentText = NotificationBuilder.limitLength(
                    "Android просит один раз разрешить установку APK для Aoi Music.");
            builder.setFlag(16, true);
            builder.contentIntent = settingsSnapshot;
            builder.priority = 1;
            Notification settingsNotification = builder.build();
            // Id 2002 replaces any install-ready notification that is still showing.
            new ProgressNotifier(context).post(2002, settingsNotification);
            return;
        }
        InstallStartedEvent xb = new InstallStartedEvent(version);
        EventBus2 stateBus = updateState;
        stateBus.getClass();
        stateBus.post(null, xb);
        String apkAbsolutePath = apkFile.getAbsolutePath();
        // The version and path are saved before the session starts, so resumeInstall, failUpdate
        // and hasInstallableUpdate can still find the APK if the install is interrupted.
        context.getSharedPreferences(
                "aoi_update_prefs", Context.MODE_PRIVATE)
                .edit()
                .putString("apk_version", version)
                .putString("apk_path", apkAbsolutePath)
                .apply();
        Object sessionResult;
        try {
            Context appContext = context.getApplicationContext();
            PackageInstaller installer = appContext
                    .getPackageManager().getPackageInstaller();
            PackageInstaller.SessionParams params =
                    new PackageInstaller.SessionParams(
                            PackageInstaller.SessionParams.MODE_FULL_INSTALL);
            params.setAppPackageName(appContext.getPackageName());
            // The declared size lets the installer reserve space up front. The same length is also
            // passed to openWrite below.
            params.setSize(apkFile.length());
            params.setInstallReason(PackageManager.INSTALL_REASON_USER);
            if (Build.VERSION.SDK_INT >= 31) {
                InstallerCompat.applyApiSpecificParams(params);
            }
            int sessionId = installer.createSession(params);
            try {
                PackageInstaller.Session session = installer.openSession(sessionId);
                try {
                    // The stream is written from offset 0 for the whole file length under one
                    // fixed name within the session.
                    OutputStream output = session.openWrite(
                            "aoi_update.apk", 0, apkFile.length());
                    try {
                        FileInputStream input = new FileInputStream(apkFile);
                        try {
                            // Each resource is closed with the error attached as suppressed and
                            // then rethrown, so the first failure reaches the abandonSession
                            // handler below.
                            StreamCopier.copy(input, output);
                        } catch (Throwable inputError) {
                            AppUtils.closeWithSuppressed(input, inputError);
                            throw inputError;
                        }
                        input.close();
                        // fsync flushes the written bytes to disk before the stream is closed and
                        // the session is committed.
                        session.fsync(output);
                    } catch (Throwable outputError) {
                        AppUtils.closeWithSuppressed(output, outputError);
                        throw outputError;
                    }
                    output.close();
                    // The relaunch flag and the alarm are set before commit, because replacing
                    // this app's own package ends the running process.
                    appContext.getSharedPreferences(
                            "aoi_update_prefs", Context.MODE_PRIVATE)
                            .edit()
                            .putBoolean("launch_after_replaced", true)
                            .apply();
                    scheduleLaunchAlarm(appContext);
                    Intent statusIntent = new Intent(
                            appContext, ApkInstallStatusReceiver.class);
                    statusIntent.setAction(
                            "com.talvador.music.ACTION_INSTALL_STATUS");
                    // The installer fills in the status extras, so the intent must be mutable where that flag exists
                    PendingIntent statusPending = PendingIntent.getBroadcast(
                            appContext,
                            sessionId,
                            statusIntent,
                            Build.VERSION.SDK_INT >= 31
                                    ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
                                    : PendingIntent.FLAG_UPDATE_CURRENT);
                    // A commit that returns only means the session was handed over. The install
                    // result arrives later at ApkInstallStatusReceiver.
                    session.commit(statusPending.getIntentSender());
                } catch (Throwable closeError) {
                    AppUtils.closeWithSuppressed(session, closeError);
                    throw closeError;
                }
                session.close();
            } catch (Throwable writeError) {
                try {
                    installer.abandonSession(sessionId);
                } catch (Throwable ignored) {
                }
                throw writeError;
            }
            AppLogger.instance.logInfo("AppUpdate",
                    "install session committed id=" + sessionId
                            + " file=" + apkFile.getName());
            sessionResult = sessionId;
        } catch (Throwable sessionError) {
            sessionResult = new FailureResult(sessionError);
        }
        Throwable sessionError = ResultUtils.exceptionOrNull(sessionResult);
        if (sessionError != null) {
            DiagFormatter.logFailure("install session failed: ", sessionError.getMessage(), "AppUpdate");
        }
        // Any error from creating, writing or committing the session leads to the fallback below.
        boolean committed = !(sessionResult instanceof FailureResult);
        if (!committed) {
            // Fall back to the system installer screen
            Intent fallbackIntent = buildInstallIntent(context, apkFile);
            Activity currentActivity = ErrorMapper.currentActivity;
            Context startContext = currentActivity != null
                    && !currentActivity.isFinishing()
                    && !currentActivity.isDestroyed() ? currentActivity : null;
            // started stays true when the activity start works. It only becomes false when the
            // start from the application context also throws.
            boolean started = true;
            Object activityResult = null;
            if (startContext != null) {
                try {
                    startContext.startActivity(fallbackIntent);
                    activityResult = Unit.INSTANCE;
                } catch (Throwable startError) {
                    activityResult = new FailureResult(startError);
                }
            }
            // The application context is tried when no live activity exists or when starting from
            // the activity failed, and NEW_TASK is required for a non-activity start.
            if (startContext == null || activityResult instanceof FailureResult) {
                fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Object startResult = Unit.INSTANCE;
                try {
                    context.startActivity(fallbackIntent);
                } catch (Throwable startError) {
                    startResult = new FailureResult(startError);
                }
                started = !(startResult instanceof FailureResult);
            }
            if (started) {
                String ver = context.getSharedPreferences(
                        "aoi_update_prefs", Context.MODE_PRIVATE)
                        .getString("apk_version", null);
                // The version is read back from preferences, where it was saved before the
                // session, rather than taken from the parameter.
                if (ver != null && !StringUtils.isBlank(ver)) {
                    InstallLaunchedEvent launchedEvent = new InstallLaunchedEvent(ver);
                    EventBus2 launchedBus = updateState;
                    launchedBus.getClass();
                    launchedBus.post(null, launchedEvent);
                }
            }
            if (!started) {
                // failUpdate cancels the relaunch alarm and re-offers the APK through a
                // notification.
                failUpdate(context, "Не удалось запустить установку");
            }
        }
    }

    /**
     * The saved path takes precedence over the version. For example, with no saved path and
     * version 1.2.3, it looks for aoimusic-1.2.3.apk in the app's external Download directory. It
     * returns null when neither file exists.
     */
    public static File findApk(Context context, String version) {
        String storedPath = context.getSharedPreferences(
                "aoi_update_prefs", Context.MODE_PRIVATE)
                .getString("apk_path", null);
        if (storedPath != null && !StringUtils.isBlank(storedPath)) {
            File storedApk = new File(storedPath);
            if (storedApk.isFile()) {
                return storedApk;
            }
        }
        if (version != null && !StringUtils.isBlank(version)) {
            File apkFile = apkFileFor(context, version);
            if (apkFile.isFile()) {
                return apkFile;
            }
        }
        return null;
    }

    /**
     * Starts, from the activity on screen, the installer confirmation that the install status
     * receiver left in pendingViewIntent (it could not always start it itself). The intent is taken
     * once, so a confirmation the user dismissed is not shown again on every resume.
     */
    public static void checkPendingInstall(MainActivity activity) {
        Intent confirmIntent = pendingViewIntent;
        // If the activity is finishing or destroyed, the intent is left in place for the next call
        // instead of being consumed.
        if (confirmIntent == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        pendingViewIntent = null;
        try {
            activity.startActivity(confirmIntent);
        } catch (Throwable startError) {
            AppLogger.warnMessage("AppUpdate", "pending install confirmation not started: " + startError.getMessage());
        }
    }

    /**
     * Both a non-blank saved version and an existing APK are required. Otherwise a not-found
     * failure is posted for whatever version was saved, which may be null.
     */
    public static void resumeInstall(Context context) {
        Context appContext = context.getApplicationContext();
        String version = appContext
                .getSharedPreferences("aoi_update_prefs",
                        Context.MODE_PRIVATE)
                .getString("apk_version", null);
        File apkFile = findApk(appContext, version);
        if (version != null && !StringUtils.isBlank(version) && apkFile != null) {
            installApk(appContext, apkFile, version);
            return;
        }
        UpdateFailedEvent xb = new UpdateFailedEvent(
                version, "Файл обновления не найден");
        EventBus2 stateBus = updateState;
        stateBus.getClass();
        stateBus.post(null, xb);
    }

    /**
     * Deletes the saved file, ignoring any error, and removes the version and path keys. The
     * launch_after_replaced flag is left as it is.
     */
    public static void clearSavedApk(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "aoi_update_prefs", Context.MODE_PRIVATE);
        String apkPath = prefs.getString("apk_path", null);
        if (apkPath != null && !StringUtils.isBlank(apkPath)) {
            try {
                new File(apkPath).delete();
            } catch (Throwable ignored) {
            }
        }
        prefs.edit()
                .remove("apk_version")
                .remove("apk_path")
                .apply();
    }

    /**
     * Builds the expected location without checking that the file exists. findApk does that check.
     */
    public static File apkFileFor(Context context, String version) {
        File dir = context.getExternalFilesDir(
                Environment.DIRECTORY_DOWNLOADS);
        return new File(dir, "aoimusic-" + version + ".apk");
    }

    /**
     * Returns true only when a version is saved and its APK can still be found. A null or blank
     * argument accepts any saved version. For example, with 1.2.3 saved, the argument 1.2.4
     * returns false.
     */
    public static boolean hasInstallableUpdate(
            Context context,
            String version
    ) {
        Context appContext = context.getApplicationContext();
        SharedPreferences prefs = appContext
                .getSharedPreferences(
                        "aoi_update_prefs",
                        Context.MODE_PRIVATE
                );
        String saved =
                prefs.getString(
                        "apk_version",
                        null
                );
        if (saved == null
                || StringUtils.isBlank(saved)
        ) {
            return false;
        }
        if (version != null
                && !StringUtils.isBlank(version)
                && !version.equals(saved)
        ) {
            return false;
        }
        return findApk(
                appContext,
                saved
        ) != null;
    }

    /**
     * Builds a content Uri for the file by hand from the provider's configured roots and wraps it
     * in an ACTION_VIEW install intent. It returns null when the canonical path cannot be resolved
     * or when no root contains the file.
     */
    public static Intent buildInstallIntent(Context context, File apkFile) {
        v92 pathStrategy = FileProvider.b(
                0, context, context.getPackageName() + ".fileprovider");
        String canonicalPath;
        try {
            canonicalPath = apkFile.getCanonicalPath();
        } catch (IOException e) {
            PathErrors.report(apkFile, "Failed to resolve canonical path for ");
            return null;
        }
        // Pick the configured root with the longest path that contains the file
        Map.Entry largest = null;
        for (Object element : pathStrategy.b.entrySet()) {
            Map.Entry entry = (Map.Entry) element;
            String path = ((File) entry.getValue()).getPath();
            // Appending "/" before startsWith stops a root such as /a/files from matching a
            // sibling path such as /a/files2/x.
            if (FileProvider.d(canonicalPath).startsWith(FileProvider.d(path).concat("/")) && (largest == null || path.length() > ((File) largest.getValue()).getPath().length())) {
                largest = entry;
            }
        }
        if (largest == null) {
            ExceptionUtils.log(TextJoiner.concat("Failed to find configured root that contains ", canonicalPath));
            return null;
        }
        String name = (String) largest.getKey();
        String rootPath = ((File) largest.getValue()).getPath();
        // For example, with a root named updates at /data/app/files and the canonical path
        // /data/app/files/Download/aoimusic-1.2.3.apk, the relative part is
        // Download/aoimusic-1.2.3.apk and the encoded path is updates/Download/aoimusic-1.2.3.apk.
        // The "/" argument keeps the separators unescaped.
        String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length()) : canonicalPath.substring(rootPath.length() + 1);
        String encoded = Uri.encode(name) + "/" + Uri.encode(relativePath, "/");
        String authority = pathStrategy.a;
        Uri uri = new Uri.Builder().scheme("content").authority(authority).encodedPath(encoded).build();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Flag 1 grants read permission on the content Uri to the receiving installer.
        intent.addFlags(1);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets the intent be started from a
        // non-activity context.
        intent.addFlags(268435456);
        return intent;
    }

    /**
     * HTTP status errors are mapped first. For example, 410 gives the not-found message, 503 the
     * server-unavailable one, and 418 the generic text with the code. Other errors are matched by
     * message text in this order: out of space, dropped connection, network message from AppUtils,
     * then a friendly fallback.
     */
    public static String describeError(Throwable err) {
        if (err instanceof HttpStatusException) {
            int statusCode = ((HttpStatusException) err).statusCode;
            if (statusCode == 404 || statusCode == 410) {
                return "Файл обновления не найден на сервере. Попробуйте позже.";
            }
            if (statusCode == 403) {
                return "Сервер не разрешил скачать обновление. Попробуйте позже.";
            }
            if (statusCode == 429) {
                return "Слишком много попыток. Подождите минуту и нажмите «Повторить».";
            }
            if (statusCode >= 500 && statusCode < 600) {
                return "Сервер обновлений временно недоступен. Попробуйте позже.";
            }
            return "Не удалось скачать обновление (ответ сервера " + statusCode + "). Попробуйте ещё раз.";
        }
        String string = err.getMessage();
        // A null message becomes empty so that the substring checks below can run on it without
        // special cases.
        if (string == null) {
            string = "";
        }
        String raw = string;
        if (StringUtils.contains(raw, "No space left", true) || StringUtils.contains(raw, "ENOSPC", false)) {
            return "Не хватает места на устройстве для обновления. Освободите место и нажмите «Повторить».";
        }
        // For example, the message "unexpected end of stream" matches the marker "unexpected end"
        // and produces the dropped-connection message.
        List markers = ListUtils.listOf(new String[]{
                "connection closed",
                "closed by peer",
                "end of stream",
                "unexpected end",
                "connection reset",
                "broken pipe",
                "stream was reset",
                "connection abort"
        });
        if (!markers.isEmpty()) {
            Iterator it = markers.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (StringUtils.contains(raw, (String) next, true)) {
                    return "Связь оборвалась во время скачивания обновления. Проверьте интернет и нажмите «Повторить».";
                }
            }
        }
        String networkMsg = AppUtils.toNetworkErrorMessage(err);
        if (networkMsg != null) {
            return "Не удалось скачать обновление. " + networkMsg;
        }
        return AppUtils.toFriendlyErrorMessage(
                "Не удалось скачать обновление. Проверьте подключение и нажмите «Повторить».",
                err
        );
    }
}
