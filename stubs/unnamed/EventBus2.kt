// kotlinx.coroutines' MutableStateFlow under the name the code uses (served; this hands on to it).
// post, emit and updateState with no expected value set the value, as StateFlowImpl.updateState.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class EventBus2<T> private constructor(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    constructor(initial: T) : this(MutableStateFlow(initial))

    /** Sets value, or only when the current one is expected (non-null). */
    @Suppress("UNCHECKED_CAST")
    fun updateState(expected: Any?, value: T): Boolean =
        if (expected == null) {
            flow.value = value
            true
        } else {
            flow.compareAndSet(expected as T, value)
        }

    fun post(expected: Any?, value: T) {
        updateState(expected, value)
    }

    fun emit(expected: Any?, value: T) {
        updateState(expected, value)
    }
}
