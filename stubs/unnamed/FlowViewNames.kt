// Stands in for kotlin-stdlib and kotlinx-coroutines names under the names left-out files give them
// (thin views handing on to the served libraries): BooleanRef Kotlin's Ref.BooleanRef, ResultChannel
// a Channel, runInScope and withScope coroutineScope, valueFlow the runtime's snapshotFlow,
// distinctFlow distinctUntilChanged, ChildFlowCancelledException the cancellation transformLatest
// cancels its previous child with (ChildCancelledException, internal there), LatestTransformFlow the
// transform a ChannelFlowTransformLatest runs for each newest value, FlowSymbols the NULL and DONE
// symbols the flow operators keep in their last-value cell (internal there), FlowOperators
// distinctUntilChanged, FlowUtils.firstMatching Flow.first with a suspend predicate; emitAll's
// channel names: c06 a ReceiveChannel, rt0 its iterator (b hasNext, c next), jf7 the collector that
// throws what it holds (ThrowingCollector, internal there).
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException

typealias BooleanRef = kotlin.jvm.internal.Ref.BooleanRef

typealias ResultChannel = Channel<Any?>

/** coroutineScope: runs [block] (a suspend lambda of a scope) in a new scope and waits for its children. */
suspend fun runInScope(block: Function2<*, *, *>): Any? = coroutineScope { invokeBlock(block, this) }

suspend fun withScope(block: Function2<*, *, *>): Any? = runInScope(block)

/** snapshotFlow: what [read] gives, again whenever a state it read changes. */
fun valueFlow(read: () -> Any?): Flow<Any?> = StateFlows.observe(read)

fun <T> distinctFlow(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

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

object FlowOperators {
    /** distinctUntilChanged: the flow without repeats of the value just emitted. */
    @JvmStatic fun <T> distinct(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @JvmStatic fun <T> distinctValues(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}

object FlowUtils {
    /** Flow.first(predicate): the first value [predicate] (a suspend lambda of the value) accepts. */
    @JvmStatic suspend fun firstMatching(flow: Flow<*>, predicate: Function2<*, *, *>): Any? =
        flow.first { invokeBlock(predicate, it) as Boolean }
}

typealias c06 = ReceiveChannel<Any?>

typealias rt0 = ChannelIterator<Any?>

/** hasNext: waits for the next element; false once the channel is closed. */
suspend fun ChannelIterator<*>.b(): Boolean = hasNext()

/** next: the element hasNext waited for. */
fun ChannelIterator<*>.c(): Any? = next()

class jf7(@JvmField val w: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw w
}
