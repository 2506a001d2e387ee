// Stands in for the library internals that ItemMapper's cases 24 and 25 and SampleBuffer's three layouts reach
// (a session chain's pending operations, media3's sample queue and player, navigation's deep links) under the
// names the merged code gives them. Nothing in the first commit builds an ItemMapper of those kinds or a
// SampleBuffer, so each is written from its one call site in its plainest working form: a holder keeps what it
// is given.
package unnamed

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper

/** A buffer handle of SampleBuffer's array layout. */
open class PooledBuffer

/** The handle a Session holds into its chain's buffer and pending operations. */
class MessagePool : PooledBuffer()

/** An operation a chain runs once it is attached (ItemMapper's case 25 starts it). */
fun interface StartableOp {
    fun start()
}

/** What a session's provider reports: the callback handed on and the error, if any. */
class SessionCallbacks(val callback: Function1<*, *>?, val error: Throwable?)

/** A session of a chain: whether it is active, its handle and its provider's report. */
class Session(@JvmField val chain: Chain, @JvmField val provider: SessionCallbacks) {
    @JvmField var handle: MessagePool? = null
    @JvmField var active = true

    fun isActive(): Boolean = active
}

/** A chain of sessions: its pending operations by handle, its buffer, and what is attached and scheduled. */
class Chain {
    /** The pending operations of the chain, by handle. */
    @JvmField var handleSet: IndexSet? = null
    @JvmField var buffer: SampleBuffer? = null
    @JvmField var closed = false
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var callback: Function1<*, *>? = null
    @JvmField val attached = ArrayList<StartableOp>()
    @JvmField val scheduled = ArrayList<Session>()

    fun attach(operation: StartableOp) {
        attached += operation
    }

    /** Nothing tells more of a flush than that the attached and scheduled work is dropped. */
    fun flush() {
        attached.clear()
        scheduled.clear()
    }

    /** Keeps [session] scheduled; the deadline and delay the caller gives are not told a use. */
    fun scheduleTask(session: Session, @Suppress("UNUSED_PARAMETER") deadline: Long, @Suppress("UNUSED_PARAMETER") delay: Long) {
        scheduled += session
    }
}

/** media3's sample-queue output: takes each sample with its time. */
fun interface SampleSink {
    fun write(timestampUs: Long, sample: ByteArrayBuffer)
}

/** The samples queued for one time, ordered by that time. */
class SampleNode : Comparable<SampleNode> {
    @JvmField var timestampUs = 0L
    @JvmField val buffers = ArrayList<Any?>()

    override fun compareTo(other: SampleNode): Int = timestampUs.compareTo(other.timestampUs)
}

/** The array moves of SampleBuffer's array layout (Kotlin's indexOf and copyInto, arguments in the order the code gives them). */
object ArrayOps {
    @JvmStatic
    fun <T> indexOf(array: Array<T>, element: T): Int = array.indexOf(element)

    @JvmStatic
    fun <T> copyObjectRange(destinationOffset: Int, startIndex: Int, endIndex: Int, source: Array<T>, destination: Array<T>) {
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
    }

    @JvmStatic
    fun copyByteRange(destinationOffset: Int, startIndex: Int, endIndex: Int, source: ByteArray, destination: ByteArray) {
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
    }
}

/** navigation's destination a deep link leads to. */
class DestinationNode(@JvmField val route: String)

/** navigation's DeepLinkMatch: the destination, the arguments the link gave, and how well it matched. */
class DeepLinkMatch(
    @JvmField val destination: DestinationNode,
    @JvmField val arguments: Bundle,
    @JvmField val startDestinationId: Int,
    @JvmField val matchIndex: Int,
    @JvmField val isExactMatch: Boolean,
)

/**
 * navigation's NavDeepLink: a URI pattern whose "{name}" path segments take any value. A link matches
 * when every other segment is the same; its values go into the arguments under their names.
 */
class DeepLinkMatcher(@JvmField val uriPattern: String, @JvmField val startDestinationId: Int) {
    private val segments = Uri.parse(uriPattern).pathSegments

    fun match(uri: Uri, @Suppress("UNUSED_PARAMETER") arguments: Map<*, *>): Bundle? {
        val given = uri.pathSegments
        if (given.size != segments.size) return null
        val bundle = Bundle()
        for ((pattern, value) in segments.zip(given)) {
            if (pattern.startsWith("{") && pattern.endsWith("}")) bundle.putString(pattern.substring(1, pattern.length - 1), value)
            else if (pattern != value) return null
        }
        return bundle
    }

    /** How many segments the link matched literally (a closer match counts more). */
    fun getMatchIndex(uri: Uri): Int = segments.zip(uri.pathSegments).count { (pattern, value) -> pattern == value }
}

/** media3's ExoPlayerImpl as SampleBuffer's repeat-mode layout reaches it: its thread, its internal player's handler, its listeners. */
class PlayerImpl(@JvmField val applicationLooper: Looper) {
    class InternalPlayer(@JvmField val handler: Handler)

    /** The events sent to the listeners, in order. */
    class Listeners {
        @JvmField val sent = ArrayList<Pair<Int, Any?>>()

        fun sendEvent(eventFlag: Int, event: Any?) {
            sent += eventFlag to event
        }
    }

    @JvmField val internalPlayer = InternalPlayer(Handler(applicationLooper))
    @JvmField val listeners = Listeners()

    fun verifyApplicationThread() = check(Looper.myLooper() == applicationLooper) { "Player is accessed on the wrong thread" }
}

/** What holds the player in SampleBuffer's repeat-mode layout. */
class PlayerHolder(@JvmField val player: PlayerImpl)

/** The repeat-mode-changed event sent to the player's listeners. */
class PlayerEventLambda(@JvmField val repeatMode: Int, @JvmField val kind: Byte)

/** An entry keyed twice (ItemMapper's cases 0 and 3 read the secondary key, 2 and 4 the primary). */
class KeyedEntry(@JvmField val primaryKey: Any?, @JvmField val secondaryKey: Any?)
