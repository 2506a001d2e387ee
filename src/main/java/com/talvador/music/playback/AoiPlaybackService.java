/*
 * Keeps a media library service in the foreground and hands out the application's single shared
 * media session. onStartCommand picks a notification for id 1001 in a fixed order: one already
 * shown, then the cached media notification for the current track, then a placeholder built from
 * metadata, then a bare fallback. It promotes the service with that notification, and the
 * notifications built here carry a placeholder extra so isPlaceholder can tell them apart later.
 * Follow-up work is driven by fixed task objects posted on a main-thread handler, and onDestroy
 * cancels each of them. The player, session and notifier are reached through the application's
 * repository.
 */
package com.talvador.music.playback;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;

import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSessionService;

import com.talvador.music.AoiApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import unnamed.ControllerFuture;
import unnamed.ArrayUtils;
import unnamed.PlaybackWatchdogTask;
import unnamed.FailureResult;
import unnamed.ResultUtils;
import unnamed.DelayedServiceTask;
import unnamed.PlaybackPlayer;
import unnamed.SessionNotificationManager;
import unnamed.MediaPlayerCore;
import unnamed.Objects2;
import unnamed.NotificationBuilder;
import unnamed.HostView;
import unnamed.StringFormat;
import unnamed.AppUiUtils;
import unnamed.PlaybackController;
import unnamed.StringUtils;
import unnamed.MediaMetadata;
import unnamed.DispatchRunnable2;
import unnamed.ServiceExecutor;
import unnamed.SessionMediaStyle;
import unnamed.DummyMediaDrm;
import unnamed.AppLogger;
import unnamed.PresenterTask;
import unnamed.ControllerReadyTask;
import unnamed.SessionTokenBundle;
import unnamed.HostCallbackOwner;
import unnamed.NotifierSetupTask;
import unnamed.MediaNotificationProvider;
import unnamed.PlaybackSession;
import unnamed.OemQuirks;

public final class AoiPlaybackService extends MediaLibraryService {
    public static final int DEFAULT_FLAGS;
    /**
     * Every delayed task in this class is posted here, so each runs on the main thread and can be
     * cancelled by instance with removeCallbacks.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created in onCreate from the application context and cleared in onDestroy;
     * getSessionNotification reads its cached notification and lastTitle, and returns null
     * whenever this field is null.
     */
    public MediaNotificationProvider mediaNotifier;
    public long lastForegroundAttempt;
    /**
     * True when the notification last passed to startForeground in onStartCommand carries the
     * placeholder extra.
     */
    public boolean placeholderActive;
    /**
     * Elapsed-realtime of the last showMediaCardDirect call that saw playWhenReady; it stays 0
     * until then, so calls without playWhenReady see a very large gap and return early.
     */
    public long lastPlayingElapsed;

    /**
     * The seven tasks are built once per service instance with different byte codes; because each
     * is a fixed object, removeCallbacks followed by postDelayed keeps at most one pending copy of
     * it.
     */
    public final PlaybackWatchdogTask ensureForegroundRunnable = new PlaybackWatchdogTask(this, (byte) 0);
    public final PlaybackWatchdogTask stopForegroundRunnable = new PlaybackWatchdogTask(this, (byte) 1);
    public final DelayedServiceTask delayedInitRunnable = new DelayedServiceTask(this, (byte) 1);
    public final PlaybackWatchdogTask placeholderTimeoutRunnable = new PlaybackWatchdogTask(this, (byte) 2);
    public final PlaybackWatchdogTask periodicCheckRunnable = new PlaybackWatchdogTask(this, (byte) 3);
    public final PlaybackWatchdogTask startupCheckRunnable = new PlaybackWatchdogTask(this, (byte) 4);
    private final PlaybackWatchdogTask placeholderWatchdogRunnable = new PlaybackWatchdogTask(this, (byte) 5);
    public PresenterTask sessionController;

    /**
     * Delegates straight to n, so both lookups hand out the same repository session.
     */
    @Override
    public final PlaybackSession i(HostCallbackOwner controllerInfo) {
        return n(controllerInfo);
    }

    /**
     * session.getClass() throws NullPointerException for a null session. ensureForegroundRunnable
     * is then reposted 200 ms out after any pending copy is removed, so several calls in quick
     * succession lead to a single run 200 ms after the last one.
     */
    @Override
    public final void j(PlaybackSession session) {
        session.getClass();
        Application app = getApplication();
        app.getClass();
        Runnable runnable = ((AoiApplication) app).getRepository().releaseCallback;
        D = true;
        Handler handler = this.mainHandler;
        Runnable task = this.ensureForegroundRunnable;
        handler.removeCallbacks(task);
        handler.postDelayed(task, 200L);
    }

    /**
     * Ignores controllerInfo and returns the repository's mediaSessionHolder, so every connecting
     * controller gets the same session object.
     */
    @Override
    public final PlaybackSession n(HostCallbackOwner controllerInfo) {
        Application app = getApplication();
        app.getClass();
        PlaybackSession holder = ((AoiApplication) app).getRepository().mediaSessionHolder;
        return holder;
    }

    /**
     * Returns true only when the extras hold the placeholder flag set to true; null extras or a
     * missing key count as a real notification. Both buildPlaceholderNotification and
     * buildFallbackNotification set this flag.
     */
    public static boolean isPlaceholder(Notification notification) {
        Bundle extras = notification.extras;
        return extras != null && extras.getBoolean("com.talvador.music.fgs_placeholder", false);
    }

    /**
     * super.onCreate runs before d(null), and mediaNotifier is assigned before the setup task that
     * is handed it gets posted.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        SessionNotificationManager notificationManager = d(null);
        notificationManager.idleNotificationMode = 1;
        MediaSessionService sessionService = notificationManager.service;
        ArrayList sessions = sessionService.e();
        for (int i = 0; i < sessions.size(); i++) {
            sessionService.k((PlaybackSession) sessions.get(i), false);
        }
        this.mediaNotifier = new MediaNotificationProvider(Objects.requireNonNull(getApplicationContext()));
        NotifierSetupTask listener = new NotifierSetupTask(this, this.mediaNotifier, (byte) 8);
        ArrayUtils.postOrRun(y, listener);
        AppLogger logger = AppLogger.INSTANCE;
        StringBuilder sb = new StringBuilder();
        sb.append("manufacturer=").append(Build.MANUFACTURER);
        sb.append(" brand=").append(Build.BRAND);
        sb.append(" model=").append(Build.MODEL);
        sb.append(" sdk=").append(Build.VERSION.SDK_INT);
        sb.append(" build=").append(Build.DISPLAY);
        sb.append(" oplusLockScreen=").append(OemQuirks.oplusLockScreen);
        // Writes one device line, shaped like "oem manufacturer=X brand=Y model=Z sdk=N build=D
        // oplusLockScreen=B", under the LockScreenMedia tag.
        logger.logInfo("LockScreenMedia", "oem " + sb.toString());
        Application app = getApplication();
        app.getClass();
        PlaybackController container = ((AoiApplication) app).getRepository();
        PlaybackSession holder = container.mediaSessionHolder;
        b(holder);
        Application app2 = getApplication();
        app2.getClass();
        PlaybackSession holder2 = ((AoiApplication) app2).getRepository().mediaSessionHolder;
        // The token comes from the same holder that was passed to b just above; getClass throws if
        // it is null.
        SessionTokenBundle token = holder2.impl.token;
        token.getClass();
        // Builds a controller for the session token on the current or main looper. PresenterTask
        // gets an empty extras bundle, DispatchRunnable2 is posted or run on that looper with the
        // future, and ControllerReadyTask is registered on the future to run through
        // ServiceExecutor.
        Bundle tokenExtras = Bundle.EMPTY;
        DummyMediaDrm connectionHints = new DummyMediaDrm((byte) 26);
        Looper looper = ArrayUtils.currentOrMainLooper();
        ControllerFuture future = new ControllerFuture(looper);
        PresenterTask controller = new PresenterTask(this, token, tokenExtras, connectionHints, looper, future);
        DispatchRunnable2 command = new DispatchRunnable2(future, controller, (byte) 0);
        ArrayUtils.postOrRun(new Handler(looper), command);
        ControllerReadyTask success = new ControllerReadyTask(this, future, holder2, (byte) 1);
        ServiceExecutor executor = new ServiceExecutor(this, (byte) 1);
        future.addListener(success, executor);
        // Three timers start here: delayedInitRunnable after 1 s, startupCheckRunnable after 20 s
        // and periodicCheckRunnable after 60 s.
        this.mainHandler.postDelayed(this.delayedInitRunnable, 1000L);
        this.mainHandler.removeCallbacks(this.periodicCheckRunnable);
        this.mainHandler.postDelayed(this.periodicCheckRunnable, 60000L);
        this.mainHandler.removeCallbacks(this.startupCheckRunnable);
        this.mainHandler.postDelayed(this.startupCheckRunnable, 20000L);
    }

    @Override
    public final void onDestroy() {
        // All seven task fields are cancelled first, so none of them fires after the service is
        // torn down and mediaNotifier is null.
        this.mainHandler.removeCallbacks(this.placeholderTimeoutRunnable);
        this.mainHandler.removeCallbacks(this.placeholderWatchdogRunnable);
        this.mainHandler.removeCallbacks(this.periodicCheckRunnable);
        this.mainHandler.removeCallbacks(this.ensureForegroundRunnable);
        this.mainHandler.removeCallbacks(this.stopForegroundRunnable);
        this.mainHandler.removeCallbacks(this.delayedInitRunnable);
        // Releases the session controller only if it was ever set, then nulls the field.
        PresenterTask controller = this.sessionController;
        if (controller != null) {
            controller.release();
        }
        this.sessionController = null;
        this.mainHandler.removeCallbacks(this.startupCheckRunnable);
        // Detaches the notifier's listener from the player it last tracked and drops its cached
        // session and arguments before the reference is cleared; super.onDestroy runs last.
        MediaNotificationProvider notifier = this.mediaNotifier;
        if (notifier != null) {
            PlaybackPlayer player = notifier.lastMediaSession;
            if (player != null) {
                player.removeListener(notifier.listener);
            }
            notifier.lastMediaSession = null;
            notifier.pendingArgs = null;
        }
        this.mediaNotifier = null;
        super.onDestroy();
    }

    /**
     * In the first try block, an error thrown by any of the first three sources just moves on to
     * the next source. If startForeground itself throws, the service stops and returns
     * START_NOT_STICKY (2) without looking at the player.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Enter the foreground immediately with whatever notification is available.
        try {
            Object activeResult;
            try {
                activeResult = findActiveNotification();
            } catch (Throwable th2) {
                activeResult = new FailureResult(th2);
            }
            // A FailureResult stands for a thrown error and is treated like a null result.
            Notification notification = activeResult instanceof FailureResult ? null : (Notification) activeResult;
            if (notification == null) {
                Object sessionResult;
                try {
                    sessionResult = getSessionNotification();
                } catch (Throwable th3) {
                    sessionResult = new FailureResult(th3);
                }
                notification = sessionResult instanceof FailureResult ? null : (Notification) sessionResult;
            }
            if (notification == null) {
                Object placeholderResult;
                try {
                    placeholderResult = buildPlaceholderNotification();
                } catch (Throwable th4) {
                    placeholderResult = new FailureResult(th4);
                }
                notification = placeholderResult instanceof FailureResult ? null : (Notification) placeholderResult;
            }
            if (notification == null) {
                notification = buildFallbackNotification();
            }
            AppUiUtils.startForegroundCompat(this, 1001, notification, 2);
            // Example: if the chain reached buildPlaceholderNotification, the extra is present,
            // placeholderActive becomes true and placeholderWatchdogRunnable is posted 150 ms
            // later; a cached media notification leaves it false.
            this.placeholderActive = isPlaceholder(notification);
            if (this.placeholderActive) {
                this.mainHandler.postDelayed(this.placeholderWatchdogRunnable, 150L);
            }
            AppLogger.INSTANCE.logInfo("AoiPlaybackService", "fgs_start_ack startId=" + startId + " placeholder=" + this.placeholderActive);
        } catch (Exception e) {
            AppLogger.INSTANCE.logError("AoiPlaybackService", "fgs_start_ack_failed startId=" + startId, e);
            stopSelf();
            return 2;
        }
        // Second pass, taken when the player has a current item, is playing, or will play when
        // ready. Here an already-shown placeholder no longer counts, so the service is promoted
        // again with the media notification when one exists and otherwise with a freshly built
        // placeholder; the bare fallback is not used on this pass.
        Application app = getApplication();
        app.getClass();
        PlaybackSession holder = ((AoiApplication) app).getRepository().mediaSessionHolder;
        MediaPlayerCore media = (MediaPlayerCore) holder.getPlayer();
        if (media.getCurrentMediaItem() != null || media.isPlaying() || media.getPlayWhenReady()) {
            Object sessionNotification;
            try {
                Notification active = findActiveNotification();
                sessionNotification = active;
                if (active == null || isPlaceholder(active)) {
                    sessionNotification = null;
                }
            } catch (Throwable th3) {
                sessionNotification = new FailureResult(th3);
            }
            Notification notification = sessionNotification instanceof FailureResult ? null : (Notification) sessionNotification;
            Notification res = notification;
            if (notification == null) {
                try {
                    sessionNotification = getSessionNotification();
                } catch (Throwable th4) {
                    sessionNotification = new FailureResult(th4);
                }
                res = sessionNotification instanceof FailureResult ? null : (Notification) sessionNotification;
            }
            String how;
            Notification placeholderNotification;
            if (res == null) {
                how = "placeholder";
                // buildPlaceholderNotification is called outside any try here, so an exception
                // from it propagates out of onStartCommand.
                placeholderNotification = buildPlaceholderNotification();
            } else {
                how = "media3";
                placeholderNotification = res;
            }
            AppLogger.INSTANCE.logInfo("LockScreenMedia", "foreground source=" + how);
            Object runCatching;
            try {
                AppUiUtils.startForegroundCompat(this, 1001, placeholderNotification, 2);
                // True exactly when neither an active non-placeholder notification nor a cached
                // media notification was found.
                this.placeholderActive = res == null;
                if (this.placeholderActive) {
                    this.mainHandler.postDelayed(this.placeholderWatchdogRunnable, 150L);
                }
                runCatching = Unit.INSTANCE;
            } catch (Throwable th5) {
                runCatching = new FailureResult(th5);
            }
            // A failed startForeground on this pass is only logged, with "unknown" when the
            // exception has no message; the method still returns sticky.
            Throwable th6 = ResultUtils.exceptionOrNull(runCatching);
            if (th6 != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("fgs_start_foreground_failed err=");
                String err = th6.getMessage();
                if (err == null) {
                    err = "unknown";
                }
                AppLogger.warnMessage("AoiPlaybackService", sb.append(err).toString());
            }
            // placeholderTimeoutRunnable is pushed back to 15 s after every start command that
            // finds media, so repeated starts keep postponing it.
            this.mainHandler.removeCallbacks(this.placeholderTimeoutRunnable);
            this.mainHandler.postDelayed(this.placeholderTimeoutRunnable, 15000L);
            // The parent's onStartCommand runs only on this path; its return value is discarded
            // and START_STICKY (1) is returned.
            super.onStartCommand(intent, flags, startId);
            return 1;
        }
        // No item and not playing: the foreground notification is removed
        // (STOP_FOREGROUND_REMOVE), the flag is reset and the service stops without being
        // restarted.
        stopForeground(1);
        this.placeholderActive = false;
        stopSelf();
        return 2;
    }

    /**
     * Stops the service only when the player was reached and is neither playing, set to play, nor
     * holding an item; if getPlayer threw, player is null and the service keeps running. The
     * breadcrumb is written before that decision, so it records the state even when the service
     * stops.
     */
    @Override
    public final void onTaskRemoved(Intent intent) {
        Application app = getApplication();
        app.getClass();
        PlaybackController container = ((AoiApplication) app).getRepository();
        Object playerResult;
        try {
            playerResult = container.mediaSessionHolder.getPlayer();
        } catch (Throwable th2) {
            playerResult = new FailureResult(th2);
        }
        PlaybackPlayer player = playerResult instanceof FailureResult ? null : (PlaybackPlayer) playerResult;
        boolean playing = player != null ? player.isPlaying() || player.getPlayWhenReady() : false;
        boolean hasTrack = player != null ? player.getCurrentMediaItem() != null : false;
        AppLogger.INSTANCE.logInfo("AoiPlaybackService", StringFormat.concatBooleans("task_removed playing=", playing, " hasTrack=", hasTrack, " foreground=") + isServiceForeground());
        writePlaybackBreadcrumb();
        if (player != null && !playing && !hasTrack) {
            stopSelf();
            return;
        }
        // When the service is still alive but not in the foreground, periodicCheckRunnable is
        // moved up to run now instead of waiting for its scheduled delay.
        if (!isServiceForeground()) {
            this.mainHandler.removeCallbacks(this.periodicCheckRunnable);
            this.mainHandler.post(this.periodicCheckRunnable);
        }
    }

    /** Returns the cached media3 notification if it belongs to the current track. */
    public final Notification getSessionNotification() {
        Application app = getApplication();
        app.getClass();
        PlaybackController container = ((AoiApplication) app).getRepository();
        PlaybackSession holder = container.mediaSessionHolder;

        // Matches by title rather than by media item: the cached notification is returned only if
        // the current title is non-null, not blank and equal to the title the notifier last
        // recorded. Example: player title "Song B" with lastTitle "Song A" gives null, so callers
        // go on to a placeholder.
        MediaPlayerCore engine = (MediaPlayerCore) holder.getPlayer();
        engine.verifyThread();
        CharSequence track = engine.metadata.title;
        String currentTitle = null;
        if (track != null) {
            currentTitle = track.toString();
        }

        MediaNotificationProvider notifier = this.mediaNotifier;
        if (notifier != null) {
            Notification notification = notifier.notification;
            if (notification != null && currentTitle != null && !StringUtils.isBlank(currentTitle) && currentTitle.equals(notifier.lastTitle)) {
                return notification;
            }
        }
        return null;
    }

    public final boolean isServiceForeground() {
        Object result;
        // Scans getRunningServices for the first entry whose class name is this class and returns
        // its foreground flag. A missing manager, a null list, no matching entry or any thrown
        // error all give false.
        try {
            boolean foreground = false;
            ActivityManager activityManager = getSystemService(ActivityManager.class);
            if (activityManager != null) {
                List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);
                if (services != null) {
                    ActivityManager.RunningServiceInfo match = null;
                    Iterator<ActivityManager.RunningServiceInfo> iterator = services.iterator();
                    while (true) {
                        if (!iterator.hasNext()) break;
                        ActivityManager.RunningServiceInfo candidate = iterator.next();
                        if (Objects2.areEqual(candidate.service.getClassName(), AoiPlaybackService.class.getName())) {
                            match = candidate;
                            break;
                        }
                    }
                    ActivityManager.RunningServiceInfo info = match;
                    if (info != null) {
                        foreground = info.foreground;
                    } else {
                        foreground = false;
                    }
                }
            }
            result = Boolean.valueOf(foreground);
        } catch (Throwable th) {
            result = new FailureResult(th);
        }
        return ((Boolean) (result instanceof FailureResult ? Boolean.FALSE : result)).booleanValue();
    }

    public final Notification buildPlaceholderNotification() {
        Object metadataResult;
        // Creates the channel with IMPORTANCE_LOW (2) and no sound, vibration or badge if it does
        // not exist yet; buildFallbackNotification repeats the same setup, so either builder may
        // be the first to create it.
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager != null && manager.getNotificationChannel("aoi_media_playback") == null) {
            NotificationChannel channel = new NotificationChannel("aoi_media_playback", "Воспроизведение", 2);
            channel.setShowBadge(false);
            channel.setDescription("Уведомление активного плеера");
            channel.setSound(null, null);
            channel.enableVibration(false);
            manager.createNotificationChannel(channel);
        }
        Application app = getApplication();
        app.getClass();
        PlaybackController container = ((AoiApplication) app).getRepository();
        PlaybackSession holder = container.mediaSessionHolder;
        try {
            MediaPlayerCore engine = (MediaPlayerCore) holder.getPlayer();
            engine.verifyThread();
            metadataResult = engine.metadata;
        } catch (Throwable th) {
            metadataResult = new FailureResult(th);
        }
        // If getPlayer or verifyThread throws, the metadata becomes null, and then both title and
        // subtitle are null.
        MediaMetadata meta = metadataResult instanceof FailureResult ? null : (MediaMetadata) metadataResult;
        CharSequence track;
        String s;
        // Blank strings count as missing: a title of only spaces gives effectiveTitle null and
        // switches to the app-name layout below.
        if (meta == null || (track = meta.title) == null || (s = track.toString()) == null || StringUtils.isBlank(s)) {
            s = null;
        }
        String effectiveTitle = s;
        // Artist is used first, and albumArtist only when artist is null, not when it is blank; a
        // blank artist therefore yields no subtitle rather than the album artist.
        CharSequence artistOrAlbum;
        if (meta != null) {
            artistOrAlbum = meta.artist;
            if (artistOrAlbum == null) {
                artistOrAlbum = meta.albumArtist;
            }
        } else {
            artistOrAlbum = null;
        }
        String s2;
        if (artistOrAlbum == null || (s2 = artistOrAlbum.toString()) == null || StringUtils.isBlank(s2)) {
            s2 = null;
        }
        String effectiveSubtitle = s2;
        boolean showMedia = effectiveTitle != null;
        // Used only in the log line: hasBitmap is true when either an artwork URI or artwork bytes
        // exist, and neither is attached to the notification.
        boolean hasArtwork = (meta != null ? meta.artworkUri : null) != null;
        boolean hasBitmap = hasArtwork || (meta != null && meta.artworkData != null);
        AppLogger.INSTANCE.logInfo("LockScreenMedia", "placeholder mediaStyle=true hasTitle=" + showMedia + " hasArtwork=" + hasBitmap);
        NotificationBuilder builder = new NotificationBuilder(this, "aoi_media_playback");
        builder.notification.icon = com.talvador.music.R.drawable.ic_notification;
        builder.setFlag(8, true);
        builder.showWhen = false;
        builder.setFlag(16, false);
        builder.setFlag(2, true);
        builder.category = "transport";
        builder.visibility = 1;
        Bundle flags = new Bundle();
        // The placeholder extra is merged into any extras the builder already has rather than
        // replacing them.
        flags.putBoolean("com.talvador.music.fgs_placeholder", true);
        Bundle existing = builder.extras;
        if (existing == null) {
            builder.extras = new Bundle(flags);
        } else {
            existing.putAll(flags);
        }
        // Both branches attach the session media style; only the text differs, with the app name
        // and a fixed not-playing line when no title is known.
        if (showMedia) {
            builder.contentTitle = NotificationBuilder.limitCharSequence(effectiveTitle);
            builder.setContentText(effectiveSubtitle);
            builder.setStyle(new SessionMediaStyle(holder));
        } else {
            builder.contentTitle = NotificationBuilder.limitCharSequence(getString(com.talvador.music.R.string.app_name));
            builder.setContentText("Не воспроизводится");
            builder.setStyle(new SessionMediaStyle(holder));
        }
        // The session's activity intent becomes the tap target when it is set; otherwise the
        // notification has no content intent.
        HostView sessionImpl = holder.impl;
        sessionImpl.checkState();
        PendingIntent intent = sessionImpl.sessionActivity;
        if (intent != null) {
            builder.contentIntent = intent;
        }
        Notification c = builder.build();
        c.getClass();
        return c;
    }

    public final void showMediaCardDirect() {
        Object playerResult;
        // Shows the cached media notification for a track that was set to play within the last 5
        // s, unless a notification with id 1001 is already showing. Example: playWhenReady last
        // seen at 10000 ms and a call at 16000 ms gives 6000 > 5000, so it returns; a call that
        // sees playWhenReady resets the gap to 0.
        try {
            Application app = getApplication();
            app.getClass();
            playerResult = ((AoiApplication) app).getRepository().mediaSessionHolder.getPlayer();
        } catch (Throwable th) {
            playerResult = new FailureResult(th);
        }
        PlaybackPlayer player = playerResult instanceof FailureResult ? null : (PlaybackPlayer) playerResult;
        if (player == null) return;
        long now = SystemClock.elapsedRealtime();
        if (player.getPlayWhenReady()) {
            this.lastPlayingElapsed = now;
        }
        long elapsed = now - this.lastPlayingElapsed;
        if (elapsed > 5000L || player.getCurrentMediaItem() == null) {
            return;
        }
        // findActiveNotification is not wrapped here, so an error from it propagates to the
        // caller, unlike the lookups around it.
        if (findActiveNotification() != null) return;

        Object sessionResult;
        try {
            sessionResult = getSessionNotification();
        } catch (Throwable th) {
            sessionResult = new FailureResult(th);
        }
        Notification notification = sessionResult instanceof FailureResult ? null : (Notification) sessionResult;
        if (notification == null) return;

        String how = "foreground";
        // If startForeground throws, the same notification is posted with notify under id 1001
        // instead, errors from notify are swallowed, and the logged how value becomes "notify:"
        // followed by the exception's simple class name.
        try {
            AppUiUtils.startForegroundCompat(this, 1001, notification, 2);
        } catch (Exception e) {
            try {
                NotificationManager manager = getSystemService(NotificationManager.class);
                if (manager != null) manager.notify(1001, notification);
            } catch (Throwable ignored) {}
            how = "notify:" + e.getClass().getSimpleName();
        }

        AppLogger.INSTANCE.logInfo("AoiPlaybackService", "media_card_direct how=" + how + " items=" + player.getMediaItemCount() + " pwr=" + player.getPlayWhenReady());
    }

    public final Notification findActiveNotification() {
        StatusBarNotification sbn = null;
        // getActiveNotifications lists only this app's posted notifications; the first one with id
        // 1001 wins, whatever its tag. A null manager or null array gives null, which callers read
        // as nothing showing.
        NotificationManager mgr = getSystemService(NotificationManager.class);
        if (mgr == null) return null;

        StatusBarNotification[] notifications = mgr.getActiveNotifications();
        if (notifications == null) return null;

        for (StatusBarNotification active : notifications) {
            if (active.getId() == 1001) {
                sbn = active;
                break;
            }
        }
        return sbn != null ? sbn.getNotification() : null;
    }

    /**
     * Last resort for onStartCommand: it reads no player or session state and shows only the app
     * name. It carries the placeholder extra too, so isPlaceholder treats it like
     * buildPlaceholderNotification's output.
     */
    public final Notification buildFallbackNotification() {
        Notification notification = null;
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager != null && manager.getNotificationChannel("aoi_media_playback") == null) {
            NotificationChannel channel = new NotificationChannel("aoi_media_playback", "Воспроизведение", 2);
            channel.setShowBadge(false);
            channel.setDescription("Уведомление активного плеера");
            channel.setSound(null, null);
            channel.enableVibration(false);
            manager.createNotificationChannel(channel);
        }

        NotificationBuilder builder = new NotificationBuilder(this, "aoi_media_playback");
        builder.notification.icon = com.talvador.music.R.drawable.ic_notification;
        builder.contentTitle = NotificationBuilder.limitCharSequence(getString(com.talvador.music.R.string.app_name));
        builder.setFlag(8, true);
        builder.showWhen = false;
        builder.setFlag(2, true);
        builder.category = "transport";

        Bundle flags = new Bundle();
        flags.putBoolean("com.talvador.music.fgs_placeholder", true);
        Bundle b = builder.extras;
        if (b == null) {
            builder.extras = new Bundle(flags);
        } else {
            b.putAll(flags);
        }
        notification = builder.build();

        return notification;
    }

    /** Stores a small diagnostic snapshot of the playback and memory state. */
    public final void writePlaybackBreadcrumb() {
        // Both player flags fall back to false when the player cannot be read.
        Object playerResult;
        try {
            Application app = getApplication();
            app.getClass();
            playerResult = ((AoiApplication) app).getRepository().mediaSessionHolder.getPlayer();
        } catch (Throwable th) {
            playerResult = new FailureResult(th);
        }
        PlaybackPlayer player = playerResult instanceof FailureResult ? null : (PlaybackPlayer) playerResult;
        boolean playing = player != null && (player.isPlaying() || player.getPlayWhenReady());
        boolean hasTrack = (player != null ? player.getCurrentMediaItem() : null) != null;
        boolean isFgs = isServiceForeground();
        try {
            Context appCtx = getApplicationContext();
            // The write is skipped if the activity service is not an ActivityManager, and any
            // error along the way is swallowed, so a failed breadcrumb does not throw into
            // onTaskRemoved.
            Object activityManager = appCtx.getSystemService("activity");
            ActivityManager manager = activityManager instanceof android.app.ActivityManager ? (android.app.ActivityManager) activityManager : null;
            if (manager != null) {
                ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                // getMyMemoryState fills importance; if getMemoryInfo throws, memoryInfo keeps its
                // defaults and is still written.
                ActivityManager.getMyMemoryState(processInfo);
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                try {
                    manager.getMemoryInfo(memoryInfo);
                } catch (Throwable ignored) {}
                // Mode 0 is MODE_PRIVATE, and each call overwrites the same keys, so the file
                // holds only the latest snapshot; apply writes asynchronously. availMemMb is bytes
                // divided by 1048576, so 3221225472 bytes gives 3072.
                appCtx.getSharedPreferences("playback-breadcrumb", 0).edit()
                        .putLong("ts", System.currentTimeMillis())
                        .putInt("pid", android.os.Process.myPid())
                        .putBoolean("playing", playing)
                        .putBoolean("hasTrack", hasTrack)
                        .putBoolean("fgsForeground", isFgs)
                        .putInt("importance", processInfo.importance)
                        .putBoolean("lowMemory", memoryInfo.lowMemory)
                        .putLong("availMemMb", memoryInfo.availMem / 1048576)
                        .apply();
            }
        } catch (Throwable ignored) {}
    }

    static {
        // DEFAULT_FLAGS is a constant 0 set once when the class loads.
        DEFAULT_FLAGS = 0;
    }
}
