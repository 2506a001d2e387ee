package unnamed
import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

/**
 * Collector that throws [AbortFlowException] after the first emit.
 */
internal class AbortingCollector<T>(private val holder: Ref.ObjectRef<T?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        holder.element = value
        throw AbortFlowException(this)
    }
}
