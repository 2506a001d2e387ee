// Stands in for media3's DRM and extractor interfaces (androidx.media3, not served) under the names
// the merged code uses, as DummyMediaDrm implements them; called members only.
package unnamed

/** media3's ExoMediaDrm: a DRM engine that opens sessions, makes key and provisioning requests and takes their responses. */
interface StatusNotifier2 {
    /** Takes a provisioning response. */
    fun restoreKeys(bArr: ByteArray?)

    /** The key request for a session: its init data, scheme data, key type and optional parameters. */
    fun buildRequest(bArr: ByteArray?, list: List<*>?, i: Int, map: HashMap<*, *>?): MediaRequest

    /** The crypto type of the configs this engine makes. */
    fun getOne(): Int

    /** Whether a session needs a secure decoder for the given mime type. */
    fun verifySignature(str: String?, bArr: ByteArray?): Boolean

    /** The key status of a session. */
    fun parseMap(bArr: ByteArray?): Map<*, *>?

    fun getEmptyResult(): MediaProvisionRequest

    /** The crypto config for a session. */
    fun parseMessage(bArr: ByteArray?): MediaCryptoConfig

    /** Opens a session and returns its id. */
    fun openSession(): ByteArray

    /** Restores the keys of a saved key set into a session. */
    fun restoreSecret(bArr: ByteArray?, bArr2: ByteArray?)

    /** Closes a session. */
    fun clearKeys(bArr: ByteArray?)

    fun release()

    /** Sets the listener of DRM events. */
    fun onRenderer(mf: RenderTarget?)

    /** Takes a key response for a session; returns the key set id. */
    fun signRaw(bArr: ByteArray?, bArr2: ByteArray?): ByteArray
}

/** media3's ExoMediaDrm.KeyRequest (no member is called). */
class MediaRequest

/** media3's ExoMediaDrm.ProvisionRequest (no member is called). */
class MediaProvisionRequest

/** media3's CryptoConfig: what a decoder needs to decrypt a session's samples. */
interface MediaCryptoConfig

/** The DRM metrics an engine reports. */
interface MetricsSnapshot : ClockState

/** media3's ExoMediaDrm.OnEventListener, told of a session's DRM events (no member is called). */
interface RenderTarget

/** media3's ExtractorOutput: receives an extractor's tracks and seek map. */
interface Header2 {
    /** The output of the track with this id and type. */
    fun createTrackBuffer(i: Int, i2: Int): TrackOutput

    /** Takes the seek map. */
    fun onEventIgnored(seekMap: SeekMap2?)

    /** Every track has been made. */
    fun releaseQuietly()

    /** track, endTracks and seekMap: the same members under the names RawExtractor calls. */
    fun track(id: Int, type: Int): TrackOutput = createTrackBuffer(id, type)

    fun endTracks() = releaseQuietly()

    fun seekMap(seekMap: SeekMap2?) = onEventIgnored(seekMap)
}

/** A supplier of a shared value, made on demand. */
interface Provider2 {
    fun get(): Any
}

/** A factory of encoders: a default one, or one for the given input and options. */
interface EventSource2 {
    fun createEncoder(): MediaEncoder

    fun createPlayer(vu: EncoderInput, ru: EncoderOptions): MediaEncoder
}

/** Compose UI's ContentScale: the scale factor for a source size in a destination size, two floats packed in a long. */
interface CommonUtils2 {
    fun divideBits(b1: Long, b2: Long): Long
}

/** The id of the view tag under which a view tree keeps its owner. */
interface ObjectRefHolder {
    fun getOwnerViewId(): Int
}

/** Tink's EngineWrapper: makes a JCE engine by algorithm, from the given provider or the default one. */
interface FlowEmitter {
    fun getCipher(str: String, str2: java.security.Provider?): Any
}

/** An encoder the factory makes (no member is called). */
interface MediaEncoder

/** The input an encoder is made for (no member is called). */
interface EncoderInput

/** The options an encoder is made with (no member is called). */
interface EncoderOptions

/** The encoder the factory makes: with no input and options, or with the given ones. */
class SimpleEncoder(@JvmField val input: EncoderInput?, @JvmField val options: EncoderOptions?) : MediaEncoder {
    constructor() : this(null, null)
}

/** A queue that runs its requests on the given executor, at most [maxParallel] at a time. */
class RequestQueue(@JvmField val executor: java.util.concurrent.Executor, @JvmField val maxParallel: Int)

/**
 * media3's DefaultAnalyticsCollector as the merged code names it: the listener a bandwidth meter
 * (TimedListenerSource) reports to. sendEvent queues an event for its listeners at an event time (the
 * elapsed realtime), flush hands the queued events on; nothing registers a listener in the first commit.
 */
open class ClockListener {
    @JvmField val listeners = EventQueue()

    open fun currentEventTime(): Long = android.os.SystemClock.elapsedRealtime()

    open fun sendEvent(eventTime: Long, eventFlag: Int, event: ListenerEvent) = listeners.queue(eventFlag, event)
}

/** media3's ListenerSet: events queued, then handed to each listener at flush. */
class EventQueue {
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<(Int, ListenerEvent) -> Unit>()
    private val queued = java.util.ArrayDeque<Pair<Int, ListenerEvent>>()

    fun add(listener: (Int, ListenerEvent) -> Unit) {
        listeners.add(listener)
    }

    @Synchronized fun queue(eventFlag: Int, event: ListenerEvent) {
        queued.add(eventFlag to event)
    }

    fun flush() {
        while (true) {
            val next = synchronized(this) { queued.poll() } ?: return
            for (listener in listeners) listener(next.first, next.second)
        }
    }
}

/** Navigation's NavDestination as DummyMediaDrm.newSession takes it (no member is called). */
interface EntryDestination

/** Navigation's NavViewModelStoreProvider as DummyMediaDrm.newSession takes it (no member is called). */
interface EntryStoreProvider

/** The merged singletons' supertype named HashSeed in DummyMediaDrm: it declares nothing (stubs' HashSeed is the boxed colour, another meaning). */
interface HashSeed2
