/*
 * Runnable whose kind byte picks one of six maintenance jobs for an AoiPlaybackService: restoring
 * the media card when a track exists but no notification is shown, showing the card directly,
 * releasing an idle placeholder foreground, re-arming the foreground keeper on a timer, writing a
 * breadcrumb on a timer, or reposting the notification. Several jobs read a PlayerStateSnapshot
 * from the application repository, turning any thrown error into a FailureResult and then into
 * null. Timed jobs remove their runnable from mainHandler before posting it again, so a new post
 * replaces a pending one on that handler instead of adding a second.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.os.Handler;
import android.os.SystemClock;

import com.talvador.music.AoiApplication;
import com.talvador.music.playback.AoiPlaybackService;

import java.util.ArrayList;

import kotlin.Unit;

public final class PlaybackWatchdogTask implements Runnable {
    /**
     * Selects the job in run: 0 to 4 pick the numbered cases, and any other value reposts the
     * notification.
     */
    public final byte kind;
    public final AoiPlaybackService service;

    public PlaybackWatchdogTask(AoiPlaybackService aoiPlaybackService, byte b) {
        this.kind = b;
        this.service = aoiPlaybackService;

    }

    @Override
    public final void run() {
        Object outcome;
        Object value = null;
        byte playing = 1;
        AoiPlaybackService playbackService = this.service;
        switch(this.kind) {
            case 0: {
                int flags = AoiPlaybackService.DEFAULT_FLAGS;
                Object result = null;
                try {
                    Application application = playbackService.getApplication();
                    // getClass throws NullPointerException for a null application; inside this try
                    // it becomes a FailureResult like any repository error.
                    application.getClass();
                    result = ((AoiApplication) application).getRepository().captureSnapshot();
                } catch(Throwable e) {
                    result = new FailureResult(e);
                }

                if(!(result instanceof FailureResult)) {
                    value = result;
                }

                PlayerStateSnapshot state = (PlayerStateSnapshot) value;
                // Only a snapshot with a trackId and no active notification goes further; anything
                // else ends the run.
                if(state != null && state.trackId != null) {
                    Notification notification = playbackService.findActiveNotification();
                    Runnable runnable = playbackService.stopForegroundRunnable;
                    Handler mainHandler = playbackService.mainHandler;
                    if(notification == null) {
                        long t = SystemClock.elapsedRealtime();
                        // Attempts are throttled to one per 1500 ms of elapsed realtime: a last
                        // attempt at 10000 and now 11200 differ by 1200, so break leaves the
                        // switch and the run ends without updating the timestamp.
                        if(t - playbackService.lastForegroundAttempt < 1500L) {
                            break;
                        }

                        playbackService.lastForegroundAttempt = t;

                        AppLogger logger = AppLogger.instance;
                        StringBuilder sb = new StringBuilder("media_card_restored state=");
                        sb.append(state.playbackState)
                                .append(" items=")
                                .append(state.itemCount)
                                .append(" pwr=")
                                .append(state.playWhenReady);
                        logger.logInfo("AoiPlaybackService", sb.toString());
                        ArrayList sessions = playbackService.e();
                        // Each PlaybackSession from e() is passed to k with false before the
                        // stop-foreground runnable is queued 150 ms out.
                        for(int i = 0; i < sessions.size(); ++i) {
                             playbackService.k(((PlaybackSession)sessions.get(i)), false);
                        }

                        mainHandler.removeCallbacks(runnable);
                        mainHandler.postDelayed(runnable, 150L);
                    }
                }
                return;
            }
            case 1: {
                int flags = AoiPlaybackService.DEFAULT_FLAGS;
                playbackService.showMediaCardDirect();
                return;
            }
            case 2:
                if(playbackService.placeholderActive) {
                    Notification notification = playbackService.findActiveNotification();
                    // A missing notification, or one that isPlaceholder rejects, only clears
                    // placeholderActive and logs the replacement.
                    if(notification == null || !AoiPlaybackService.isPlaceholder(notification)) {
                        AppLogger.instance.logInfo("LockScreenMedia", "foreground source=placeholder_replaced");
                        playbackService.placeholderActive = false;
                        return;
                    }

                    try {
                        Application application = playbackService.getApplication();
                        application.getClass();
                        outcome = ((AoiApplication) application).getRepository().captureSnapshot();
                    } catch (Throwable e) {
                        outcome = new FailureResult(e);
                    }
                    if (outcome instanceof FailureResult) {
                        outcome = null;
                    }
                    PlayerStateSnapshot snapshot = (PlayerStateSnapshot) outcome;
                    // Playing or playWhenReady keeps the placeholder and pushes its timeout 15 s
                    // further out.
                    if(snapshot != null && (snapshot.isPlaying || snapshot.playWhenReady)) {
                        Handler handler = playbackService.mainHandler;
                        handler.removeCallbacks(playbackService.placeholderTimeoutRunnable);
                        handler.postDelayed(playbackService.placeholderTimeoutRunnable, 15000L);
                        return;
                    }

                    AppLogger logger = AppLogger.instance;
                    AppLogger.warnMessage("AoiPlaybackService", "fgs_watchdog_release reason=idle_placeholder");

                    try {
                        // Argument 1 is STOP_FOREGROUND_REMOVE; any exception is swallowed so that
                        // the flag below is still cleared.
                        playbackService.stopForeground(1);
                    } catch (Throwable e) {
                    }

                    playbackService.placeholderActive = false;
                    // value is still null in this case, so the service stops itself when the
                    // snapshot is missing or has no trackId.
                    if((snapshot == null ? value : snapshot.trackId) == null) {
                        playbackService.stopSelf();
                    }
                }
                return;
            case 3: {
                int flags = AoiPlaybackService.DEFAULT_FLAGS;
                Application application = playbackService.getApplication();
                // Here getApplication and the cast sit outside the try, so only captureSnapshot
                // errors become a FailureResult.
                application.getClass();
                AoiApplication aoiApplication = (AoiApplication) application;
                try {
                    outcome = aoiApplication.getRepository().captureSnapshot();
                } catch (Throwable e) {
                    outcome = new FailureResult(e);
                }
                PlayerStateSnapshot snapshot = (PlayerStateSnapshot) (outcome instanceof FailureResult ? null : outcome);
                Notification notification = playbackService.findActiveNotification();
                if(snapshot == null || !snapshot.isPlaying && !snapshot.playWhenReady) {
                    playing = 0;
                }

                int placeholderShown = 0;
                if(notification != null && AoiPlaybackService.isPlaceholder(notification) && snapshot != null && !snapshot.isPlaying) {
                    placeholderShown = 1;
                }

                // The foreground is kept when a snapshot exists and it is playing or has
                // playWhenReady, has a trackId, or has a placeholder notification shown while not
                // playing; a paused snapshot with a trackId gives playing 0 and keepForeground 1.
                int keepForeground = snapshot == null || playing == 0 && snapshot.trackId == null && placeholderShown == 0 ? 0 : 1;
                // startForegroundCompat is tried only when a notification exists and the service
                // is not already foreground; success is logged, and so is failure, with a null
                // message shown as unknown.
                if(notification != null && keepForeground != 0 && !playbackService.isServiceForeground()) {
                    Object started = null;
                    try {
                        AppUiUtils.startForegroundCompat(playbackService, 1001, notification, 2);
                        started = Unit.INSTANCE;
                    } catch (Throwable e) {
                        started = new FailureResult(e);
                    }
                    if (!(started instanceof FailureResult)) {
                        AppLogger.instance.logInfo("AoiPlaybackService", playing != 0 ? "fgs_playing_keeper_rearmed" : "fgs_paused_keeper_rearmed");
                    }
                    Throwable failure = ResultUtils.exceptionOrNull(started);
                    if (failure != null) {
                        AppLogger logger = AppLogger.instance;
                        String message = failure.getMessage();
                        if (message == null) {
                            message = "unknown";
                        }
                        AppLogger.warnMessage("AoiPlaybackService", "fgs_keeper_failed err=" + message);
                    }
                }

                Handler handler = playbackService.mainHandler;
                Runnable runnable = playbackService.periodicCheckRunnable;
                handler.removeCallbacks(runnable);
                // The check runs again after 15 s while playing and after 60 s otherwise.
                handler.postDelayed(runnable, playing != 0 ? 15000L: 60000L);
                return;
            }
            case 4: {
                int flags = AoiPlaybackService.DEFAULT_FLAGS;
                playbackService.writePlaybackBreadcrumb();
                Handler handler = playbackService.mainHandler;
                Runnable runnable = playbackService.startupCheckRunnable;
                handler.removeCallbacks(runnable);
                // Each run writes one breadcrumb and queues startupCheckRunnable 20 s out.
                handler.postDelayed(runnable, 20000L);
                return;
            }
            default:
                MediaNotificationProvider mediaNotificationProvider = playbackService.mediaNotifier;
                if(mediaNotificationProvider != null) {
                    // Runs only when mediaNotifier exists; lastState is cleared before
                    // refreshNotification is called with reason repost.
                    mediaNotificationProvider.lastState = null;
                    mediaNotificationProvider.refreshNotification("repost");
                }
        }
    }
}
