// Stands in for kotlin-stdlib and kotlinx-coroutines names under the names left-out files give them
// (thin views handing on to the served libraries): BooleanRef Kotlin's Ref.BooleanRef, ResultChannel
// a Channel, runInScope coroutineScope, ChildFlowCancelledException the cancellation transformLatest
// cancels its previous child with (ChildCancelledException, internal there), LatestTransformFlow the
// transform a ChannelFlowTransformLatest runs for each newest value, FlowSymbols the NULL and DONE
// symbols the flow operators keep in their last-value cell (internal there).
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

typealias BooleanRef = kotlin.jvm.internal.Ref.BooleanRef

typealias ResultChannel = Channel<Any?>

/** coroutineScope: runs [block] (a suspend lambda of a scope) in a new scope and waits for its children. */
suspend fun runInScope(block: Function2<*, *, *>): Any? = coroutineScope { invokeBlock(block, this) }

class ChildFlowCancelledException(message: String) : CancellationException(message)

interface LatestTransformFlow {
    /** Runs the transform for [value], emitting to [collector]. */
    suspend fun transform(collector: FlowCollector<Any?>, value: Any?)
}

object FlowSymbols {
    /** Stands for a null value in a cell where Kotlin's null means "nothing yet". */
    @JvmField val NULL_MARKER: Any = Marker("NULL")

    /** The upstream has finished. */
    @JvmField val DONE_MARKER: Any = Marker("DONE")

    private class Marker(private val symbol: String) {
        override fun toString() = "<$symbol>"
    }
}
