// Stands in for kotlinx.coroutines' Flow.first() under the names DebounceContinuation (its lowered
// continuation) resumes it by: debounce over a SubmitInput (a Flow). The first element is kept and
// the collection aborted (AbortingCollector); a flow that ends empty throws NoSuchElementException.
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow

typealias SubmitInput = Flow<Any?>

private object NoElement

suspend fun debounce(input: SubmitInput?): Any? {
    val result = Ref.ObjectRef<Any?>()
    result.element = NoElement
    val collector = AbortingCollector<Any?>(result)
    try {
        input!!.collect(collector)
    } catch (e: AbortFlowException) {
        if (e.owner !== collector) throw e
    }
    if (result.element === NoElement) throw NoSuchElementException("Expected at least one element")
    return result.element
}
