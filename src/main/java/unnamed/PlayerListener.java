/*
 * Turns player callbacks into updates of a shared PlaybackController: each handler reads and
 * writes the controller's public fields (stall timing, retry counters, error details, seek and
 * crossfade state) and mostly finishes by asking it to refresh through runOnPlayerThread.
 * onPlaybackStateChanged opens a stall when buffering starts while play is wanted, and either
 * onIsPlayingChanged or the READY state closes it, whichever comes first, because both zero
 * stallStartedAtMs. onPlayerError runs an ordered cascade of recovery rules: seek-grace handling,
 * quality fallback, near-end and auth skips, runtime-check loops, range retries and finally a
 * bounded retry coroutine, where the first rule that acts returns. READY and a newly started media
 * item both reset the retry state the error path builds up.
 */
package unnamed;
import kotlinx.coroutines.Job;

import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import music.aoi.shared.api.BackendApi;

/**
 * The listener holds only the controller reference; every flag, counter and timer it touches lives
 * on that controller.
 */
public final class PlayerListener implements PlayerEventListener {

    public final PlaybackController playback;

    public PlayerListener(PlaybackController playback) {
        this.playback = playback;
    }

    @Override
    public final void onPositionDiscontinuity(PositionState oldPosition, PositionChange newPosition) {
        // Discontinuities, like timeline, repeat-mode and loading changes, carry nothing this
        // listener uses; each only makes the controller refresh.
        playback.runOnPlayerThread();
    }

    @Override
    public final void onTimelineChanged(TimelineState timeline) {
        playback.runOnPlayerThread();
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        PlaybackController controller = this.playback;
        // When playback starts, the controller is told it is playing, takes the current item's
        // media id as its source (null when there is no item), and any stall still open is closed
        // and logged with its length.
        if (isPlaying) {
            controller.ensurePlaying();
            PlayerMediaItem item = controller.activePlayer.currentItem();
            controller.setCurrentSourceId(item != null ? item.mediaId : null);
            controller.onPlayerState("playing");
            if (controller.stallStartedAtMs > 0L) {
                // Wall-clock length of the stall; for example a stall opened at 1000000 and
                // resumed at 1004200 logs 4200ms.
                long duration = System.currentTimeMillis() - controller.stallStartedAtMs;
                String trackId = controller.stallTrackId;
                long pos = controller.stallPositionMs;
                int stallCount = controller.stallCount;
                Log.w("AoiPlaybackStall", "stall_resumed duration=" + duration + "ms pos=" + pos + "ms track=" + trackId + " stall#" + stallCount);
                // Zeroing stallStartedAtMs closes the stall here, so the READY branch of
                // onPlaybackStateChanged finds it closed and logs nothing more for it; stallCount
                // is kept and only reset when a new media item starts.
                controller.stallStartedAtMs = 0L;
                controller.stallPositionMs = 0L;
            }
        }
        // Audio focus is released when playback stops for good, not on a stall or a passing focus-loss pause.
        if (!isPlaying && !controller.activePlayer.isPlayWhenReady() && !controller.isMuted) {
            controller.releaseAudioFocus();
        }
        // Bumps the change counter by one so observers of playerChanges see a new value on every
        // playing-state change; a media item transition does the same.
        controller.playerChanges.setValue((Long) controller.playerChanges.getValue() + 1L);
        controller.runOnPlayerThread();
    }

    @Override
    public final void onPlayerError(PlaybackFailure exception) {
        // cursor walks the cause chain further down, starting from the failure itself.
        Throwable cursor = exception;
        TrackInfo errorTrack = playback.getCurrentTrack();
        // The current queue entry may be absent, and then the URL in the log line is null.
        QueueEntry errorEntry = (QueueEntry) CollectionUtils.getOrNull(playback.getQueue(), playback.getCurrentIndex());
        String errorUrl = errorEntry != null ? errorEntry.url : null;
        String errorCodeName = exception.errorCodeName();
        int errorCodeInt = exception.errorCode;
        String errorTrackTitle;
        String errorTrackStreamId;
        String errorTrackCacheKey;
        if (errorTrack != null) {
            errorTrackTitle = errorTrack.title;
            errorTrackStreamId = errorTrack.streamId;
            errorTrackCacheKey = errorTrack.cacheKey();
        } else {
            errorTrackTitle = null;
            errorTrackStreamId = null;
            errorTrackCacheKey = null;
        }
        // One error line with code name, numeric code, title, stream id, cache key and URL; parts
        // that are null print as "null".
        StringBuilder errorLog = new StringBuilder("playback_error code=").append(errorCodeName).append("(").append(errorCodeInt).append(") track='");
        errorLog.append(errorTrackTitle).append("' streamId=").append(errorTrackStreamId).append(" cacheKey=");
        Log.e("AoiPlayer", errorLog.append(errorTrackCacheKey).append(" url=").append(errorUrl).toString(), exception);
        // Inside the seek grace window a failure is neither counted nor retried as usual: a
        // parsing error on a proxied track goes back through the proxy wait, and anything else is
        // suppressed and a deferred runnable is posted for 500 ms later.
        if (SystemClock.elapsedRealtime() < playback.seekGraceUntilMs) {
            if (PlaybackController.isParsingError(exception) && playback.usesProxyMode(errorTrack)) {
                Log.w("AoiPlayer", "playback_error_parsing_during_seek \u2014 proxy cache retry");
                // Clearing the grace window means a second failure straight after this retry takes
                // the normal path.
                playback.seekGraceUntilMs = 0L;
                if (errorTrack != null) {
                    playback.addPartialTrack(errorTrack, "seek_parsing_error");
                }
                // The resume point is chosen in order: the pending user seek target, then the
                // proxy seek target, then the player's position clamped at 0; for example with
                // seekTargetMs 0 and proxySeekTargetMs 73000 the wait resumes at 73000 ms.
                long seekTarget;
                if (playback.seekTargetMs > 0L) {
                    seekTarget = playback.seekTargetMs;
                } else if (playback.proxySeekTargetMs > 0L) {
                    seekTarget = playback.proxySeekTargetMs;
                } else {
                    long pos = playback.activePlayer.currentPosition();
                    seekTarget = pos >= 0L ? pos : 0L;
                }
                PlayerMediaItem it = playback.activePlayer.currentItem();
                String streamId = it != null ? it.mediaId : null;
                // seekWaitProxy gets an empty id rather than null when the player has no current
                // item.
                if (streamId == null) {
                    streamId = "";
                }
                int currentIdx = playback.activePlayer.currentIndex();
                // A negative player index is clamped to 0, and the current play-when-ready value
                // is passed on, so a paused player stays paused after the wait.
                playback.seekWaitProxy(currentIdx < 0 ? 0 : currentIdx, seekTarget, streamId, "seek_parsing_error", playback.activePlayer.isPlayWhenReady());
                return;
            }
            Log.w("AoiPlayer", "playback_error_suppressed (seek grace period)");
            // Retry count and user-facing message are cleared, so the suppressed failure uses none
            // of the retry budget.
            playback.retryAttempts = 0;
            playback.setLastAction(null);
            playback.mainHandler.postDelayed(new DeferredPlayRunnable(this, playback), 500L);
            return;
        }
        Throwable errorCause = exception.getCause();
        String cause;
        // Detail text falls back from the cause's message to the failure's own message and then to
        // a fixed placeholder, so it is never null.
        if (errorCause == null || (cause = errorCause.getMessage()) == null) {
            cause = exception.getMessage();
            if (cause == null) {
                cause = "(нет деталей)";
            }
        }
        String errorName;
        if (errorTrack == null || (errorName = errorTrack.title) == null) {
            errorName = "(нет трека)";
        }
        String errorCode = exception.errorCodeName();
        // errorFirstSeenMs is set only by the first failure of a run; the READY handler clears it
        // when no retry was in flight.
        if (playback.errorFirstSeenMs == 0L) {
            playback.errorFirstSeenMs = System.currentTimeMillis();
        }
        playback.lastErrorCode = errorCode;
        playback.lastErrorTrack = errorName;
        playback.lastErrorDetail = cause;
        playback.errorCount++;
        // A parsing failure or code 2008 marks the track as partial, with a reason string, before
        // any recovery rule is picked, so the mark stays even when a later rule returns early.
        if (PlaybackController.isParsingError(exception) && errorTrack != null) {
            playback.addPartialTrack(errorTrack, "parsing_error");
        }
        if (exception.errorCode == 2008 && errorTrack != null) {
            playback.addPartialTrack(errorTrack, "read_position_out_of_range");
        }
        long posMs = playback.currentPositionMs();
        long durMs = 0L;
        // A negative duration is kept as 0, so the near-end and position rules below treat it as
        // no known duration.
        long duration = playback.activePlayer.durationMs();
        if (duration >= 0L) {
            durMs = duration;
        }
        boolean isEof;
        // Code 2000 always counts as end of file; any other code counts only when the failure's
        // cause has an EOFException as its own cause.
        if (exception.errorCode != 2000) {
            Throwable eofCause = exception.getCause();
            isEof = (eofCause != null ? eofCause.getCause() : null) instanceof EOFException;
        } else {
            isEof = true;
        }
        QueueEntry resolvedMediaIdEntry = (QueueEntry) CollectionUtils.getOrNull(playback.getQueue(), playback.getCurrentIndex());
        String resolvedMediaId = resolvedMediaIdEntry != null ? resolvedMediaIdEntry.url : null;
        BackendApi backendApi = playback.backendApi;
        String apiBase = backendApi != null ? backendApi.getBaseUrlString() : null;
        // Both network-retry paths below need this flag, so they are only used for a stream URL on
        // the backend's host.
        boolean onApiHost = PlaybackRecovery.INSTANCE.isAudioStreamOnHost(resolvedMediaId, apiBase);
        int code = exception.errorCode;
        // collect the messages of the first six links of the cause chain
        ArrayList<String> messages = new ArrayList<>();
        // Walks at most six links, skipping null or blank messages; once the chain runs out the
        // remaining passes do nothing, so a chain of two gives at most two entries.
        for (int i = 0; i < 6; i++) {
            if (cursor != null) {
                String message = cursor.getMessage();
                if (message != null) {
                    String trimmed = StringUtils.trim(message).toString();
                    if (!StringUtils.isBlankText(trimmed)) {
                        messages.add(trimmed);
                    }
                }
                cursor = cursor.getCause();
            }
        }
        // Lowercasing with Locale.ROOT keeps the matching independent of the device language;
        // every keyword check on lower searches this joined text.
        String lower = CollectionUtils.joinToString(messages, " ", null, null, null, 62).toLowerCase(Locale.ROOT);
        // Any of these auth markers, or a positive answer from the recovery helper's check on the
        // same text, sets isAuthError, and then the failure is not classed as retryable here.
        boolean isAuthError = StringUtils.containsText(lower, "401", false) || StringUtils.containsText(lower, "403", false) || StringUtils.containsText(lower, "unauthorized", true) || StringUtils.containsText(lower, "forbidden", true) || PlaybackRecovery.INSTANCE.isRetryableError(lower);
        boolean isRetryableError;
        if (isAuthError) {
            isRetryableError = false;
        } else {
            // Transport-level markers: TLS or SSL, end of file, IO errors, reset, refused or
            // timed-out connections, unreachable networks and any "server returned 4" or "server
            // returned 5" text.
            boolean hasNetworkText = !StringUtils.isBlankText(lower) && (StringUtils.containsText(lower, "tls", false) || StringUtils.containsText(lower, "ssl", true) || StringUtils.containsText(lower, "end of file", false) || StringUtils.containsText(lower, "io error", false) || StringUtils.containsText(lower, "connection reset", false) || StringUtils.containsText(lower, "connection refused", false) || StringUtils.containsText(lower, "connection timed out", false) || StringUtils.containsText(lower, "unable to connect", false) || StringUtils.containsText(lower, "failed to connect", false) || StringUtils.containsText(lower, "network is unreachable", true) || StringUtils.containsText(lower, "server returned 4", false) || StringUtils.containsText(lower, "server returned 5", false));
            // Gateway markers are only looked at when no transport marker matched; a bare "503"
            // anywhere in the text is enough.
            boolean hasGatewayText = !hasNetworkText && !StringUtils.isBlankText(lower) && (StringUtils.containsText(lower, "http error 502", false) || StringUtils.containsText(lower, "http error 503", false) || StringUtils.containsText(lower, "http error 504", false) || StringUtils.containsText(lower, "response code: 502", true) || StringUtils.containsText(lower, "response code: 503", true) || StringUtils.containsText(lower, "response code: 504", true) || StringUtils.containsText(lower, "503", false));
            // Order of the decision: text markers or codes 2001 and 2002 are retryable; code 2004
            // only with 502, 503 or 504 in the text; code 2008 always; everything else falls to
            // the position rules below.
            if (hasNetworkText || hasGatewayText || code == 2001 || code == 2002) {
                isRetryableError = true;
            } else if (code == 2004) {
                isRetryableError = StringUtils.containsText(lower, "502", false) || StringUtils.containsText(lower, "503", false) || StringUtils.containsText(lower, "504", false);
            } else if (code == 2008) {
                isRetryableError = true;
            } else {
                Throwable eofCause = exception.getCause();
                boolean eofLike = ((eofCause != null ? eofCause.getCause() : null) instanceof EOFException) || StringUtils.containsText(lower, "end of file", false);
                // Retryable when the failure looks like end of file before 2000 ms, or is code
                // 2000 at 1000 ms or later without the helper's match, or is code 2000 with
                // neither position nor duration; e.g. code 2000 at pos 1500 with plain text gives
                // true, and another code at pos 3000 with no EOF marker gives false.
                isRetryableError = !((!eofLike || posMs >= 2000L)
                        && (code != 2000 || posMs < 1000L || PlaybackRecovery.INSTANCE.isRetryableError(lower))
                        && (durMs > 0L || posMs > 0L || code != 2000));
            }
        }
        String errorMessage = exception.getMessage();
        Throwable cause1 = exception.getCause();
        String causeMessage = cause1 != null ? cause1.getMessage() : null;
        Throwable cause2 = exception.getCause();
        Throwable cause3;
        String causeCauseMessage;
        if (cause2 != null && (cause3 = cause2.getCause()) != null) {
            causeCauseMessage = cause3.getMessage();
        } else {
            causeCauseMessage = null;
        }
        // Unlike lower, joinedMessages keeps the original case and covers only the failure, its
        // cause and the cause's cause.
        String joinedMessages = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{errorMessage, causeMessage, causeCauseMessage}), " ", null, null, null, 62);
        // Within the first 5000 ms, a parsing failure other than code 2000, or any 503 in the
        // text, first asks for a fallback quality; a 503 at pos 3000 can end here when
        // tryFallbackQuality agrees, while at pos 6000 it goes on to the rules below.
        if ((PlaybackController.isParsingError(exception) && exception.errorCode != 2000 || StringUtils.containsText(joinedMessages, "503", false)) && errorTrack != null && posMs < 5000L
                && playback.tryFallbackQuality(errorTrack, "parsing_or_503", null)) {
            playback.reportPlaybackError("quality_fallback");
            return;
        }
        // A retryable end-of-file failure from the backend's host that is not near the track's end
        // gets a network retry from the current position; near the end it falls through to the
        // skip rule.
        if (isEof && onApiHost && isRetryableError) {
            if (!PlaybackRecovery.INSTANCE.isNearEnd(posMs, durMs)) {
                String title = errorTrack != null ? errorTrack.title : null;
                Log.w("AoiPlayer", "playback_eof network_retry pos=" + posMs + "ms dur=" + durMs + "ms track='" + title + "'");
                playback.setLastAction(MediaUtils.errorMessage(exception));
                playback.logStartupResult("error=".concat(exception.errorCodeName()), false);
                playback.cancelPendingFade();
                playback.runOnPlayerThread();
                playback.scheduleNetworkRetry(posMs);
                return;
            }
        }
        // Near the end of a track with known duration and a following item, end of file is taken
        // as the track being done: its cache is dropped and the player moves on.
        if (isEof && durMs > 0L && playback.activePlayer.hasNextItem()) {
            if (PlaybackRecovery.INSTANCE.isNearEnd(posMs, durMs)) {
                Log.w("AoiPlayer", "playback_eof skipping to next track remainingMs=" + (durMs - posMs) + " pos=" + posMs + "ms dur=" + durMs + "ms");
                playback.reportPlaybackError("eof_skip");
                // Cleared so the next track starts with the full retry budget and no stale
                // message.
                playback.retryAttempts = 0;
                playback.setLastAction(null);
                if (errorTrack != null) {
                    playback.invalidateCache(errorTrack, "eof_near_end");
                }
                playback.activePlayer.seekToNextItem();
                playback.activePlayer.prepare();
                playback.applyPowerMode(playback.activePlayer, true);
                playback.playPlayer(playback.activePlayer);
                playback.runOnPlayerThread();
                return;
            }
        }
        // Code 2000 whose direct cause mentions 401 or 403 skips the track when a next item
        // exists; otherwise the failure goes on to the later rules.
        if (exception.errorCode == 2000) {
            Throwable authCause = exception.getCause();
            String authMessage = authCause != null ? authCause.getMessage() : null;
            boolean authFailed = authMessage != null && (StringUtils.containsText(authMessage, "403", false) || StringUtils.containsText(authMessage, "401", false));
            if (authFailed && playback.activePlayer.hasNextItem()) {
                Log.w("AoiPlayer", "playback_auth_error skipping to next track");
                playback.reportPlaybackError("auth_skip");
                playback.retryAttempts = 0;
                playback.setLastAction(null);
                if (errorTrack != null) {
                    playback.invalidateCache(errorTrack, "auth_error");
                }
                playback.activePlayer.seekToNextItem();
                playback.activePlayer.prepare();
                playback.applyPowerMode(playback.activePlayer, true);
                playback.playPlayer(playback.activePlayer);
                playback.runOnPlayerThread();
                return;
            }
        }
        // Code 1004 escalates on repeats: attempt 1 re-prepares and seeks back, attempt 2 first
        // asks for a fallback quality and otherwise drops the cache and re-prepares, and attempt 3
        // or more gives up on the track.
        if (exception.errorCode == 1004) {
            long checkPos = playback.currentPositionMs();
            long time = System.currentTimeMillis();
            // the same failure at about the same spot within 30 s counts as a repeat
            boolean repeated;
            if (time - playback.runtimeCheckTimeMs < 30000L) {
                long lastPos = playback.runtimeCheckPositionMs;
                // Long.MIN_VALUE is the reset marker, so the first failure after a reset still
                // counts as a repeat within 30 s; e.g. failures at 45200 ms and 45800 ms ten
                // seconds apart differ by 600 ms and raise attempts from 1 to 2.
                repeated = lastPos == Long.MIN_VALUE || Math.abs(checkPos - lastPos) < 1000L;
            } else {
                repeated = false;
            }
            // A failure that is not a repeat restarts the count at 1.
            int attempts = repeated ? playback.runtimeCheckAttempts + 1 : 1;
            playback.runtimeCheckAttempts = attempts;
            playback.runtimeCheckPositionMs = checkPos;
            playback.runtimeCheckTimeMs = time;
            // From the second attempt on, an accepted quality fallback ends the loop and resets
            // both the attempt count and the position marker.
            if (attempts >= 2 && errorTrack != null && playback.tryFallbackQuality(errorTrack, "runtime_check", null)) {
                playback.reportPlaybackError("quality_fallback");
                playback.runtimeCheckAttempts = 0;
                playback.runtimeCheckPositionMs = Long.MIN_VALUE;
                return;
            }
            int errCount = playback.runtimeCheckAttempts;
            // At three or more attempts the track is given up: the player moves to the next item
            // when there is one, otherwise it is prepared and left paused.
            if (errCount >= 3) {
                Log.w("AoiPlayer", "playback_runtime_check giving up after " + errCount + " attempts pos=" + checkPos + "ms — skipping to next track");
                playback.reportPlaybackError("runtime_check_skip");
                playback.runtimeCheckAttempts = 0;
                playback.runtimeCheckPositionMs = Long.MIN_VALUE;
                playback.retryAttempts = 0;
                playback.setLastAction(null);
                if (playback.activePlayer.hasNextItem()) {
                    if (errorTrack != null) {
                        playback.invalidateCache(errorTrack, "runtime_check_loop");
                    }
                    playback.activePlayer.seekToNextItem();
                    playback.activePlayer.prepare();
                    playback.applyPowerMode(playback.activePlayer, true);
                    playback.playPlayer(playback.activePlayer);
                } else {
                    // A failing prepare is ignored here so the player still ends up paused and the
                    // controller still refreshes.
                    try {
                        playback.activePlayer.prepare();
                    } catch (Throwable th) {
                    }
                    playback.activePlayer.setPlayWhenReady(false);
                }
                playback.runOnPlayerThread();
                return;
            }
            // The second attempt, reached when no fallback was accepted, drops the cached data
            // before re-preparing.
            if (errCount == 2 && errorTrack != null) {
                playback.invalidateCache(errorTrack, "runtime_check_retry");
            }
            Log.w("AoiPlayer", "playback_runtime_check re-preparing current track pos=" + checkPos + "ms attempt=" + playback.runtimeCheckAttempts);
            playback.reportPlaybackError("runtime_check_recover");
            playback.retryAttempts = 0;
            playback.setLastAction(null);
            // Re-prepares and seeks back to where the failure happened, only when past 0; any
            // throwable is swallowed so the refresh below still runs.
            try {
                playback.activePlayer.prepare();
                if (checkPos > 0L) {
                    playback.activePlayer.seekTo(checkPos);
                }
                playback.applyPowerMode(playback.activePlayer, true);
                playback.playPlayer(playback.activePlayer);
            } catch (Throwable th) {
            }
            playback.runOnPlayerThread();
            return;
        }
        String rangeMessage = exception.getMessage();
        Throwable rangeCause = exception.getCause();
        String rangeCauseMessage = rangeCause != null ? rangeCause.getMessage() : null;
        Throwable rangeCause2 = exception.getCause();
        Throwable rangeCause3;
        String rangeCauseCauseMessage;
        if (rangeCause2 != null && (rangeCause3 = rangeCause2.getCause()) != null) {
            rangeCauseCauseMessage = rangeCause3.getMessage();
        } else {
            rangeCauseCauseMessage = null;
        }
        String rangeText = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{rangeMessage, rangeCauseMessage, rangeCauseCauseMessage}), " ", null, null, null, 62);
        // Range, 503 or cache-filling replies during a pending seek on an external stream are
        // retried after the proxy cache fills, at most four times.
        if (StringUtils.containsText(rangeText, "416", false) || StringUtils.containsText(rangeText, "503", false) || StringUtils.containsText(rangeText, "cache filling", true)
                || StringUtils.containsText(rangeText, "Range Not Satisfiable", true) || StringUtils.containsText(rangeText, "Response code: 416", true)
                || StringUtils.containsText(rangeText, "Response code: 503", true)) {
            long targetMs = playback.seekTargetMs;
            // Applies only with a seek target above 0, a seek track id, and a current track that
            // has a stream id.
            if (targetMs > 0L) {
                String seekTrack = playback.seekTrackId;
                if (seekTrack != null) {
                    TrackInfo current = playback.getCurrentTrack();
                    if (current != null && current.streamId != null) {
                        String trimmedStreamId = StringUtils.trim(current.streamId).toString();
                        // only external streams wait for the proxy cache to fill
                        if (StringPrefixUtils.startsWithText(trimmedStreamId, "external:", true)) {
                            int ri = playback.seekRetryCount;
                            // seekRetryCount 0 to 3 gives attempts 1 to 4; at 4 this rule no
                            // longer applies and the failure takes the later paths.
                            if (ri < 4) {
                                int attempt = ri + 1;
                                playback.seekRetryCount = attempt;
                                playback.setLastAction(null);
                                Log.w("AoiPlayer", "seek_range_not_ready retry_after_cache attempt=" + attempt + " target=" + targetMs + " track=" + seekTrack);
                                // Storing the target as proxySeekTargetMs lets a parsing failure
                                // in the grace window resume there when seekTargetMs is 0.
                                playback.proxySeekTargetMs = targetMs;
                                int currentIdx = playback.activePlayer.currentIndex();
                                playback.seekWaitProxy(currentIdx < 0 ? 0 : currentIdx, targetMs, seekTrack, "error_retry_" + attempt, true);
                                playback.runOnPlayerThread();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Code 2004 with 404 or 410 after at least one retry means the track cannot be played
        // here: it is skipped with a user notice, and the player pauses when nothing follows.
        if (exception.errorCode == 2004 && playback.retryAttempts >= 1 && (StringUtils.containsText(joinedMessages, "404", false) || StringUtils.containsText(joinedMessages, "410", false))) {
            String skippedTitle;
            String skippedStreamId;
            if (errorTrack != null) {
                skippedTitle = errorTrack.title;
                skippedStreamId = errorTrack.streamId;
            } else {
                skippedTitle = null;
                skippedStreamId = null;
            }
            Log.w("AoiPlayer", "playback_unavailable_skip track='" + skippedTitle + "' streamId=" + skippedStreamId);
            playback.reportPlaybackError("unavailable_skip");
            playback.retryAttempts = 0;
            Job retryJob = playback.retryJob;
            if (retryJob != null) {
                retryJob.cancel(null);
            }
            // The notice, shown both as last action and through the notifier, names the track and
            // says it is unavailable on this platform and being skipped.
            String msg2 = "«" + errorName + "» недоступен на этой платформе — пропускаем";
            playback.setLastAction(msg2);
            playback.notifier.show(msg2);
            if (playback.activePlayer.hasNextItem()) {
                playback.activePlayer.seekToNextItem();
                playback.activePlayer.prepare();
                playback.applyPowerMode(playback.activePlayer, true);
                playback.playPlayer(playback.activePlayer);
            } else {
                playback.activePlayer.setPlayWhenReady(false);
            }
            playback.runOnPlayerThread();
            return;
        }
        // Remaining failures: record the user-facing message, log a failed startup, stop any
        // pending fade and refresh before choosing a retry.
        playback.setLastAction(MediaUtils.errorMessage(exception));
        playback.logStartupResult("error=".concat(exception.errorCodeName()), false);
        playback.cancelPendingFade();
        playback.runOnPlayerThread();
        // Retryable failures on the backend's host go to the network retry and return before the
        // retry budget below is checked or spent.
        if (onApiHost && isRetryableError) {
            playback.scheduleNetworkRetry(posMs);
            return;
        }
        byte maxAttempts = playback.maxRetryAttempts;
        Job retryJob = playback.retryJob;
        if (retryJob != null) {
            retryJob.cancel(null);
        }
        // With the budget spent, e.g. retryAttempts 3 against maxRetryAttempts 3, the controller's
        // exhaustion handler takes over and no retry is launched.
        if (playback.retryAttempts >= maxAttempts) {
            playback.handleRetriesExhausted();
            return;
        }
        TrackInfo retryTrack = playback.getCurrentTrack();
        // Without a current track there is nothing to retry, and the attempt count is left as it
        // is.
        if (retryTrack == null) {
            return;
        }
        int retryIndex = playback.getCurrentIndex();
        // The retry position is the failure position, with a negative value clamped to 0.
        playback.retryPositionMillis = posMs < 0L ? 0L : posMs;
        int attempt = ++playback.retryAttempts;
        String retryTitle = retryTrack.title;
        Log.w("AoiPlayer", "playback_retry fallback attempt=" + attempt + "/" + maxAttempts + " track=" + retryTitle);
        // The coroutine gets the track and queue index as they are now; its job is stored so a
        // later failure, READY or a new media item can cancel it.
        playback.retryJob = CoroutineLauncher.launch(playback.ioScope, null, null, new PlaybackRetryCoroutine(playback, retryTrack, retryIndex, null, (byte) 1), 3);
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        playback.runOnPlayerThread();
    }

    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
        // A user request to play while awaitingUserResume is set records that the user resumed.
        if (playWhenReady && reason == 1) {
            if (playback.awaitingUserResume) {
                playback.userResumed = true;
            }
        }
        String reasonName;
        switch (reason) {
            case 1:
                reasonName = "USER_REQUEST";
                break;
            case 2:
                reasonName = "AUDIO_FOCUS_LOSS";
                break;
            case 3:
                reasonName = "BECOMING_NOISY";
                break;
            case 4:
                reasonName = "REMOTE";
                break;
            case 5:
                reasonName = "END_OF_MEDIA_ITEM";
                break;
            default:
                reasonName = String.valueOf(reason);
                break;
        }
        AppLogger appLogger = AppLogger.instance;
        long position = playback.activePlayer.currentPosition();
        boolean manualResume = playback.manualResume;
        boolean otherPaused = playback.otherPaused;
        Integer lastFocus = playback.audioFocusState;
        boolean isCrossfading = playback.crossfading;
        appLogger.logInfo("AoiPlayer", "pwr_changed pwr=" + playWhenReady + " reason=" + reasonName + " pos=" + position + "ms manualResume=" + manualResume + " otherPaused=" + otherPaused + " lastFocus=" + lastFocus + " crossfading=" + isCrossfading);
        // A user or remote play request after a focus-loss or other-app pause, outside a
        // crossfade, clears those pause flags, unmutes and arms manualResume with the time; while
        // manualResume stays set this block does not run again.
        if (playWhenReady && !playback.manualResume && (reason == 4 || reason == 1)) {
            if (!playback.crossfading && (playback.pausedByFocusLoss || playback.otherPaused)) {
                playback.pausedByFocusLoss = false;
                playback.otherPaused = false;
                playback.isMuted = false;
                playback.manualResume = true;
                playback.externalResumeAtMs = SystemClock.elapsedRealtime();
                playback.ensurePlaying();
                appLogger.logInfo("AoiPlayer", "external_resume override_armed=true reason=" + reasonName + " lastFocus=" + playback.audioFocusState);
            }
        }
        // A pause at the end of an item is overridden when any of three checks finds something to
        // play next: the player's own next item, a higher player index, or a later entry in the
        // controller's queue.
        if (!playWhenReady && reason == 5) {
            if (!playback.crossfading && (playback.activePlayer.hasNextItem() || playback.activePlayer.currentIndex() + 1 < playback.activePlayer.mediaItemCount() || playback.getCurrentIndex() + 1 < playback.getQueue().size())) {
                Log.i("AoiPlayer", "pauseAtEnd_override: forcing playWhenReady=true for next track");
                playback.applyPowerMode(playback.activePlayer, true);
                playback.playPlayer(playback.activePlayer);
            }
        }
    }

    @Override
    public final void onMediaItemTransition(int reason, PlayerMediaItem mediaItem) {
        // Stamped with elapsed realtime, the same clock used for the seek and grace timers.
        playback.lastTransitionAtMs = SystemClock.elapsedRealtime();
        // A repeat (reason 0) ends the entry the sleep timer's TrackEnd was set on, though it plays again.
        if (reason == 0) playback.timerEntryId = null;
        String newMediaId = mediaItem != null ? mediaItem.mediaId : null;
        String prevSafe = playback.lastMediaId;
        // Leaving an earlier, non-blank media id for a different one reports how much of that
        // entry was cached, with reason 1 passed as the finished flag.
        if (prevSafe != null && !StringUtils.isBlankText(prevSafe) && !prevSafe.equals(newMediaId)) {
            QueueEntry partialQueueEntry = null;
            Iterator iterator = playback.getQueue().iterator();
            while (iterator.hasNext()) {
                QueueEntry entry = (QueueEntry) iterator.next();
                if (EqualityUtils.areEqual(entry.mediaId, prevSafe)) {
                    partialQueueEntry = entry;
                    break;
                }
            }
            if (partialQueueEntry != null) {
                // Last known position, clamped at 0.
                long lastPosition = playback.lastPositionMs;
                playback.logPartialCacheOnLeave(partialQueueEntry, lastPosition < 0L ? 0L : lastPosition, prevSafe, reason == 1, "track_transition");
                // An entry that played to its end and moved on by itself (reason 1) keeps 0 on the backend, as the
                // user's pause keeps its position there (SaveTrackPositionsLambda): it starts from its beginning again.
                Integer leftSeconds = partialQueueEntry.track.durationSeconds;
                // The duration passed is the metadata seconds times 1000, e.g. 215 s gives 215000,
                // or 0 when the track has no duration.
                if (reason == 1) CoroutineLauncher.launch(playback.ioScope, null, null, new SaveTrackPositionsLambda(playback, partialQueueEntry.track.id, 0,
                        leftSeconds != null ? leftSeconds * 1000 : 0, null), 3);
            }
        }
        // A null new id keeps the previous one, so the next transition still compares against the
        // last real item.
        if (newMediaId != null) {
            playback.lastMediaId = newMediaId;
        }
        // Pending seek state belongs to the item being left and is cleared on every transition.
        playback.pendingSeekPosition = 0L;
        playback.pendingSeekTarget = null;
        playback.pendingSeekIndex = -1L;
        // aoiTrackKey survives only when it names the new item; a null new id leaves it untouched.
        if (newMediaId != null && !newMediaId.equals(playback.aoiTrackKey)) {
            playback.aoiTrackKey = null;
        }
        // Diagnostics only for playlist playback: the playlist id is cut to 8 characters and the
        // title to 40.
        String playlistId = playback.getPlaylistId();
        if (playlistId != null) {
            QueueEntry currentEntry = null;
            Iterator iterator = playback.getQueue().iterator();
            while (iterator.hasNext()) {
                QueueEntry entry = (QueueEntry) iterator.next();
                if (EqualityUtils.areEqual(entry.mediaId, newMediaId)) {
                    currentEntry = entry;
                    break;
                }
            }
            int playerIdx = playback.activePlayer.currentIndex();
            TrackInfo track;
            String trackId;
            if (currentEntry != null && (track = currentEntry.track) != null) {
                trackId = track.id;
            } else {
                trackId = null;
            }
            TrackInfo titleTrack;
            String title;
            if (currentEntry != null && (titleTrack = currentEntry.track) != null) {
                title = titleTrack.title;
            } else {
                title = null;
            }
            StringBuilder sb2 = new StringBuilder("playlistId=" + StringUtils.take(8, playlistId) + " ");
            sb2.append("reason=" + reason);
            sb2.append(" from=" + prevSafe);
            sb2.append(" to=" + newMediaId);
            sb2.append(" playerIdx=" + playerIdx);
            if (trackId != null) {
                sb2.append(" trackId=".concat(trackId));
            }
            if (title != null) {
                sb2.append(" title=".concat(StringUtils.take(40, title)));
            }
            String logInfo = sb2.toString();
            AppLogger.instance.logInfo("PlaylistPlayback", "media_transition | ".concat(logInfo));
        }
        // The old item's listen is committed before the listen counters are reset, so time played
        // on it is not carried over to the new item.
        playback.proxySeekTargetMs = 0L;
        playback.commitPendingListen();
        // Moving into an item the player is not set to play gives up audio focus unless the
        // controller is muted.
        if (!playback.activePlayer.isPlayWhenReady() && !playback.isMuted) {
            playback.releaseAudioFocus();
        }
        playback.trackStartedAtMs = System.currentTimeMillis();
        playback.listenedMs = 0L;
        playback.listenSessionId = null;
        playback.listenBaselineMs = playback.listenTracker().playedMs;
        playback.onTrackEnded(mediaItem != null ? mediaItem.mediaId : null);
        playback.publishMediaUri(PlaybackController.buildMediaItem(playback.activePlayer));
        long currentPosition = playback.activePlayer.currentPosition();
        // Negative player position and index are clamped to 0 before they are stored.
        playback.lastPositionMs = currentPosition < 0L ? 0L : currentPosition;
        int currentIndex = playback.activePlayer.currentIndex();
        playback.syncQueueIndex(currentIndex < 0 ? 0 : currentIndex);
        if (mediaItem != null) {
            String startedId = mediaItem.mediaId;
            // Each distinct started media id resets retry, fallback and stall state once, however
            // many transitions report it; the outcome reported is "skipped" when the retry budget
            // was spent and "stall" otherwise.
            if (startedId != null && !startedId.equals(playback.lastStartedMediaId)) {
                playback.lastStartedMediaId = startedId;
                playback.setLastAction(null);
                playback.reportPlaybackError(playback.retryAttempts >= playback.maxRetryAttempts ? "skipped" : "stall");
                playback.retryAttempts = 0;
                Job pendingFallback = playback.retryJob;
                if (pendingFallback != null) {
                    pendingFallback.cancel(null);
                }
                playback.fallbackInProgress = false;
                playback.fallbackTarget = null;
                playback.stallCount = 0;
                playback.stallStartedAtMs = 0L;
                playback.setCurrentSourceId(startedId);
                // Kicks playback forward when the player wants to play but is not playing, unless
                // a queue expansion is running or its grace time has not passed.
                if (!playback.expandInProgress && SystemClock.elapsedRealtime() >= playback.expandGraceUntilMs && playback.activePlayer.isPlayWhenReady() && !playback.activePlayer.isPlaying()) {
                    Log.i("AoiPlayer", "auto_advance reason=" + reason + " track=" + mediaItem.mediaId);
                    playback.startPlaybackService();
                    playback.ensurePlaying();
                    playback.applyPowerMode(playback.activePlayer, true);
                    playback.playPlayer(playback.activePlayer);
                }
            }
        }
        // Preloading runs only when READY (3) or playing; reason 2, which this handler treats as a
        // seek, uses the post-seek preload.
        if (playback.activePlayer.playbackState() == 3 || playback.activePlayer.isPlaying()) {
            MediaPlayerCore player = playback.activePlayer;
            if (reason == 2) {
                playback.preloadAfterSeek(player.currentIndex());
            } else {
                playback.preloadAround(player.currentIndex());
            }
        }
        if (reason == 2) {
            Handler handler = playback.mainHandler;
            long now = SystemClock.elapsedRealtime();
            // E.g. skips at 0, 400 and 700 ms: the first plays at once, the second pauses output
            // and plans play at 1300, and the third removes that task and plans it at 1600.
            long sinceLastSeek = now - playback.lastSeekAtMs;
            playback.lastSeekAtMs = now;
            // rapid skips: hold playback until the skipping settles
            if (sinceLastSeek <= 900L) {
                Runnable pending = playback.deferredPlayTask;
                if (pending != null) {
                    handler.removeCallbacks(pending);
                }
                playback.applyPowerMode(playback.activePlayer, false);
                handler.postDelayed(playback.deferredPlayTask = new DeferredPlayRunnable(playback, (byte) 1), 900L);
                AppLogger.instance.logInfo("Playback", "skip_burst_defer_play sinceLastSeek=" + sinceLastSeek + "ms waitMs=900");
            }
        }
        playback.playerChanges.setValue((Long) playback.playerChanges.getValue() + 1L);
        playback.runOnPlayerThread();
        if (playback.clientConfig.crossfadeEnabled) {
            // A fade-in starts for transitions other than reason 1 when no crossfade is running:
            // the new item starts at volume 0 and any earlier fade job is cancelled first.
            if (!playback.crossfading && reason != 1) {
                playback.activePlayer.setVolume(0.0F);
                // The fade length is clamped, so a configured 20000 ms becomes 12000 and 200
                // becomes 500.
                long fadeMs = RangeUtils.coerceIn(playback.crossfadeDurationMs(), 500L, 12000L);
                long startedAt = System.currentTimeMillis();
                Job crossfadeJob = playback.crossfadeJob;
                if (crossfadeJob != null) {
                    crossfadeJob.cancel(null);
                }
                FadeInProgressJob fadeIn = new FadeInProgressJob(startedAt, fadeMs, playback);
                playback.crossfadeJob = CoroutineLauncher.launch(playback.mainScope, null, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> fadeIn.run((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation), 3);
            }
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // downgraded starts as High: it is the quality assumed when no adaptive quality is stored,
        // and it stays the result for ordinals 2 and 3.
        AudioQuality downgraded = AudioQuality.High;
        // Log name for the state: 1 IDLE, 2 BUFFERING, 3 READY, 4 ENDED, any other value as its
        // number.
        String stateName = state != 1 ? state != 2 ? state != 3 ? state != 4 ? String.valueOf(state) : "ENDED" : "READY" : "BUFFERING" : "IDLE";
        PlayerMediaItem currentItem = playback.activePlayer.currentItem();
        String id;
        if (currentItem == null || (id = currentItem.mediaId) == null) {
            id = "?";
        }
        // A stall opens when buffering starts while play is wanted, once per stall and never
        // during a crossfade.
        if (state == 2 && playback.activePlayer.isPlayWhenReady()) {
            if (playback.stallStartedAtMs == 0L && !playback.crossfading) {
                playback.stallStartedAtMs = System.currentTimeMillis();
                long now = playback.activePlayer.currentPosition();
                playback.stallPositionMs = now < 0L ? 0L : now;
                playback.stallTrackId = id;
                playback.stallCount++;
                long buffered = playback.activePlayer.bufferedPosition();
                long bufferedUntil = buffered < 0L ? 0L : buffered;
                long current = playback.activePlayer.currentPosition();
                // Milliseconds buffered ahead of the play position, both clamped at 0; e.g.
                // buffered 62000 at position 60000 gives 2000.
                long bufferedAhead = bufferedUntil - (current < 0L ? 0L : current);
                long dur = playback.activePlayer.durationMs();
                // -1 when the duration is unknown or 0.
                int bufferedPct = (dur < 0L ? 0L : dur) > 0L ? playback.activePlayer.bufferedPercentage() : -1;
                long stallPosition = playback.stallPositionMs;
                // Stalls at 500 ms or earlier are logged at debug level only and skip the adaptive
                // quality step.
                if (stallPosition <= 500L) {
                    Log.d("AoiPlaybackStall", "stall_start_brief pos=" + stallPosition + "ms buffered=" + bufferedAhead + "ms track=" + id);
                } else {
                    int stallCount = playback.stallCount;
                    Log.w("AoiPlaybackStall", "stall_start pos=" + stallPosition + "ms buffered=" + bufferedAhead + "ms bufferedPct=" + bufferedPct + " track=" + id + " stall#" + stallCount);
                    // The adaptive step applies only with adaptive quality on and a cellular
                    // network.
                    if (playback.adaptiveQualityEnabled && playback.networkType().equals("cellular")) {
                        AudioQuality oldQuality = playback.currentQuality();
                        long nowMs = System.currentTimeMillis();
                        // At most one adaptive change per 60000 ms; the quality is still resolved
                        // again below even when this guard blocks.
                        if (nowMs - AdaptiveQualityState.lastChangeMs >= 60000L) {
                            AudioQuality currentAdaptive = AdaptiveQualityState.quality;
                            // pick the lower quality step by the current step's ordinal
                            int ordinal = (currentAdaptive == null ? downgraded : currentAdaptive).ordinal();
                            // Ordinal 1 becomes DataSaver, ordinals 2 and 3 become High, and any
                            // other ordinal changes nothing; a change also restarts the sampling
                            // window.
                            if (ordinal != 1) {
                                if (ordinal != 2 && ordinal != 3) {
                                    downgraded = null;
                                }
                            } else {
                                downgraded = AudioQuality.DataSaver;
                            }
                            if (downgraded != null) {
                                AdaptiveQualityState.quality = downgraded;
                                AdaptiveQualityState.lastChangeMs = nowMs;
                                AdaptiveQualityState.sampleStartMs = 0L;
                                AdaptiveQualityState.sampleTotal = 0L;
                            }
                        }
                        AudioQuality newQuality = playback.resolveNetworkQuality();
                        // Compared by identity; a different quality is published and the stream
                        // URLs are refreshed.
                        if (newQuality != oldQuality) {
                            playback.qualityState.setValue(newQuality);
                            playback.refreshUrls(false);
                            Log.w("AoiNetwork", "adaptive_downgrade stall old=" + oldQuality.label + " new=" + newQuality.label);
                        }
                    }
                }
                // Marks the first queue entry whose media id equals the stalled item's; nothing is
                // marked when none matches.
                QueueEntry pendingEntry = null;
                Iterator iterator = playback.getQueue().iterator();
                while (iterator.hasNext()) {
                    QueueEntry entry = (QueueEntry) iterator.next();
                    if (EqualityUtils.areEqual(entry.mediaId, id)) {
                        pendingEntry = entry;
                        break;
                    }
                }
                if (pendingEntry != null) {
                    playback.markStalled(pendingEntry, "stall");
                }
            }
        }
        // READY closes an open stall; one shorter than 3000 ms that began at 500 ms or earlier is
        // logged at debug level.
        if (state == 3 && playback.stallStartedAtMs > 0L) {
            long now = System.currentTimeMillis();
            long stallDuration = now - playback.stallStartedAtMs;
            String stallTrack = playback.stallTrackId;
            if (stallDuration < 3000L && playback.stallPositionMs <= 500L) {
                Log.d("AoiPlaybackStall", "stall_end_brief duration=" + stallDuration + "ms track=" + stallTrack);
            } else {
                long stallPosition = playback.stallPositionMs;
                int stallCount = playback.stallCount;
                Log.w("AoiPlaybackStall", "stall_end duration=" + stallDuration + "ms pos=" + stallPosition + "ms track=" + stallTrack + " stall#" + stallCount);
            }
            playback.stallStartedAtMs = 0L;
            playback.stallPositionMs = 0L;
        }
        boolean playing = playback.activePlayer.isPlaying();
        boolean pwr = playback.activePlayer.isPlayWhenReady();
        int exoIndex = playback.activePlayer.currentIndex();
        int aoiIndex = playback.getCurrentIndex();
        int queueSize = playback.getQueue().size();
        long position = playback.activePlayer.currentPosition();
        long duration = playback.activePlayer.durationMs();
        boolean hasNext = playback.activePlayer.hasNextItem();
        MediaPlayerCore player = playback.activePlayer;
        player.syncState();
        int repeatMode = player.repeatMode;
        Log.d("AoiPlayer", "state_changed state=" + stateName + " playing=" + playing + " pwr=" + pwr + " exoIndex=" + exoIndex + " aoiIndex=" + aoiIndex + " queueSize=" + queueSize + " pos=" + position + " dur=" + duration + " hasNext=" + hasNext + " repeat=" + repeatMode);
        // IDLE and ENDED both end by committing the listen and releasing focus; only the
        // subscription branch returns before that, after doing both itself.
        if (state == 1 || state == 4) {
            if (state == 4) {
                QueueEntry endedEntry = (QueueEntry) CollectionUtils.getOrNull(playback.getQueue(), playback.getCurrentIndex());
                long streamMs = playback.activePlayer.durationMs();
                if (streamMs < 0L) {
                    streamMs = 0L;
                }
                TrackInfo endedTrack;
                Integer durationSeconds;
                long metadataSeconds;
                if (endedEntry != null && (endedTrack = endedEntry.track) != null && (durationSeconds = endedTrack.durationSeconds) != null) {
                    metadataSeconds = durationSeconds.intValue();
                } else {
                    metadataSeconds = 0L;
                }
                // E.g. a 30000 ms stream with metadata of 180000 ms, or a 20000 ms stream with no
                // metadata, counts as short; 35000 ms against 65000 ms does not, as 65000 is under
                // twice 35000.
                long metadataMs = metadataSeconds * 1000L;
                String provider = "unknown";
                // the stream is far shorter than its metadata, or short without any metadata
                if (endedEntry != null && 1L <= streamMs && streamMs < 35001L
                        && (metadataMs > 60000L && metadataMs > streamMs << 1 || metadataMs == 0L && streamMs < 30000L)) {
                    String trackProvider = endedEntry.track.provider;
                    if (trackProvider != null) {
                        provider = trackProvider;
                    }
                    PlayerMediaItem playerItem = playback.activePlayer.currentItem();
                    String itemId;
                    if (playerItem == null || (itemId = playerItem.mediaId) == null) {
                        itemId = endedEntry.mediaId;
                    }
                    // After a network drop on this item playback is restarted; otherwise the item
                    // is rebuilt from a new backend stream URL and prepared again, and with no
                    // backend nothing is rebuilt.
                    boolean networkInterrupt = playback.wasNetworkInterrupted(itemId);
                    Log.w("AoiPlayer", "short_stream_detected provider=" + provider + " streamMs=" + streamMs + " metadataMs=" + metadataMs + " networkInterrupt=" + networkInterrupt + " \u2014 invalidating cache");
                    playback.addPartialTrack(endedEntry.track, "short_stream_" + streamMs + "ms");
                    if (networkInterrupt) {
                        playback.restartPlayback("short_stream_network");
                    } else {
                        BackendApi api = playback.backendApi;
                        if (api != null) {
                            String trackStreamId = endedEntry.track.streamId;
                            // A null stream id becomes an empty string for the URL.
                            String streamId = trackStreamId == null ? "" : trackStreamId;
                            AudioQuality quality = playback.currentQuality();
                            TrackInfo track = endedEntry.track;
                            String title = track.title;
                            String primaryArtist = TrackUtils.resolveMeta(track).artist;
                            // Artist from the resolved metadata, else the track's own artist
                            // field.
                            String artist = primaryArtist == null ? endedEntry.track.artist : primaryArtist;
                            TrackInfo trackInfo = endedEntry.track;
                            String album = trackInfo.album;
                            Integer trackSeconds = trackInfo.durationSeconds;
                            String streamUrl = TrackUtils.buildStreamUrl(api, streamId, quality, title, artist, album, provider,
                                    trackSeconds != null ? Long.valueOf(trackSeconds.intValue() * 1000L) : null, false);
                            ClippingConfigurationBuilder clipBuilder = new ClippingConfigurationBuilder();
                            DrmConfigurationBuilder drmBuilder = new DrmConfigurationBuilder();
                            List streamKeys = Collections.EMPTY_LIST;
                            ImmutableMap emptyHeaders = RegularImmutableMap.EMPTY;
                            RegularImmutableList subtitles = RegularImmutableList.EMPTY;
                            LiveConfigurationBuilder liveBuilder = new LiveConfigurationBuilder();
                            RequestMetadata requestInfo = RequestMetadata.EMPTY;
                            Uri uri = Uri.parse(streamUrl);
                            // Throws NullPointerException here when no media id was found, before
                            // any item is built.
                            itemId.getClass();
                            String mimeType = MediaUtils.mimeTypeForUrl(streamUrl);
                            // A license URI on the DRM builder requires a scheme; no DRM
                            // configuration is attached unless the builder has a scheme.
                            Checks.checkState((Uri) drmBuilder.licenseUri == null || (UUID) drmBuilder.scheme != null);
                            LocalConfiguration localSettings = uri != null
                                    ? new LocalConfiguration(uri, mimeType, (UUID) drmBuilder.scheme != null ? new DrmConfiguration(drmBuilder) : null, null, streamKeys, null, subtitles,
                                    -9223372036854775807L) : null;
                            PlayerMediaItem refreshed = new MediaItem(itemId, new ClippingProperties(clipBuilder), localSettings, new LiveConfiguration(liveBuilder), MediaMetadata.EMPTY, requestInfo);
                            // The rebuilt item is set on the player, prepared and put back into
                            // play mode.
                            playback.activePlayer.setMediaItem(refreshed);
                            playback.activePlayer.prepare();
                            playback.applyPowerMode(playback.activePlayer, true);
                        }
                    }
                } else {
                    // The last entry played to its end: it keeps 0 on the backend, as one moved on from by itself.
                    if (endedEntry != null) CoroutineLauncher.launch(playback.ioScope, null, null, new SaveTrackPositionsLambda(playback, endedEntry.track.id, 0, (int) streamMs, null), 3);
                    // An expired subscription closes the player once the track ends: the flag is
                    // cleared, the listen committed, focus released, items cleared, phase set to
                    // STOPPED, and the callback run if one is set.
                    if (playback.subscriptionExpired) {
                        playback.subscriptionExpired = false;
                        Log.i("AoiPlayer", "subscription_expired closing player after track end");
                        playback.commitPendingListen();
                        playback.releaseAudioFocus();
                        playback.activePlayer.stop();
                        playback.activePlayer.clearMediaItems();
                        playback.setPhase(PlaybackPhase.STOPPED);
                        playback.setCurrentEntry(null);
                        playback.setNowPlayingInfo(null);
                        playback.runOnPlayerThread();
                        VoidCallback onExpired = playback.onSubscriptionExpired;
                        if (onExpired != null) {
                            onExpired.invoke();
                        }
                        return;
                    }
                    boolean playerHasNext = playback.activePlayer.hasNextItem();
                    int itemCount = playback.activePlayer.mediaItemCount();
                    boolean aoiHasNext = playback.getCurrentIndex() + 1 < playback.getQueue().size();
                    int endedQueueSize = playback.getQueue().size();
                    int endedAoiIndex = playback.getCurrentIndex();
                    int endedExoIndex = playback.activePlayer.currentIndex();
                    MediaPlayerCore repeatPlayer = playback.activePlayer;
                    repeatPlayer.syncState();
                    int endedRepeatMode = repeatPlayer.repeatMode;
                    boolean shuffle = playback.isShuffleEnabled();
                    MediaPlayerCore pausePlayer = playback.activePlayer;
                    Boolean pauseAtEnd;
                    if (pausePlayer != null) {
                        pausePlayer.syncState();
                        pauseAtEnd = pausePlayer.pauseAtEnd;
                    } else {
                        pauseAtEnd = null;
                    }
                    boolean endedPwr = playback.activePlayer.isPlayWhenReady();
                    boolean gapless = (Boolean) playback.gaplessEnabled.getValue();
                    boolean crossfade = playback.clientConfig.crossfadeEnabled;
                    Log.w("AoiPlayer", "playback_ended queueSize=" + endedQueueSize + " aoiIndex=" + endedAoiIndex + " exoIndex=" + endedExoIndex + " exoMediaItemCount=" + itemCount
                            + " hasNext=" + playerHasNext + " aoiHasNext=" + aoiHasNext + " repeatMode=" + endedRepeatMode + " shuffle=" + shuffle + " pauseAtEnd=" + pauseAtEnd
                            + " pwr=" + endedPwr + " gapless=" + gapless + " crossfade=" + crossfade);
                    // Recovery order after the end: the player's next item, then the next player
                    // index, then the next entry of the controller's queue, then the first entry
                    // when the queue has at least two entries and repeat mode is 0; otherwise the
                    // player stays ended.
                    playback.startPlaybackService();
                    // skipPrepare decides whether prepare is called after seeking to the next
                    // item.
                    boolean skipPrepare = playback.shouldSkipPrepare();
                    if (playerHasNext) {
                        Log.w("AoiPlayer", "playback_ended recovering: forcing seekToNextMediaItem skipPrepare=" + skipPrepare);
                        playback.activePlayer.seekToNextItem();
                        if (!skipPrepare) {
                            playback.activePlayer.prepare();
                        }
                        playback.applyPowerMode(playback.activePlayer, true);
                        playback.playPlayer(playback.activePlayer);
                    } else {
                        int nextIndex = playback.activePlayer.currentIndex() + 1;
                        int count = playback.activePlayer.mediaItemCount();
                        if (nextIndex < count) {
                            int target = playback.activePlayer.currentIndex() + 1;
                            Log.w("AoiPlayer", "playback_ended recovering: forcing seekTo index=" + target + " skipPrepare=" + skipPrepare);
                            playback.activePlayer.seekToIndex(target);
                            if (!skipPrepare) {
                                playback.activePlayer.prepare();
                            }
                            playback.applyPowerMode(playback.activePlayer, true);
                            playback.playPlayer(playback.activePlayer);
                        } else if (aoiHasNext) {
                            int target = playback.getCurrentIndex() + 1;
                            Log.w("AoiPlayer", "playback_ended recovering: aoi_queue fallback index=" + target);
                            playback.playQueueIndex(target, "unknown");
                        } else if (playback.getQueue().size() >= 2) {
                            MediaPlayerCore loopPlayer = playback.activePlayer;
                            loopPlayer.syncState();
                            if (loopPlayer.repeatMode == 0) {
                                Log.i("AoiPlayer", "playback_ended queue_loop_to_first: queueSize=" + playback.getQueue().size());
                                playback.playQueueIndex(0, "unknown");
                            }
                        }
                    }
                }
            }
            playback.commitPendingListen();
            playback.releaseAudioFocus();
        }
        // READY settles the error run: with a retry in flight and a first-seen time it is reported
        // resolved and the details are kept, otherwise the details and counters are wiped.
        if (state == 3) {
            playback.setLastAction(null);
            if (playback.retryAttempts > 0 && playback.errorFirstSeenMs > 0L) {
                playback.reportPlaybackError("resolved");
            } else {
                playback.errorFirstSeenMs = 0L;
                playback.lastErrorCode = null;
                playback.lastErrorTrack = null;
                playback.lastErrorDetail = null;
                playback.errorCount = 0;
            }
            // The retry count and any pending retry job are dropped once the player is ready.
            playback.retryAttempts = 0;
            Job retryJob = playback.retryJob;
            if (retryJob != null) {
                retryJob.cancel(null);
            }
            playback.logStartupResult("ready=true", true);
            playback.onPlayerState("ready");
            playback.preloadAround(playback.activePlayer.currentIndex());
            // The queue entry for the player's current item may stay null; it is passed to
            // playTrack together with whether repeat mode is 1.
            QueueEntry readyEntry = null;
            Iterator iterator = playback.getQueue().iterator();
            while (iterator.hasNext()) {
                QueueEntry entry = (QueueEntry) iterator.next();
                String entryId = entry.mediaId;
                PlayerMediaItem item = playback.activePlayer.currentItem();
                if (EqualityUtils.areEqual(entryId, item != null ? item.mediaId : null)) {
                    readyEntry = entry;
                    break;
                }
            }
            MediaPlayerCore readyPlayer = playback.activePlayer;
            readyPlayer.syncState();
            PlaybackController.playTrack$default(playback, readyEntry, readyPlayer.repeatMode == 1, 4);
        }
        // Keeps one stall check pending at a time by removing an earlier post before posting
        // again.
        if (state == 2 && playback.activePlayer.isPlayWhenReady()) {
            playback.mainHandler.removeCallbacks(playback.pendingStallCheckTask);
            playback.mainHandler.post(playback.pendingStallCheckTask);
        }
        playback.runOnPlayerThread();
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        playback.runOnPlayerThread();
    }
}
