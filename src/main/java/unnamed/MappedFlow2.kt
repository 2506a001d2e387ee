/*
 * Collects the wrapped flow in one of five ways chosen by mode. Each mode pairs the transform with
 * the downstream collector differently. Mode 0 runs the transform once against a channel-backed
 * collector before collecting. The other modes send upstream values through collectors built from
 * the transform.
 */
package unnamed
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.coroutineContext

class MappedFlow2(
    val `$this_mapLatest`: Flow<Any?>,
    val `$transform`: suspend (Any?) -> Any?,
    val mode: Byte,
) : Flow<Any?> {

    /**
     * This secondary constructor always uses mode 0.
     */
    constructor(
        transform: suspend (Any?) -> Any?,
        `$this_mapLatest`: Flow<Any?>,
    ) : this(
        `$this_mapLatest`,
        transform,
        0,
    )

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode.toInt()) {
            0 -> {
                val innerCollector = ChannelCollector(
                    collector,
                    coroutineContext,
                )
                // The finally block releases the intercepted collector even if the transform
                // throws, and this happens before upstream collection starts.
                try {
                    `$transform`(innerCollector)
                } finally {
                    innerCollector.releaseIntercepted()
                }
                `$this_mapLatest`.collect(collector)
            }
            1 -> {
                // A fresh t06 is created on each collect, so any flag it tracks starts
                // reset for every collection.
                `$this_mapLatest`.collect(MultiModeCollector(t06(), collector, `$transform`, 5))
            }
            2 -> {
                val safeCollector = TransformingFlowCollector(`$transform`, collector)
                try {
                    // An AbortFlowException ends collection early without an error, but only when this
                    // collector raised it. Other aborts are rethrown, and the context is then
                    // checked so that a cancellation still surfaces.
                    `$this_mapLatest`.collect(safeCollector)
                } catch (e: AbortFlowException) {
                    // Only swallow the abort raised by this collector.
                    if (e.owner !== safeCollector) throw e
                    coroutineContext.ensureActive()
                }
            }
            3 -> {
                // Modes 3 and 4 differ only in the variant number passed to the transforming
                // collector, 1 or 2.
                `$this_mapLatest`.collect(TransformingFlowCollector(collector, `$transform`, 1))
            }
            else -> {
                `$this_mapLatest`.collect(TransformingFlowCollector(collector, `$transform`, 2))
            }
        }
    }
}
