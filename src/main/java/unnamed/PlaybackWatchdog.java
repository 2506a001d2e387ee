/*
 * Runnable with three behaviors chosen by key, which each constructor fixes. Key 0 is a repeating
 * check on a PlaybackController: it accounts listening time, drives the sleep timer, sets ramp
 * volume, pauses or resumes on stream volume changes, and recovers tracks that play silently or
 * stop buffering, then reposts itself on mainHandler. Key 1 forwards lastRunAt to
 * MeasurementTask.onDelayElapsed. Key 2 runs the service's playbackTask with lastRunAt and clears
 * the holder's pendingRun. For key 0, lastRunAt is the time of the last full check; for keys 1 and
 * 2 it is the time passed to the constructor.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.Objects;

public final class PlaybackWatchdog implements Runnable {
    public final byte key;
    public final Object owner;
    /**
     * Starts at 0 for key 0, so the first run normally performs a full check.
     */
    public long lastRunAt;

    public PlaybackWatchdog(PlaybackController playbackController) {
        this.key = 0;
        this.owner = playbackController;
    }

    public PlaybackWatchdog(MeasurementTask playbackTask, long time) {
        this.key = 1;
        this.lastRunAt = time;
        Objects.requireNonNull(playbackTask);
        this.owner = playbackTask;
    }

    public PlaybackWatchdog(MeasurementTaskHolder sessionHolder, long time) {
        this.key = 2;
        this.lastRunAt = time;
        Objects.requireNonNull(sessionHolder);
        this.owner = sessionHolder;
    }

    @Override
    public final void run() {
        long timerRemaining;
        switch(this.key) {
            case 0: {
                ((PlaybackController)this.owner).runOnPlayerThread();
                long now = SystemClock.elapsedRealtime();
                // fastPoll requires isPreparing together with either isPlaying or play-when-ready
                // in playback state 2.
                boolean fastPoll = ((PlaybackController)this.owner).isPreparing() && (((PlaybackController)this.owner).activePlayer.isPlaying() || ((PlaybackController)this.owner).activePlayer.getPlayWhenReady() && ((PlaybackController)this.owner).activePlayer.getPlaybackState() == 2);
                // A full check runs only after 500 ms (fast) or 1000 ms since lastRunAt. The
                // repost delay chosen later is 100 ms or 1000 ms, so in fast mode about every
                // fifth wake does the work.
                long interval = fastPoll ? 500L : 1000L;
                if(now - this.lastRunAt >= interval) {
                    PlayerMediaItem current = ((PlaybackController)this.owner).activePlayer.getCurrentMediaItem();
                    String currentId = current == null ? null : current.mediaId;
                    long position = ((PlaybackController)this.owner).activePlayer.getCurrentPosition();
                    // A negative position is clamped to 0 before it is stored in lastPositionMs.
                    if(position < 0L) {
                        position = 0L;
                    }
                    long listenNow = SystemClock.elapsedRealtime();
                    // Listening time counts only while playing a non-blank id that equals
                    // currentAlbum. Every other case resets pendingListenStart, so the gap that
                    // follows is not counted.
                    if(((PlaybackController)this.owner).activePlayer.isPlaying() && currentId != null && !StringUtils.isBlank(currentId)) {
                        ((PlaybackController)this.owner).setCurrentSourceId(currentId);
                        if(currentId.equals(((PlaybackController)this.owner).currentAlbum)) {
                            long listenStart = ((PlaybackController)this.owner).pendingListenStart;
                            if(listenStart > 0L) {
                                long listenDelta = listenNow - listenStart;
                                // Only gaps of 50 to 5000 ms are added to lastAdvanceTime and
                                // pendingListenPos. With 1000 ms ticks a 1000 ms gap counts, while
                                // a 6000 ms gap after a stall is dropped.
                                if(50L <= listenDelta && listenDelta < 5001L) {
                                    ((PlaybackController)this.owner).lastAdvanceTime += listenDelta;
                                    ((PlaybackController)this.owner).pendingListenPos += listenDelta;
                                }
                            }
                            ((PlaybackController)this.owner).pendingListenStart = listenNow;
                        }
                        else {
                            ((PlaybackController)this.owner).pendingListenStart = 0L;
                        }
                    }
                    else {
                        ((PlaybackController)this.owner).pendingListenStart = 0L;
                        // A blank id while playing only resets the start; listen time is flushed
                        // only when the player is not playing.
                        if(!((PlaybackController)this.owner).activePlayer.isPlaying()) {
                            ((PlaybackController)this.owner).flushListenTime();
                        }
                    }
                    // Accumulated time is also flushed once it reaches 10000 ms, without waiting
                    // for playback to stop.
                    if(((PlaybackController)this.owner).lastAdvanceTime >= 10000L) {
                        ((PlaybackController)this.owner).flushListenTime();
                    }
                    ((PlaybackController)this.owner).lastPositionMs = position;
                    TimerMode crossfadeState = ((PlaybackController)this.owner).getSleepTimer();
                    if(crossfadeState == null) {
                        // The clock is written only when it is not already 0.
                        if(((PlaybackController)this.owner).timerClock.getLongValue() != 0L) {
                            ((PlaybackController)this.owner).timerClock.setLongValue(0L);
                        }
                    }
                    else {
                        // TrackEnd takes the remaining time from computeResumePosition without
                        // clamping. Every other mode counts down to stallCheckTime.
                        switch(crossfadeState) {
                            case TrackEnd: {
                                timerRemaining = ((PlaybackController)this.owner).computeResumePosition(((PlaybackController)this.owner).timerEntryId);
                                break;
                            }
                            default: {
                                // For example, a stallCheckTime 3000 ms ahead stores 3000; once
                                // that time has passed, the clamp gives 0.
                                timerRemaining = ((PlaybackController)this.owner).stallCheckTime - System.currentTimeMillis();
                                if(timerRemaining < 0L) {
                                    timerRemaining = 0L;
                                }
                            }
                        }
                        ((PlaybackController)this.owner).timerClock.setLongValue(timerRemaining);
                        // Zero or below pauses playback. Only the countdown branch is clamped, so
                        // a negative result from TrackEnd also pauses.
                        if(timerRemaining <= 0L) {
                            ((PlaybackController)this.owner).pausePlayback();
                        }
                    }
                    // When muted, volume is restored instead; the ramp below runs only when
                    // neither crossfading nor ducking.
                    if(((PlaybackController)this.owner).isMuted()) {
                        ((PlaybackController)this.owner).restoreVolume();
                    }
                    else if(!((PlaybackController)this.owner).crossfading && !((PlaybackController)this.owner).ducking) {
                        long sinceCrossfade = System.currentTimeMillis() - ((PlaybackController)this.owner).crossfadeStartMs;
                        // currentTimeMillis is wall-clock time and can move backwards, so a
                        // negative gap becomes 0.
                        if(sinceCrossfade < 0L) {
                            sinceCrossfade = 0L;
                        }
                        // getRetryCount() serves both as the on/off test for the ramp and as its
                        // length in ms.
                        boolean rampUp = ((PlaybackController)this.owner).isAutoAdvance() && ((PlaybackController)this.owner).getRetryCount() > 0;
                        long rampDuration = ((PlaybackController)this.owner).getRetryCount();
                        // Without a volume limit the ramp never drops below its floor.
                        float minVolume = 0.0f;
                        float floorVolume;
                        float targetVolume;
                        if(rampUp) {
                            floorVolume = 0.55f;
                            if(((PlaybackController)this.owner).crossfadeStartMs > 0L && sinceCrossfade < rampDuration) {
                                // Volume rises linearly from 0.55 to 1.0 over rampDuration: with
                                // 2000 ms and 500 ms elapsed, 0.25 × 0.45 + 0.55 = 0.6625. Past
                                // the end, or with crossfadeStartMs at 0 or below, it is 1.0.
                                targetVolume = AppHelpers2.coerceInFloat(((float)sinceCrossfade) / rampDuration, 0.0f, 1.0f) * 0.45f + 0.55f;
                            }
                            else {
                                targetVolume = 1.0f;
                            }
                        }
                        else {
                            targetVolume = 1.0f;
                            floorVolume = 1.0f;
                        }
                        Float volumeLimit = ((PlaybackController)this.owner).getVolumeLimit();
                        if(volumeLimit != null) {
                            // A limit caps the target and lowers the bound to 0, so a limit of 0.3
                            // gives 0.3 even during a ramp.
                            targetVolume = Math.min(targetVolume, volumeLimit.floatValue());
                        }
                        else {
                            minVolume = floorVolume;
                        }
                        ((PlaybackController)this.owner).activePlayer.setVolume(AppHelpers2.coerceInFloat(targetVolume, minVolume, 1.0f));
                    }
                    // Acts only when the volume of stream 3 differs from the last value seen, kept
                    // in maxRetries. A volume that stays at 0 therefore pauses once, not on every
                    // tick.
                    int streamVolume = ((PlaybackController)this.owner).audioManager.getStreamVolume(3);
                    if(((PlaybackController)this.owner).audioManager.getStreamMaxVolume(3) > 0 && streamVolume != ((PlaybackController)this.owner).maxRetries) {
                        // muted2 records that this code paused playback, so only that pause is
                        // undone when volume rises above 0 again.
                        if(streamVolume == 0 && ((PlaybackController)this.owner).activePlayer.isPlaying() && !((PlaybackController)this.owner).muted2) {
                            AppLogger.instance.logInfo("DemoPlayer", "playback_paused_by_volume_zero");
                            ((PlaybackController)this.owner).muted2 = true;
                            ((PlaybackController)this.owner).activePlayer.setPlayWhenReady(false);
                            if(((PlaybackController)this.owner).hasSecondaryPlayer()) {
                                ((MediaPlayerCore)((PlaybackController)this.owner).getSecondaryPlayer()).setPlayWhenReady(false);
                            }
                            ((PlaybackController)this.owner).runOnPlayerThread();
                        }
                        else if(streamVolume > 0 && ((PlaybackController)this.owner).muted2) {
                            ((PlaybackController)this.owner).muted2 = false;
                            if(!((PlaybackController)this.owner).activePlayer.isPlaying()) {
                                AppLogger.instance.logInfo("DemoPlayer", "playback_resumed_after_volume_up");
                                ((PlaybackController)this.owner).playPlayer(((PlaybackController)this.owner).activePlayer);
                                if(((PlaybackController)this.owner).hasSecondaryPlayer()) {
                                    ((PlaybackController)this.owner).playPlayer(((PlaybackController)this.owner).getSecondaryPlayer());
                                }
                                ((PlaybackController)this.owner).runOnPlayerThread();
                            }
                        }
                        ((PlaybackController)this.owner).maxRetries = streamVolume;
                    }
                    // Re-prepare a track that reports playing but produces no samples.
                    if(!((PlaybackController)this.owner).isMuted() && !((PlaybackController)this.owner).crossfading) {
                        MediaPlayerCore player = ((PlaybackController)this.owner).activePlayer;
                        PlayerMediaItem playing = player.getCurrentMediaItem();
                        if(playing != null) {
                            String playingId = playing.mediaId;
                            // mediaId holds the id last recovered, so the same id is not recovered
                            // again while mediaId still holds it. Tracks paused by volume (muted2)
                            // are skipped.
                            if(playingId != null && !playingId.equals(((PlaybackController)this.owner).mediaId) && !((PlaybackController)this.owner).muted2) {
                                // Silence is judged only in playback state 3 while playing and set
                                // to play; in any other state the silence timer is reset.
                                if(player.getPlayWhenReady() && player.getPlaybackState() == 3 && player.isPlaying()) {
                                    player.verifyThread();
                                    // A volume at or below 0.05 skips the check and leaves the
                                    // timer as it is.
                                    if(!(player.volume <= 0.05f)) {
                                        long playedMs = player.getCurrentPosition();
                                        if(playedMs < 0L) {
                                            playedMs = 0L;
                                        }
                                        // The first 5000 ms of a track never count as silence.
                                        if(playedMs < 5000L) {
                                            ((PlaybackController)this.owner).bufferedUntilMillis = 0L;
                                        }
                                        else {
                                            // pcmBytes is compared with the value saved by the
                                            // previous check and then saved, so progress means new
                                            // PCM bytes arrived between two checks.
                                            boolean pcmAdvanced = ((PlaybackController)this.owner).pickTracker().pcmBytes > ((PlaybackController)this.owner).lastPositionUpdate2;
                                            ((PlaybackController)this.owner).lastPositionUpdate2 = ((PlaybackController)this.owner).pickTracker().pcmBytes;
                                            // Silence needs cachingFlow at or below 0.005 and no
                                            // PCM progress; either kind of activity clears a
                                            // running silence timer.
                                            if(!(((Number)((PlaybackController)this.owner).cachingFlow.getValue()).floatValue() > 0.005f) && !pcmAdvanced) {
                                                long silentNow = SystemClock.elapsedRealtime();
                                                long silentSince = ((PlaybackController)this.owner).bufferedUntilMillis;
                                                // The first silent check only starts the timer. With
                                                // 1000 ms checks, recovery happens on the first
                                                // check at least 4000 ms later.
                                                if(silentSince == 0L) {
                                                    ((PlaybackController)this.owner).bufferedUntilMillis = silentNow;
                                                }
                                                else {
                                                    long silentFor = silentNow - silentSince;
                                                    if(silentFor >= 4000L) {
                                                        ((PlaybackController)this.owner).mediaId = playingId;
                                                        ((PlaybackController)this.owner).bufferedUntilMillis = 0L;
                                                        long duration = player.getDuration();
                                                        if(duration < 0L) {
                                                            duration = 0L;
                                                        }
                                                        player.verifyThread();
                                                        float volume = player.volume;
                                                        long pcmBytes = ((PlaybackController)this.owner).pickTracker().pcmBytes;
                                                        String visualizer = ((PlaybackController)this.owner).shuffled ? "disabled" : "no_signal";
                                                        String route = ((PlaybackController)this.owner).getAudioRoute();
                                                        AppLogger.warnMessage("DemoPlayer", "silent_playback_recovered pos=" + playedMs + "ms duration=" + duration + "ms silentFor=" + silentFor + "ms volume=" + volume + " pcmBytes=" + pcmBytes + " visualizer=" + visualizer + " route=" + route);
                                                        Log.w("DemoPlayer", "silent_playback_recovered: re-prepare current track at " + playedMs + "ms (no samples while playing)");
                                                        // Seeks to the current position and prepares again,
                                                        // so the track restarts where it was.
                                                        player.seekTo(playedMs);
                                                        player.prepare();
                                                    }
                                                }
                                            }
                                            else if(((PlaybackController)this.owner).bufferedUntilMillis > 0L) {
                                                ((PlaybackController)this.owner).bufferedUntilMillis = 0L;
                                            }
                                        }
                                    }
                                }
                                else {
                                    ((PlaybackController)this.owner).bufferedUntilMillis = 0L;
                                }
                            }
                        }
                    }
                    // Re-resolve a track whose buffered position stopped advancing while buffering.
                    stuckCheck: {
                        if(!((PlaybackController)this.owner).isMuted() && !((PlaybackController)this.owner).crossfading) {
                            int playbackState = ((PlaybackController)this.owner).activePlayer.getPlaybackState();
                            PlayerMediaItem buffering = ((PlaybackController)this.owner).activePlayer.getCurrentMediaItem();
                            String bufferingId = buffering == null ? null : buffering.mediaId;
                            // Tracking resets unless the player is in state 2 with play-when-ready
                            // set and a current id; a stuckBufferedPosMs of −1 marks that no
                            // baseline exists.
                            if(playbackState == 2 && ((PlaybackController)this.owner).activePlayer.getPlayWhenReady() && bufferingId != null) {
                                // An id already re-resolved and stored in recoveredTrackKey is
                                // left alone.
                                if(!bufferingId.equals(((PlaybackController)this.owner).recoveredTrackKey)) {
                                    // Within 1900 ms of idleSinceTime the timer is cleared and the
                                    // baseline is reset to the current buffered position, so a
                                    // fresh start is never judged stuck.
                                    if(SystemClock.elapsedRealtime() - ((PlaybackController)this.owner).idleSinceTime < 1900L) {
                                        ((PlaybackController)this.owner).bufferedPositionMs2 = 0L;
                                        ((PlaybackController)this.owner).stuckMediaId = bufferingId;
                                        long buffered = ((PlaybackController)this.owner).activePlayer.getBufferedPosition();
                                        if(buffered < 0L) {
                                            buffered = 0L;
                                        }
                                        ((PlaybackController)this.owner).stuckBufferedPosMs = buffered;
                                    }
                                    else {
                                        QueueEntry queueEntry = (QueueEntry)CollectionUtils.getOrNull(((PlaybackController)this.owner).getQueue(), ((PlaybackController)this.owner).getCurrentIndex());
                                        TrackInfo trackInfo = queueEntry == null ? null : queueEntry.track;
                                        String sourceKey = null;
                                        if(trackInfo != null) {
                                            String rawSourceId = trackInfo.streamId;
                                            if(rawSourceId != null) {
                                                sourceKey = StringUtils.trim(rawSourceId).toString();
                                            }
                                        }
                                        // A missing track or streamId gives an empty key, which is
                                        // blank and skips the activeKeys test.
                                        if(sourceKey == null) {
                                            sourceKey = "";
                                        }
                                        // If the trimmed streamId is non-blank and its key built
                                        // with the playback state is in activeKeys, the baseline
                                        // is reset and the check ends.
                                        if(!StringUtils.isBlank(sourceKey)) {
                                            String activeKey = PlaybackController.buildKey(sourceKey, ((PlaybackController)this.owner).getPlaybackState());
                                            if(((PlaybackController)this.owner).activeKeys.contains(activeKey)) {
                                                ((PlaybackController)this.owner).bufferedPositionMs2 = 0L;
                                                ((PlaybackController)this.owner).stuckMediaId = bufferingId;
                                                long buffered = ((PlaybackController)this.owner).activePlayer.getBufferedPosition();
                                                if(buffered < 0L) {
                                                    buffered = 0L;
                                                }
                                                ((PlaybackController)this.owner).stuckBufferedPosMs = buffered;
                                                break stuckCheck;
                                            }
                                        }
                                        long checkNow = SystemClock.elapsedRealtime();
                                        long bufferedPosition = ((PlaybackController)this.owner).activePlayer.getBufferedPosition();
                                        if(bufferedPosition < 0L) {
                                            bufferedPosition = 0L;
                                        }
                                        // A new id, or buffered progress more than 50 ms past the
                                        // baseline, restarts the timer from now.
                                        if(!bufferingId.equals(((PlaybackController)this.owner).stuckMediaId) || bufferedPosition > ((PlaybackController)this.owner).stuckBufferedPosMs + 50L) {
                                            ((PlaybackController)this.owner).stuckMediaId = bufferingId;
                                            ((PlaybackController)this.owner).stuckBufferedPosMs = bufferedPosition;
                                            ((PlaybackController)this.owner).bufferedPositionMs2 = checkNow;
                                        }
                                        else if(((PlaybackController)this.owner).bufferedPositionMs2 == 0L) {
                                            ((PlaybackController)this.owner).bufferedPositionMs2 = checkNow;
                                        }
                                        else if(checkNow - ((PlaybackController)this.owner).bufferedPositionMs2 >= 4000L && checkNow - ((PlaybackController)this.owner).lastPositionUpdate >= 2000L) {
                                            ((PlaybackController)this.owner).recoveredTrackKey = bufferingId;
                                            ((PlaybackController)this.owner).bufferedPositionMs2 = 0L;
                                            // This branch is reached only after 4000 ms without
                                            // progress and at least 2000 ms since
                                            // lastPositionUpdate; recoveredTrackKey then blocks
                                            // repeats for this id.
                                            QueueEntry stuckEntry = (QueueEntry)CollectionUtils.getOrNull(((PlaybackController)this.owner).getQueue(), ((PlaybackController)this.owner).getCurrentIndex());
                                            TrackInfo stuckTrack = stuckEntry == null ? null : stuckEntry.track;
                                            String title = stuckTrack == null ? null : stuckTrack.title;
                                            AppLogger.warnMessage("Playback", "buffering_stuck_recovered mediaId=" + bufferingId + " buffered=" + bufferedPosition + "ms stuckFor=4000ms track=\'" + title + "\'");
                                            Log.w("DemoPlayer", "buffering_stuck_watchdog: re-resolving stuck track mediaId=" + bufferingId);
                                            ((PlaybackController)this.owner).reResolveTrack("buffering_stuck");
                                        }
                                    }
                                }
                            }
                            else {
                                ((PlaybackController)this.owner).bufferedPositionMs2 = 0L;
                                ((PlaybackController)this.owner).stuckMediaId = null;
                                ((PlaybackController)this.owner).stuckBufferedPosMs = -1L;
                            }
                        }
                    }
                    // lastRunAt moves only when a full check has run, which keeps the 500 ms or
                    // 1000 ms spacing.
                    this.lastRunAt = now;
                }
                // Fast mode wakes every 100 ms and otherwise every 1000 ms; reposting this same
                // runnable is what makes key 0 repeat.
                if(fastPoll) {
                    ((PlaybackController)this.owner).activePlayer.isPlaying();
                    interval = 100L;
                }
                else {
                    interval = 1000L;
                }
                ((PlaybackController)this.owner).mainHandler.postDelayed(this, interval);
                return;
            }
            // Passes the time stored by the constructor to onDelayElapsed.
            case 1: {
                ((MeasurementTask)this.owner).onDelayElapsed(this.lastRunAt);
                return;
            }
            default: {
                // checkInitialized runs on the service's playbackTask before onScheduledRun, and
                // pendingRun on the holder is cleared afterwards.
                MeasurementTask playbackTask = ((MeasurementService)((MeasurementTaskHolder)this.owner).controller).playbackTask;
                MeasurementService.checkInitialized(playbackTask);
                playbackTask.onScheduledRun(this.lastRunAt);
                ((MeasurementTaskHolder)this.owner).pendingRun = null;
                return;
            }
        }
    }
}
