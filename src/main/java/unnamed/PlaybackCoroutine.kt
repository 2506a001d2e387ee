/*
 * The arguments of four tasks are packed into the same seven untyped fields. Each public
 * constructor fixes label and what each field holds, and run casts the fields back according to
 * label. Label 0 logs whether the proxy cache became ready for the track still playing, then calls
 * back. Label 1 sets the player queue, then calls back. Label 2 forwards one flow into an emitter.
 * Any other label downloads albums in parallel and waits for all of them.
 */
package unnamed
import kotlinx.coroutines.flow.Flow

import android.content.Context
import android.util.Log
import java.util.concurrent.atomic.AtomicInteger

// Runs one of several playback tasks, chosen by [label].
class PlaybackCoroutine private constructor(
    val label: Int,
    val se: Any?,
    val tl: Any?,
    val tit: Any?,
    val onReady: Any?,
    val proxyReason: Int,
    val immediate: Boolean,
) : EmitCoroutine() {

    constructor(index: Int, context: Context, albumIds: List<*>) :
        this(3, null, null, albumIds, context, index, false)

    constructor(
        player: PlaybackController,
        tracks: List<*>,
        index: Int,
        shuffled: Boolean,
        title: String,
        onDone: () -> Unit,
    ) : this(1, player, tracks, title, onDone, index, shuffled)

    constructor(
        flow: Flow<Any?>,
        remaining: AtomicInteger,
        closer: SessionCloser,
        emitter: FlowEmitter,
        index: Int,
    ) : this(2, closer, flow, remaining, emitter, index, false)

    constructor(
        player: PlaybackController,
        track: TrackInfo2,
        ready: Boolean,
        reason: String,
        checks: Int,
        onDone: () -> Unit,
    ) : this(0, player, track, reason, onDone, checks, ready)

    /**
     * Field names fit only some labels. For label 0, proxyReason holds the check count and
     * immediate the ready flag. For label 1, they hold the queue index and the shuffle flag.
     */
    override suspend fun run(scope: Coroutine): Any? = when (label) {
        0 -> {
            val ti = tl as TrackInfo2
            val current = (se as PlaybackController).getCurrentTrack()
            // If the player has moved to another track id, nothing is logged and onDone is not
            // called.
            if (current?.id == ti.id) {
                val r = tit as String
                val t = ti.title
                if (immediate) {
                    Log.d("AoiPlayer",
                        "proxy_cache_play_ready reason=" + r + " track='" + t + "' checks=" + proxyReason)
                } else {
                    Log.w("AoiPlayer",
                        "proxy_cache_play_timeout reason=" + r + " track='" + t + "' checks=" + proxyReason)
                }
                (onReady as () -> Unit).invoke()
            }
            Unit
        }
        1 -> {
            val se2 = se as PlaybackController
            @Suppress("UNCHECKED_CAST")
            val list = tl as List<TrackInfo2>
            val trackTitle = tit as String
            // A shuffled queue gets a mix suffix on its title.
            val title = if (immediate) StringFormat.concat(trackTitle, " · микс") else trackTitle
            se2.setQueue(list, proxyReason, title, null)
            (onReady as () -> Unit).invoke()
            Unit
        }
        2 -> {
            val ch = se as SessionCloser
            val rem = tit as AtomicInteger
            try {
                val channel = tl as Flow<Any?>
                channel.collect(ChannelForwardingCollector(onReady as FlowEmitter, proxyReason, 1))
            } finally {
                // The shared counter tracks live forwarders. With three of them, only the last to
                // end closes, whether it completes, fails or is cancelled.
                if (rem.decrementAndGet() == 0) ch.close(null)
            }
            Unit
        }
        else -> {
            val batchSize = BatchFactory.batchSize
            val downloader = TrackLoader(4)
            @Suppress("UNCHECKED_CAST")
            val albumIds = tit as List<String>
            val app = onReady as Context
            val list = ArrayList<Any?>(CollectionUtils2.listCapacity(albumIds, 10))
            for (item in albumIds) {
                val dispatcher = DispatcherHolder.dispatcher
                // One job per album id is launched on the IO dispatcher, and all jobs share one
                // TrackLoader.
                val j = CoroutineLauncher.launch(scope, IoDispatcher.instance,
                    ContextTaskRunner(downloader, item, proxyReason, app, null), 2)
                list.add(j)
            }
            // The value of awaitAll becomes run's result for this label.
            CollectionWaiter.awaitAll(list)
        }
    }
}
