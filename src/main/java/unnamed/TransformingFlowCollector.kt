package unnamed
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each value through [transform] before handing it to [downstream]; [kind] selects
 * whether the result filters, is ignored, or replaces the value.
 */
class TransformingFlowCollector(
    val downstream: FlowCollector<Any?>,
    val transform: suspend (Any?) -> Any?,
    val kind: Byte
) : FlowCollector<Any?> {

    /**
     * Defaults to kind 0, the filtering mode.
     */
    constructor(transform: suspend (Any?) -> Any?, downstream: FlowCollector<Any?>) : this(downstream, transform, 0)

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // A false result aborts the flow before downstream sees the value. A non-Boolean
                // result throws ClassCastException.
                if (!(transform(value) as Boolean)) throw AbortFlowException(this)
                downstream.emit(value)
            }

            1 -> {
                // The transform's result is discarded and the original value is passed on.
                transform(value)
                downstream.emit(value)
            }

            else -> {
                val wrapped = (value as MappableValue).mapWith(transform)
                downstream.emit(wrapped)
            }
        }
    }
}
