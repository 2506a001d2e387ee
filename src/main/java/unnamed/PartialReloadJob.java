/*
 * Rebuilds the stream URL for one queue position and restarts playback there from the beginning,
 * as a coroutine body. invokeSuspend acts only if the controller is still at the captured index
 * and the queued track there has the captured track's id. It then copies the queue entry with a
 * new URL and writes it into a copy of the queue. It swaps the entry into the active player, or
 * appends it if the replace throws. Finally it prepares, seeks, plays and records the media id for
 * crossfade. create copies every captured value into a new instance that holds the scope. invoke
 * runs create, then invokeSuspend once, and returns Unit.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;

public final class PartialReloadJob extends v77 implements Function2 {
    /**
     * Holds the scope passed to create; invokeSuspend reads it back.
     */
    public Object L$0;
    public final PlaybackController this$0;
    public final int $index;
    public final TrackInfo $track;
    public final BackendApi $api;
    public final QueueEntry $queueItem;
    public final String $reason;

    public PartialReloadJob(int i, PlaybackController playbackController, TrackInfo trackInfo, QueueEntry queueEntry, String str, Continuation continuation, BackendApi backendApi) {
        super(2, continuation);
        this.this$0 = playbackController;
        this.$index = i;
        this.$track = trackInfo;
        this.$api = backendApi;
        this.$queueItem = queueEntry;
        this.$reason = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PartialReloadJob partialReloadJob = new PartialReloadJob(this.$index, this.this$0, this.$track, this.$queueItem, this.$reason, continuation, this.$api);
        partialReloadJob.L$0 = obj;
        return partialReloadJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PartialReloadJob partialReloadJob = (PartialReloadJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        partialReloadJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope scope = (CoroutineScope) this.L$0;
        AppUiUtils.throwIfFailed(obj);
        // Only reload when the track is still the one playing at this queue position.
        if (this.this$0.getCurrentIndex() == this.$index) {
            QueueEntry queueEntry = (QueueEntry) CollectionUtils.getOrNull(this.this$0.getQueue(), this.$index);
            TrackInfo queuedTrack;
            String queuedId;
            // A missing entry at the index, or an entry without a track, leaves queuedId null.
            if (queueEntry != null && (queuedTrack = queueEntry.track) != null) {
                queuedId = queuedTrack.id;
            } else {
                queuedId = null;
            }
            // When the queue changed after the job was started, the ids differ and the method
            // returns without touching the player.
            if (Objects2.areEqual(queuedId, this.$track.id)) {
                LibraryTrackMeta localLyricsStore = TrackUtils.resolveMeta(this.$track);
                String source = this.$track.streamId;
                // A null streamId is passed on as an empty string.
                String str2 = source == null ? "" : source;
                AudioQuality audioQuality = this.this$0.getPlaybackState();
                String strResolveTitle = TrackUtils.resolveTitle(this.$track);
                String str3 = localLyricsStore.artist;
                // The artist from the resolved metadata wins; the track's own artist is used only
                // when that is null.
                String str4 = str3 == null ? this.$track.artist : str3;
                String str5 = this.$track.album;
                Integer num = this.$track.durationSeconds;
                // Seconds become milliseconds as a long, so 215 becomes 215000L; a null duration
                // passes null.
                String strBuildStreamUrl = TrackUtils.buildStreamUrl(this.$api, str2, audioQuality, strResolveTitle, str4, str5, null, num != null ? ms0.boxLong(num.intValue() * 1000L) : null, false);
                QueueEntry queueEntryA = QueueEntry.copy(this.$queueItem, null, null, strBuildStreamUrl, 3);
                // The queue is copied into a new ArrayList, and the copy gets the new entry and is
                // stored back.
                ArrayList arrayListB1 = CollectionUtils.toArrayList(this.this$0.getQueue());
                arrayListB1.set(this.$index, queueEntryA);
                this.this$0.setQueue(arrayListB1);
                int index = this.this$0.activePlayer.getCurrentItemIndex();
                // A negative player index, such as -1 when there is no current item, is clamped to
                // 0.
                int i = index >= 0 ? index : 0;
                PlayerMediaItem currentItem = this.this$0.activePlayer.getCurrentItem();
                // Prefers the media id the player currently holds and falls back to the queue
                // item's; it is stored as crossfadeNextMediaId after play starts.
                String mediaId = currentItem != null ? currentItem.mediaId : null;
                if (mediaId == null) {
                    mediaId = this.$queueItem.mediaId;
                }
                Object replaceResult;
                // A throw from replaceItems is caught into a FailureResult instead of ending the
                // coroutine.
                try {
                    this.this$0.activePlayer.replaceItems(i, jm7.f0(queueEntryA));
                    replaceResult = Unit.INSTANCE;
                } catch (Throwable th) {
                    replaceResult = new FailureResult(th);
                }
                Throwable failure = ResultUtils.exceptionOf(replaceResult);
                if (failure != null) {
                    Log.w("AoiPlayer", "partial_reload_replace_failed reason=" + this.$reason + " err=" + failure.getMessage());
                    // After logging the failure, the entry is appended instead, so the player
                    // still gets the new URL.
                    this.this$0.activePlayer.addItems(jm7.f0(queueEntryA));
                }
                this.this$0.usesProxyMode(this.$track);
                if (!this.this$0.isExternalFocus()) {
                    // prepareTrack is skipped whenever isExternalFocus reports true.
                    this.this$0.prepareTrack(this.$track);
                }
                this.this$0.activePlayer.prepare();
                // Seeks to 0 ms of item i, which is why the log line says from_zero.
                this.this$0.activePlayer.seekTo(i, 0L, false);
                this.this$0.applyPowerMode(this.this$0.activePlayer, true);
                this.this$0.playPlayer(this.this$0.activePlayer);
                this.this$0.crossfadeNextMediaId = mediaId;
                Log.w("AoiPlayer", "partial_reload_from_zero reason=" + this.$reason + " track='" + this.$track.title + '\'');
                this.this$0.runOnPlayerThread();
            }
        }
        return Unit.INSTANCE;
    }
}
