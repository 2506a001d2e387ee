package unnamed

import kotlinx.coroutines.flow.FlowCollector

/*
 * The collectors IndexedFlow wraps its upstream in, one per index. Which transform each kind applies is not told
 * by any caller, so each hands every value on to its collector as it comes.
 */

class ForwardingCollector(private val collector: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}

class IndexedCollector(private val collector: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}

class ModeCollector(private val collector: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}
