// Stands in for kotlinx.coroutines' SafeFlow pieces (internal) under the short names ScopedCollector
// uses: the flow builder's block (gq, a suspend block over the collector) and the collector bound to
// the collecting coroutine's context (z86, the SafeCollector stand-in ChannelCollector).
package unnamed

typealias gq = suspend (vc2<Any?>) -> Unit

typealias z86 = ChannelCollector
