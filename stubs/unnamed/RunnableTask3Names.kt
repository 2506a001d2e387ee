// Stands in for the library pieces RunnableTask3's kinds run (media3's player internals, Compose UI's semantics
// and content-capture checks, emoji2's font loading, Play services' and credentials' callbacks) under the names
// the merged code gives them. Nothing in the first commit constructs a RunnableTask3, so each is written from its
// one call site in its plainest working form: a holder keeps what it is given, a callback runs what it holds.
package unnamed

import android.os.Handler
import android.os.Message

/** media3's HandlerWrapper (SystemHandlerWrapper): posts to and builds messages for one handler. */
class HandlerQueue(@JvmField val handler: Handler) {
    fun post(runnable: Runnable): Boolean = handler.post(runnable)

    fun obtainMessage(what: Int, arg1: Int, arg2: Int): HandlerMessage = HandlerMessage(handler.obtainMessage(what, arg1, arg2))

    /** Drops the queued messages of this kind. */
    fun remove(what: Int) = handler.removeMessages(what)
}

/** media3's ExoPlayerImplInternal as ExoPlayerImpl reaches it (RunnableTask3 kind 24): its playback thread's handler. */
class InternalPlayerHandle(@JvmField val handler: HandlerQueue)

/** media3's SystemHandlerWrapper.SystemMessage: the message it wraps, recycled once sent. */
class HandlerMessage(@JvmField var message: Message?) {
    fun recycle() {
        message = null
    }
}

/** media3's PlaybackException. */
open class PlaybackError @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/** media3's PlayerMessage as delivered on an external thread: its target, type and payload. */
class ExternalMessage(@JvmField val target: MessageTarget, @JvmField val type: Int, @JvmField val payload: Any?) {
    @JvmField var processed = false

    @Synchronized fun markProcessed(done: Boolean) {
        processed = done
    }
}

/** media3's PlayerMessage.Target. */
fun interface MessageTarget {
    @Throws(PlaybackError::class)
    fun handleMessage(type: Int, payload: Any?)
}

/** The player the analytics run on (RunnableTask3 kind 25): the listener its events go to. */
class PlayerHandle(@JvmField val clockListener: ClockListener)

/** An analytics event handed to each listener; kind tells which callback (19 released, 20 player released). */
class ListenerEvent(@JvmField val kind: Byte)

/** media3's Loader.LoadTask as its error callback runs it: the handler that decides what follows the failure. */
class LoadJob(@JvmField val handler: LoaderHandler)

fun interface LoaderHandler {
    fun handle(job: LoadJob)
}

/** media3's ExoPlayerImpl component release (kind 20): the pools and queues emptied on release. */
class ComponentReleaser(
    @JvmField val sessionPool: MutableCollection<Any?>,
    @JvmField val loadControl: Resettable,
    @JvmField val eventQueue: MutableCollection<Any?>,
)

fun interface Resettable {
    fun reset()
}

/** A media source's pending step (kind 22). */
class MediaSourceHolder(@JvmField val pendingTask: PendingTask)

fun interface PendingTask {
    fun execute()
}

/** media3's audio capabilities listener (kind 21): notified when the spatializer's availability changes. */
fun interface AudioListener {
    fun onChanged(capabilities: Any?)
}

/** media3's spatializer check (kind 21): the options it runs under, the spatializer and the listener it tells. */
class EventDispatcher(
    @JvmField val options: SpatialOptions,
    @JvmField val spatializer: SpatializerWrapper?,
    @JvmField val audioListener: AudioListener?,
)

class SpatialOptions(@JvmField val spatializationEnabled: Boolean)

/** A request waiting for its answer (kind 18): answered once, then taken off its owner's pending list. */
class SessionRequest(@JvmField val owner: RequestOwner, @JvmField val responder: Responder?, @JvmField val payload: Any?) {
    @JvmField var done = false
}

class RequestOwner {
    @JvmField val pending: MutableCollection<SessionRequest> = java.util.LinkedHashSet()
}

fun interface Responder {
    fun respond(payload: Any?)
}

/** A playback timer (kind 17): the time played and the holder of the state it times out. */
class PlaybackTimer(@JvmField val holder: ValueBox, @JvmField var elapsedMs: Long)

class ValueBox(@JvmField var value: Any?)

/** The credentials selector's launch (kind 15): where its result goes. */
class ProviderHolder2(private val callback: ResultHolder) {
    fun getCallback(): ResultHolder = callback
}

/** A credentials response carrying an error message; kind tells which error. */
class Response3(@JvmField val message: String, @JvmField val kind: Byte)

/** A repeating runnable's pending step (kind 13): run once, then cleared. */
class RunnableHolder(@JvmField var pending: Runnable?)

/** A thread check (kind 12): what runs on the thread it was made on. */
class ThreadChecker(@JvmField val thread: Any?, private val onDispatch: (Int, Any?) -> Unit) {
    fun dispatch(code: Int, payload: Any?) = onDispatch(code, payload)
}

/** A pending drain of queued work (kind 14). */
class HandlerHelper(private val queue: java.util.Queue<Runnable>) {
    companion object {
        /** Runs every queued runnable, in order. */
        @JvmStatic fun drain(helper: HandlerHelper) {
            while (true) (helper.queue.poll() ?: return).run()
        }
    }
}

/**
 * The audio device state (kind 11, media3's AudioCapabilitiesReceiver): what refresh re-reads, and
 * the device audio is routed to (cleared by AudioDeviceListener when that device is removed).
 */
class AudioDeviceState(private val onRefresh: Runnable) {
    @JvmField var device: Any? = null
    fun refresh() = onRefresh.run()
}

/** A receiver registered for a while (kind 9): the context it is registered with. */
class PendingHolder(@JvmField val context: Any?, @JvmField val receiver: StateReceiver)

/** media3's audio becoming-noisy receiver (kind 10): while registered, it pauses its player. */
class StateReceiver(@JvmField val registration: ReceiverRegistration, @JvmField val listener: PlayerListenerRef) : android.content.BroadcastReceiver() {
    override fun onReceive(context: android.content.Context?, intent: android.content.Intent?) {
        if (registration.active) listener.player.updatePlayState(3, false)
    }
}

class ReceiverRegistration(@JvmField var active: Boolean)

class PlayerListenerRef(@JvmField val player: PlayStateTarget)

fun interface PlayStateTarget {
    fun updatePlayState(reason: Int, playWhenReady: Boolean)
}

/** A callback held to be run (kinds 5, 6 and 7). */
class ActionCallback(private val action: Function0<*>) {
    fun invoke() {
        action.invoke()
    }
}

class Callback2Holder(private val action: Function0<*>) {
    fun invoke() {
        action.invoke()
    }
}

/** The floating text toolbar's action mode (kind 4), finished when it is shown. */
class ActionModeHolder(@JvmField var actionMode: android.view.ActionMode?)

/**
 * A shader's deferred creation (kind 1); made of a value and a kind, the lowered value provider
 * (kind 1: an import's progress, the progress bar of ActionLambda3 kind 13).
 */
class ShaderProvider private constructor(private val create: Function0<*>?, private val source: Any?, private val kind: Byte) : Function0<Any?> {
    constructor(create: Function0<*>) : this(create, null, 0)

    constructor(source: Any?, kind: Byte) : this(null, source, kind)

    override fun invoke(): Any? = when {
        create != null -> create.invoke()
        kind == 1.toByte() -> (source as ImportProgressInfo).progress
        // The update section's download progress bar (UpdateStatusLambda), as SwitchThunk kind 10 scales it.
        kind == 19.toByte() -> (source as DownloadingState).percent / 100f
        // Room's runInTransaction(Runnable) as a callable (CancelWorkRunnable): runs it.
        kind == 10.toByte() -> (source as Runnable).run()
        // Compose UI text's ShaderBrushSpan shader (kind 20, GradientTextSpan's): none while the span's size is
        // unspecified or empty, else its brush's shader at that size.
        kind == 20.toByte() -> (source as GradientTextSpan).let { span ->
            val size = (span.colorState.value as ColorValue).packedValue
            val width = Float.fromBits((size ushr 32).toInt())
            val height = Float.fromBits(size.toInt())
            if (width.isNaN() || height.isNaN() || width <= 0f || height <= 0f) null else span.brush.createShader(size)
        }
        else -> throw IllegalStateException("No body for kind $kind")
    }
}

/** A closeable released on its thread (default kind). */
class CloseableHolder(private val closeable: AutoCloseable) {
    fun release() = closeable.close()
}

/** emoji2's font fetch result: its status (0 found) and the font file's uri. */
class FontInfo(@JvmField val resultCode: Int, @JvmField val uri: android.net.Uri?)

/** The trace level emoji2's loading sections are marked with (none here). */
object EmojiConstants {
    @JvmField val value: Int = 0
}

/** A callback held until it is run (kind 0). */
class PendingCallback(private val callback: Function0<*>) {
    fun invokeCallback() {
        callback.invoke()
    }
}

/**
 * A count of pending steps under a lock (kind 8): each run counts one down; the last one completes
 * it, one too many records the failure. Closed once complete.
 */
class PendingCounter(@JvmField var pendingCount: Long, private val onComplete: Runnable) {
    @JvmField val lock = Any()
    @JvmField var closed = false
    @JvmField var failure: Throwable? = null

    fun complete() {
        synchronized(lock) { closed = true }
        onComplete.run()
    }
}

/** The state a playback timer marks once 300 s have passed (kind 17). */
class TimeoutFlag {
    @JvmField var timedOut = false
}
