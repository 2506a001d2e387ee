// Stands in for media3's player internals (not served) under the names DispatchTask2 and
// PlaybackEventListener give them: the audio manager holder and a condition variable (kind 2), the
// audio renderer's decoder counters (kind 4), the audio sink's routing watcher, capabilities
// receiver and capabilities (kinds 5, 6), a player state posted to its looper (kind 7), the DRM
// session manager's preacquired sessions (kind 19), HLS playlist bundles and their tracker (kinds
// 20, 27), a media source event (kind 21), the Loader's task (kinds 22, 23), ExoPlayerImpl's
// playback info update (kind 24), a stream info consumer (kind 25), a request tracker (kind 26), and
// the analytics listener with its event time, load event info and media load data. They hold what
// they are given; no first-commit code builds these kinds.
package unnamed

import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.util.function.Consumer

/** media3's AnalyticsListener as the app's listener implements it; every callback does nothing unless overridden. */
interface AnalyticsCallbacks {
    /** onAudioUnderrun. */
    fun m(eventTime: EventTimestamp, bufferSize: Int, bufferSizeMs: Long, elapsedSinceLastFeedMs: Long) {}
    /** onAudioSinkError. */
    fun h(eventTime: EventTimestamp, error: Exception) {}
    /** onLoadError. */
    fun i(eventTime: EventTimestamp, loadRecord: LoadRecord, loadInfo: MediaLoadInfo, error: IOException, wasCanceled: Boolean) {}
    /** onLoadStarted. */
    fun j(eventTime: EventTimestamp, loadRecord: LoadRecord, loadInfo: MediaLoadInfo) {}
    /** onLoadCompleted. */
    fun l(eventTime: EventTimestamp, loadRecord: LoadRecord, loadInfo: MediaLoadInfo) {}
    /** onBandwidthEstimate. */
    fun n(eventTime: EventTimestamp, totalLoadTimeMs: Int, totalBytesLoaded: Long, bitrateEstimate: Long) {}
    /** The audio decoder of this name was released. */
    fun onReleased(decoderName: String) {}
    /** The audio renderer was disabled, with its decoder counters. */
    fun onDisabled(counters: EventCounters) {}
}

/** AnalyticsListener.EventTime: e is the playback position of the event (ms). */
class EventTimestamp(@JvmField val e: Long)

/** LoadEventInfo: c the URI loaded, g the bytes loaded. */
class LoadRecord(@JvmField val c: Uri, @JvmField val g: Long)

/** MediaLoadData: a the data type. */
class MediaLoadInfo(@JvmField val a: Byte)

/** DecoderCounters handed to the listener when the renderer is disabled. */
class EventCounters

/** The system AudioManager, kept once it is got (media3's AudioManagerCompat). */
object AudioManagers {
    @JvmField @Volatile var audioManager: AudioManager? = null
}

/** media3's ConditionVariable: open() releases whoever waits. */
class ReadySignal {
    private var isOpen = false

    /** Opens the signal; false when it was open already. */
    @Synchronized
    fun open(): Boolean {
        if (isOpen) return false
        isOpen = true
        (this as Object).notifyAll()
        return true
    }
}

/** The audio sink's routing-change listener: the handler changes are posted on, the sink's listener (null once released), its owner. */
class RoutingWatcher(@JvmField val handler: Any, @JvmField val owner: Any) {
    @JvmField var listener: Any? = null
}

/** DefaultAudioSink as the routing watcher reaches it: its capabilities receiver. */
class AudioOutputState {
    @JvmField var capabilitiesReceiver: CapabilitiesReceiver? = null
}

/** AudioAttributes the capabilities are worked out for. */
class AudioAttributesHolder

/** AudioCapabilitiesReceiver: the routed device and the capabilities last worked out. */
class CapabilitiesReceiver(@JvmField val context: Any, @JvmField val attributes: Any) {
    @JvmField var routedDevice: Any? = null
    @JvmField var capabilities: OutputCapabilities? = null

    /** The output devices the system has now. */
    fun audioDevices(): Array<AudioDeviceInfo> =
        ((context as Context).getSystemService(Context.AUDIO_SERVICE) as AudioManager).getDevices(AudioManager.GET_DEVICES_OUTPUTS)

    /** Keeps capabilities that differ from the last. */
    fun update(capabilities: OutputCapabilities) {
        if (capabilities != this.capabilities) this.capabilities = capabilities
    }
}

/** AudioCapabilities: whether an HDMI sink is plugged (the sticky plug intent's state) and the routed device. */
data class OutputCapabilities(val hdmiPlugged: Boolean, val routedDevice: AudioDeviceInfo?, val deviceCount: Int) {
    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun from(context: Context, plugIntent: Intent?, attributes: AudioAttributesHolder, routedDevice: AudioDeviceInfo?, devices: Array<AudioDeviceInfo>): OutputCapabilities =
            OutputCapabilities(plugIntent?.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 1, routedDevice, devices.size)
    }
}

/** A player state kept on one thread and posted to its looper's target (kind 7). */
class PlayerStateHolder(@JvmField val looperTarget: Any) {
    @JvmField var state: Any? = null

    /** The state the posted update (StateRunnable kind 1) last delivered. */
    @JvmField var postedState: Any? = null
}

fun interface StateTransform {
    fun apply(state: Any?): Any?
}

class StateRunnable(private val holder: PlayerStateHolder, private val state: Any?, private val kind: Byte) : Runnable {
    override fun run() = when (kind.toInt()) {
        1 -> holder.postedState = state
        else -> throw IllegalStateException("No body for kind $kind")
    }
}

/** A handler on a looper thread that updates are posted to. */
class LooperTarget(@JvmField val handler: Handler) {
    fun post(update: Runnable): Boolean = handler.post(update)
}

/** The format a DRM session is acquired for: its DRM init data, null for clear content. */
class TrackFormat(@JvmField val drmInitData: Any?)

/** DefaultDrmSessionManager as a preacquired session reaches it. */
class DrmSessionManager {
    @JvmField var prepareCount = 0
    @JvmField var playbackLooper: Looper? = null
    @JvmField val preacquired: MutableSet<PreacquiredSession> = HashSet()

    /**
     * A session for the format: clear content (no DRM init data) gets none; the stand-in opens no
     * DRM scheme, so a protected format's session is its DRM init data.
     */
    @Suppress("UNUSED_PARAMETER")
    fun acquireSession(looper: Looper, eventDispatcher: Any?, format: TrackFormat, placeholder: Boolean): Any? = format.drmInitData
}

class PreacquiredSession(@JvmField val manager: DrmSessionManager, @JvmField val eventDispatcher: Any?) {
    @JvmField var released = false
    @JvmField var session: Any? = null
}

/** The HLS playlist tracker as its bundles read it: the primary playlist's URL. */
class PlaylistTracker(@JvmField var primaryUrl: Uri?)

/** HLS's MediaPlaylistBundle: one media playlist, its loads (the stand-in plays no HLS stream, so a load is recorded). */
class PlaylistBundle(@JvmField val url: Uri, @JvmField val tracker: PlaylistTracker) {
    @JvmField var loadPending = false
    @JvmField var activeForPlayback = false
    @JvmField val loads = ArrayList<Uri>()

    fun loadImmediately(uri: Uri) {
        loads.add(uri)
    }

    /** Loads the playlist again: at once when forced, else unless a load is pending. */
    fun refresh(force: Boolean, uri: Uri) {
        if (force || !loadPending) loadImmediately(uri)
    }
}

class TrackerHolder(@JvmField val target: Any?)

class PlaylistRefresher(@JvmField val trackerHolder: TrackerHolder)

class PlaylistRequest(@JvmField val uri: Uri)

class PlaylistLoaderState {
    @JvmField val bundles = HashMap<Uri, PlaylistBundle>()
}

class PlaylistLoader {
    @JvmField val state = PlaylistLoaderState()
}

class SourceEvent

/** A media source's listener: the sink its events go to. */
class SourceListener(@JvmField val eventSink: Consumer<SourceEvent>) {
    /** The caller a playlist prepares its items' sources for: a refreshed source has the playlist build its timeline again. */
    constructor(playlist: LazyItemManager) : this(Consumer<SourceEvent> { playlist.buildPlacements() })
}

/** The Loader's task: done once finished. */
class LoadTask(@JvmField val coordinator: LoadCoordinator) {
    @JvmField var finished = false

    fun finish() {
        finished = true
    }
}

/** The Loader: the task it runs, whether it is loading, the last error; its callbacks go to the owner's thread. */
class LoadCoordinator(@JvmField val owner: LooperTarget) {
    lateinit var currentTask: LoadTask
    @JvmField var loading = false
    @JvmField var error: IOException? = null

    fun begin(task: LoadTask) {
        currentTask = task
        loading = true
    }

    fun dispatch(callback: Runnable) {
        owner.post(callback)
    }
}

class LoadErrorRunnable(private val coordinator: LoadCoordinator, private val error: IOException, private val kind: Byte) : Runnable {
    override fun run() = when (kind.toInt()) {
        0 -> coordinator.error = error
        else -> throw IllegalStateException("No body for kind $kind")
    }
}

/** Timeline.Period: its uid, window and offset of the window's start (µs). */
class TimelinePeriod {
    @JvmField var uid: Any? = null
    @JvmField var windowIndex = 0
    @JvmField var offsetUs = 0L
}

/** A timeline of periods by uid, each with its offset (µs); one window a period. */
open class MediaTimeline(@JvmField val periodOffsetsUs: LinkedHashMap<Any?, Long>) {
    fun isEmpty(): Boolean = periodOffsetsUs.isEmpty()

    fun getPeriod(uid: Any?, period: TimelinePeriod): TimelinePeriod {
        period.uid = uid
        period.windowIndex = periodOffsetsUs.keys.indexOf(uid)
        period.offsetUs = periodOffsetsUs.getValue(uid)
        return period
    }
}

/** The playlist's timeline: its children's periods one after another. */
class CompositeTimeline(@JvmField val children: Array<MediaTimeline>) :
    MediaTimeline(children.fold(LinkedHashMap()) { all, child -> all.apply { putAll(child.periodOffsetsUs) } })

/** MediaPeriodId: the period's uid and its ad group (-1 outside ads). */
data class PeriodKey(@JvmField val uid: Any?, @JvmField val adGroupIndex: Int) {
    fun matches(other: PeriodKey): Boolean = this == other

    fun isAd(): Boolean = adGroupIndex != -1
}

/** PlaybackInfo: the timeline, the playing period, its requested start and position (µs). */
class PlaybackInfoState(
    @JvmField val timeline: MediaTimeline,
    @JvmField val periodKey: PeriodKey,
    @JvmField val startPositionUs: Long,
    @JvmField val positionUs: Long,
)

/** PlaybackInfoUpdate: the new info, the operations it acknowledges, a position discontinuity and its reason. */
class StateUpdate(@JvmField val state: PlaybackInfoState, @JvmField val acks: Int, @JvmField val discontinuity: Boolean, @JvmField val reason: Int)

/** A playlist item's holder: the timeline of its media source. */
class MediaHolder {
    @JvmField var timeline: MediaTimeline? = null
}

/** ExoPlayerImpl as its playback info update is applied. */
class PlayerCore(@JvmField var playbackState: PlaybackInfoState) {
    @JvmField var pendingAcks = 0
    @JvmField var discontinuityReason = 0
    @JvmField var hasDiscontinuity = false
    @JvmField var maskingIndex = -1
    @JvmField var maskingPositionMs = 0L
    @JvmField val mediaHolders = ArrayList<MediaHolder>()
    @JvmField val scratchPeriod = TimelinePeriod()

    /** The window playing: the masking index while the timeline is empty, else the playing period's window. */
    fun currentIndex(): Int {
        val state = playbackState
        return if (state.timeline.isEmpty()) maskingIndex else state.timeline.getPeriod(state.periodKey.uid, scratchPeriod).windowIndex
    }

    /** Takes the new playback info (media3 then tells its listeners what changed). */
    @Suppress("UNUSED_PARAMETER")
    fun applyState(
        state: PlaybackInfoState, timelineChangeReason: Int, positionDiscontinuity: Boolean, discontinuityReason: Int,
        discontinuityStartPositionUs: Long, oldMaskingIndex: Int, repeatCurrentItem: Boolean,
    ) {
        playbackState = state
    }
}

class StreamInfoUpdate

fun interface StreamInfoConsumer {
    fun consume(info: StreamInfoUpdate)
}

/** A tracker of pending requests by id; refreshed while it has a current item. */
class RequestTracker {
    @JvmField var initialized = false
    @JvmField val pending: MutableSet<String> = HashSet()
    @JvmField var current: Any? = null

    /** The position of the last refresh (µs; C.TIME_UNSET for none given). */
    @JvmField var refreshedAtUs = 0L

    fun refresh(positionUs: Long) {
        refreshedAtUs = positionUs
    }
}
