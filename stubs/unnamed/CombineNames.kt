// Stands in for kotlinx.coroutines' combine of two flows as FlowTransform (kind 0) lowers it: the
// step run on each new pair of latest values (MergeTransform, kind 1 of a merged lambda class:
// the transform's result emitted); ContextHelper.collectMerged hands the flows to the served
// combineInternal, with DefaultHandler as its null array factory.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class MergeTransform(
    @JvmField val kind: Byte,
    private val transform: Function3<Any?, Any?, Continuation<Any?>, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        @Suppress("UNCHECKED_CAST")
        collector.emit((transform as suspend (Any?, Any?) -> Any?).invoke(values[0], values[1]))
    }
}
