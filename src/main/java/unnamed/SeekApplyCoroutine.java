/*
 * Coroutine body that applies a pending seek to the player, but only if the player's current item
 * still has the expected track id. It replaces the queued item at the given index, prepares,
 * seeks, optionally restarts playback, records and logs the target, and then schedules a
 * PlaybackTask 800 ms later. create copies all captured fields into a new instance for each
 * continuation, and invoke builds that instance and runs it at once.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SeekApplyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final boolean restart;
    public final String reason;
    public final long positionMs;
    public final String trackId;
    public final PlaybackController player;

    public SeekApplyCoroutine(PlaybackController playbackController, String str, int i, long j, boolean z, String str2, Continuation continuation) {
        super(2, continuation);
        this.player = playbackController;
        this.trackId = str;
        this.index = i;
        this.positionMs = j;
        this.restart = z;
        this.reason = str2;
    }

    @Override
    public final Continuation create(Object proc, Continuation continuation) {
        return new SeekApplyCoroutine(this.player, this.trackId, this.index, this.positionMs, this.restart, this.reason, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SeekApplyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit a = Unit.INSTANCE;
        AppUiUtils.throwOnFailure(obj);
        PlayerMediaItem current = this.player.activePlayer.getCurrentItem();
        // If another track has become current in the meantime, the seek is dropped and Unit is
        // returned.
        if (!Objects2.areEqual(current != null ? current.mediaId : null, this.trackId)) {
            return a;
        }
        int i = this.index;
        // The replacement item comes from the queue entry at the controller's current index, while
        // index chooses the player slot. The item is replaced only when that entry exists and
        // index falls within the player's item count.
        QueueEntry queueEntry = (QueueEntry) CollectionUtils.getOrNull(this.player.getQueue(), this.player.getCurrentIndex());
        if (queueEntry != null && i >= 0 && i < this.player.activePlayer.getItemCount()) {
            this.player.activePlayer.replaceItem(i, DelayKt.toMediaItem(queueEntry));
        }
        this.player.activePlayer.prepare();
        this.player.activePlayer.seekTo(i, this.positionMs, false);
        // Sets bufferedPositionMs3 to 3000 ms past the current elapsed realtime; for example,
        // 50000 gives 53000.
        this.player.bufferedPositionMs3 = SystemClock.elapsedRealtime() + 3000;
        // When restart is set, the power mode is applied before playback starts.
        if (this.restart) {
            PlaybackController controller = this.player;
            controller.applyPowerMode(controller.activePlayer, true);
            PlaybackController controller2 = this.player;
            controller2.playPlayer(controller2.activePlayer);
        }
        PlaybackController controller3 = this.player;
        controller3.bufferedUntil = this.positionMs;
        controller3.runOnPlayerThread();
        Log.d("AoiPlayer", StringFormat.prefixedBuilder(this.positionMs, "seek_proxy_cache_apply reason=", this.reason, " target=").append(" track=").append(this.trackId).toString());
        PlaybackController controller4 = this.player;
        Handler handler = controller4.mainHandler;
        handler.postDelayed(new PlaybackTask(controller4, this.positionMs, this.trackId), 800);
        return a;
    }
}
