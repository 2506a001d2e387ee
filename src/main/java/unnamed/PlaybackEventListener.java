/*
 * Turns player analytics callbacks into log lines about underruns, audio sink errors, loads and
 * bandwidth, and starts recovery for some sink errors. Each callback reads live state from the
 * owning PlaybackController: the current media item, network type, audio route and current track.
 * Write or initialization sink errors launch a kind-0 RecoveryJob, and discontinuities invalidate
 * the track's cache and launch a kind-1 job, both on the controller's crossfadeScope. Per-track
 * throttle times live on the controller, and bandwidth samples update the controller and, while
 * casting, AudioConfig's timers.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import java.io.IOException;

public final class PlaybackEventListener implements AnalyticsCallbacks {
    public final PlaybackController owner;

    public PlaybackEventListener(PlaybackController playbackController) {
        this.owner = playbackController;
    }

    @Override
    public final void m(EventTimestamp eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLast) {
        PlaybackController playbackController = this.owner;
        PlayerMediaItem current = playbackController.activePlayer.getCurrentMediaItem();
        String trackId;
        // "?" stands in when there is no current item or it has no media id, so the log line is
        // always complete.
        if (current == null || (trackId = current.mediaId) == null) {
            trackId = "?";
        }
        long position = eventTime.e;
        String network = playbackController.getNetworkType();
        String route = playbackController.getAudioRoute();
        StringBuilder sb = new StringBuilder("audio_underrun bufferSize=");
        sb.append(bufferSize);
        sb.append(" bufferSizeMs=");
        sb.append(bufferSizeMs);
        StringFormat.y(sb, "ms elapsedSinceLast=", elapsedSinceLast, "ms pos=");
        Log.w("AoiPlaybackStall", HashUtils.p(sb.append(position).append("ms track=").append(trackId), " type=", network, " route=", route));
    }

    @Override
    public final void h(EventTimestamp eventTime, Exception exc) {
        String typeName = ClassNames.of(exc.getClass()).getSimpleName();
        String uriText = "";
        if (typeName == null) {
            // An empty name keeps the equals checks below from failing on null; it simply matches
            // no branch.
            typeName = "";
        }
        PlaybackController playbackController = this.owner;
        PlayerMediaItem current = playbackController.activePlayer.getCurrentMediaItem();
        String trackId;
        if (current != null) {
            trackId = current.mediaId;
        } else {
            trackId = null;
        }
        TrackInfo track = playbackController.getCurrentTrack();
        String message = exc.getMessage();
        long position = eventTime.e;
        Log.e("AoiPlayer", HashUtils.buildLogMessage("audio_sink_error type=", typeName, " msg=", message, " track=").append(trackId).append(" pos=").append(position).append("ms").toString());
        if (track != null) {
            String title = track.title;
            if (trackId != null) {
                if (typeName.equals("WriteException") || typeName.equals("InitializationException")) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Throttled per track: the same track is handled again only 5000 ms after its
                    // last rebuild. For example, errors for track A at t=1000, 4000 and 6500
                    // handle the first and third. A different track is handled at once.
                    if (!Objects2.areEqual(playbackController.lastRebuildTrack, trackId) || currentTimeMillis - playbackController.lastRebuildTime >= 5000) {
                        playbackController.lastRebuildTrack = trackId;
                        playbackController.lastRebuildTime = currentTimeMillis;
                        long resumePosition = playbackController.activePlayer.getCurrentPosition();
                        // A negative player position is clamped to 0 before it is logged and
                        // passed to the recovery job.
                        if (resumePosition < 0) {
                            resumePosition = 0;
                        }
                        Log.w("AoiPlayer", HashUtils.buildLogMessage("audio_sink_rebuild track='", title, "' type=", typeName, " pos=").append(resumePosition).append("ms \u2014 reinit AudioTrack via seek").toString());
                        // The rebuild runs as a kind-0 RecoveryJob that resumes at the clamped
                        // position.
                        CoroutineLauncher.I(playbackController.crossfadeScope, null, null, new RecoveryJob(playbackController, track, resumePosition, null, (byte) 0), 3);
                    }
                } else if (typeName.equals("UnexpectedDiscontinuityException")) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    // Discontinuities use their own track and time fields with a 60000 ms window,
                    // so they never reset the rebuild throttle.
                    if (!Objects2.areEqual(playbackController.lastDiscontinuityTrack, trackId) || currentTimeMillis2 - playbackController.lastDiscontinuityTime >= 60000) {
                        playbackController.lastDiscontinuityTrack = trackId;
                        playbackController.lastDiscontinuityTime = currentTimeMillis2;
                        PlayerMediaItem next = playbackController.activePlayer.getCurrentMediaItem();
                        Uri uri;
                        String uriString;
                        if (next != null && (uri = next.uri) != null) {
                            uriString = uri.toString();
                        } else {
                            uriString = null;
                        }
                        if (uriString != null) {
                            uriText = uriString;
                        }
                        if (StringUtils2.a0(uriText, "file://", false)) {
                            Log.w("AoiPlayer", StringFormat.l("audio_sink_error_offline track='", title, "' uri=", uriText, " \u2014 offline file is corrupted, manual redownload required"));
                            return;
                        }
                        Log.w("AoiPlayer", "audio_sink_discontinuity_invalidate track='" + title + "' \u2014 sweeping cache + reloading stream");
                        // The cache is invalidated before the kind-1 job is launched, so the
                        // reload does not read the swept entries.
                        playbackController.invalidateCache(track, "audio_sink_discontinuity");
                        long reloadPosition = playbackController.activePlayer.getCurrentPosition();
                        if (reloadPosition < 0) {
                            reloadPosition = 0;
                        }
                        CoroutineLauncher.I(playbackController.crossfadeScope, null, null, new RecoveryJob(playbackController, track, reloadPosition, null, (byte) 1), 3);
                    }
                }
            }
        }
    }

    @Override
    public final void i(EventTimestamp eventTime, LoadRecord loadRecord, MediaLoadInfo loadInfo, IOException iOException, boolean canceled) {
        // Throws NullPointerException on a null exception before anything is logged.
        iOException.getClass();
        byte type = loadInfo.a;
        Uri uri = loadRecord.c;
        String network = this.owner.getNetworkType();
        Log.e("AoiNetwork", "load_error type=" + type + " uri=" + uri + " network=" + network + " canceled=" + canceled, iOException);
    }

    @Override
    public final void j(EventTimestamp eventTime, LoadRecord loadRecord, MediaLoadInfo loadInfo) {
        byte type = loadInfo.a;
        Uri uri = loadRecord.c;
        String network = this.owner.getNetworkType();
        Log.d("AoiNetwork", "load_start type=" + type + " uri=" + uri + " network=" + network);
    }

    @Override
    public final void l(EventTimestamp eventTime, LoadRecord loadRecord, MediaLoadInfo loadInfo) {
        byte type = loadInfo.a;
        Uri uri = loadRecord.c;
        long bytes = loadRecord.g;
        String network = this.owner.getNetworkType();
        // The bytes value is the record's g field, logged as-is.
        Log.d("AoiNetwork", "load_complete type=" + type + " uri=" + uri + " bytes=" + bytes + " network=" + network);
    }

    @Override
    public final void n(EventTimestamp eventTime, int loadTimeMs, long totalBytes, long bitrateEstimate) {
        long threshold;
        // Converts the estimate to kbps with integer division, for example 350999 becomes 350. A
        // negative estimate is clamped to 0.
        long kbps = bitrateEstimate / 1000;
        if (kbps < 0) {
            kbps = 0;
        }
        PlaybackController playbackController = this.owner;
        // downloadBandwidth is updated on every sample, including when not casting or when it is
        // zero.
        playbackController.downloadBandwidth = kbps;
        if (playbackController.isCasting && kbps > 0) {
            AudioConfig.w = kbps;
            long currentTimeMillis = System.currentTimeMillis();
            AudioQuality audioQuality = AudioConfig.A;
            // A missing quality setting is treated as HiRes when choosing the threshold.
            if (audioQuality == null) {
                audioQuality = AudioQuality.HiRes;
            }
            int ordinal = audioQuality.ordinal();
            // Thresholds by quality ordinal: 0 uses 120 kbps, 1 uses 400, 2 and 3 use 1500. Any
            // other ordinal calls CoroutineErrors.n and returns without logging.
            if (ordinal == 0) {
                threshold = 120;
            } else if (ordinal == 1) {
                threshold = 400;
            } else if (ordinal == 2 || ordinal == 3) {
                threshold = 1500;
            } else {
                CoroutineErrors.n();
                return;
            }
            // x holds the time the rate first fell below the threshold, and y the time it first
            // reached it again. Each resets the other. With ordinal 1, samples of 350 then 500 set
            // x, then clear x and set y. A repeat sample on the same side keeps the first time.
            if (kbps < threshold) {
                if (AudioConfig.x == 0) {
                    AudioConfig.x = currentTimeMillis;
                }
                AudioConfig.y = 0;
            } else {
                AudioConfig.x = 0;
                if (AudioConfig.y == 0) {
                    AudioConfig.y = currentTimeMillis;
                }
            }
        }
        String network = playbackController.getNetworkType();
        Log.d("AoiNetwork", StringFormat.q("bandwidth kbps=", " totalBytes=", kbps).append(totalBytes).append(" loadTimeMs=").append(loadTimeMs).append(" network=").append(network).toString());
    }
}
