package unnamed

import kotlinx.coroutines.flow.FlowCollector

/*
 * The collectors IndexedFlow wraps its upstream in, one per index. Which transform ForwardingCollector's and
 * IndexedCollector's kinds apply is not told by any caller, so each hands every value on to its collector as it comes.
 */

class ForwardingCollector(private val collector: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}

class IndexedCollector(private val collector: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}

/** ModeSwitchCollector under the name IndexedFlow builds it by (the same collector and mode). */
typealias ModeCollector = ModeSwitchCollector
