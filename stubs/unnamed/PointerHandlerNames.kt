// Stands in for Compose UI's suspending pointer input node (SuspendingPointerInputModifierNodeImpl,
// not served for Android) as its handler coroutine TimeoutScope reaches it: PointerHandlerNode the
// node (a Density; its lock and active handler scopes, its size in pixels packed as a long, the
// scope a timeout's timer runs in), hostOf its layout node as far as the handler reads it
// (PointerLayoutHost: the view configuration), DensityProvider the Density the handler hands on to
// its node, TimeoutJobCancelled the cancellation a finished timeout's timer gets, sameId the
// comparison of two pointer ids.
package unnamed

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

typealias DensityProvider = DensityConverter

abstract class PointerHandlerNode(@JvmField val layoutHost: PointerLayoutHost) : Modifier.Node(), DensityConverter {
    @JvmField val lock = Any()
    @JvmField val activeScopes = ArrayList<TimeoutScope>()

    /** The node's size in pixels, width and height packed as ints into one long (IntSize). */
    @JvmField var boundsSize: Long = 0L

    /** A size in dp (DpSize packed) in pixels (Size packed). */
    fun sizeToPx(size: Long): Long = packedDpToPx(size)

    fun launchScope(): CoroutineScope = coroutineScope

    /** The size again, under the name a long press's bounds check reads it by (CandidateSelectionJob). */
    val secondaryTracker: Long get() = boundsSize
}

/** Two pointer ids are the same pointer. */
fun sameId(a: Long, b: Long): Boolean = a == b

class PointerLayoutHost(@JvmField val defaults: PointerViewConfiguration)

fun hostOf(node: PointerHandlerNode): PointerLayoutHost = node.layoutHost

object TimeoutJobCancelled : CancellationException("the timed block ended before its timeout")
