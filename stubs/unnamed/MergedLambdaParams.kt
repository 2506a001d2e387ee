// Stands in for the small library types that LambdaAdapter's merged lambdas take apart (Compose
// foundation's drag events and the scroll dispatch they feed, a value recorder and its listener, and
// navigation's destination-change holder, a dispatcher's shutdown state; none served for Android):
// only what those lambdas read.
package unnamed

import androidx.compose.runtime.MutableState

/** A drag's delta (packed offset) and whether the direction is reversed. */
class FlingEvent(@JvmField val delta: Long, @JvmField val reversed: Boolean)

/** Dispatches a scroll offset (packed) from [source] through the nested-scroll chain; returns what was consumed. */
interface FlingDispatcher {
    fun dispatch(offset: Long, source: Int): Long
}

/** Records each value it is given. */
interface ValueRecorder {
    fun record(value: Any?)
}

/** Told each value after it is recorded. */
interface ValueListener {
    fun onValue(value: Any?)
}

/** A navigation destination: its route. */
open class Destination(@JvmField val route: String?)

/** The move from one destination to the next. */
data class DestinationChange(val previous: Destination, val next: Destination)

/** Holds the latest destination change in a snapshot state. */
class TransitionHolder(@JvmField val state: MutableState<Any?>)

/** A dispatcher's shutdown state: the lock its state changes hold, the failure it ended with, and its status. */
class WorkDispatcher {
    @JvmField val lock = Any()
    @JvmField var failure: Throwable? = null
    @JvmField val status = java.util.concurrent.atomic.AtomicReference<DispatchKind?>(null)
}

/** A dispatcher's status once it stops. */
enum class DispatchKind { ShutDown }

/** Compose foundation's ScrollState under the name the scrollbar drawing uses. */
typealias ScrollTracker = androidx.compose.foundation.ScrollState
