// Stands in for the paging and DataStore internals ModeSwitchCollector's modes reach (not served):
// paging's PagingData (FlowBundle: its page event flow, UI and hint receivers and cached-event
// lambda), a cached PagingData's completion step (HandledFlow runs CacheCompletion when its events
// end), the page event cache a cached source keeps (PageEventCache), a PagingData's item transform
// (PageItemTransform, mode 12), DataStore's read failure and final states (PendingValue, ErrorValue,
// InProgressState), the item whose key mode 15 passes on (MediaMetadata2) and the flow MappedFlow
// hands to it (JobTracker, kotlinx.coroutines' Flow).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** paging's PagingData: its page events and what a presenter talks back through. */
class FlowBundle(
    @JvmField val flow: Flow<Any?>,
    @JvmField val uiReceiver: Any?,
    @JvmField val hintReceiver: Any?,
    @JvmField val cachedPageEvent: Any?,
)

/** The page events a cached source hands on (its downstream flow). */
class PageEventCache(@JvmField val events: Flow<Any?>)

/** A flow that runs [action] with its collector and the failure (none: null) once [upstream] ends (onCompletion, kind 0). */
class HandledFlow(private val upstream: Flow<Any?>, private val action: Any?, private val kind: Byte) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val onEnd = action as suspend (FlowCollector<Any?>, Throwable?) -> Unit
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            onEnd(collector, e)
            throw e
        }
        onEnd(collector, null)
    }
}

/** A cached PagingData's completion step (kind 1): it tells the cache's tracker, and a cache keeps none here. */
class CacheCompletion(
    @JvmField val source: CachedPageSource,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(collector: Any?, cause: Any?, continuation: Any?): Any? = Unit
}

/** The item transform a PagingData is mapped with in mode 12; what the lost caller maps is not told, so items pass unchanged. */
object PageItemTransform {
    @JvmField val transform: suspend (Any?) -> Any? = { it }
}

/** DataStore's State.ReadException: the read failed with [error]. */
class PendingValue(@JvmField val error: Throwable, version: Int) : ResultState(version)

/** DataStore's State.Final: the store was closed, with [finalException]. */
class ErrorValue(@JvmField val finalException: Throwable) : ResultState(Int.MAX_VALUE)

/** DataStore's state while its first read runs. */
class InProgressState(version: Int) : ResultState(version)

/** The item mode 15 passes on the key of. */
class MediaMetadata2(@JvmField val key: String?)

/** kotlinx.coroutines' Flow under the name MappedFlow collects it by. */
typealias JobTracker = Flow<Any?>
