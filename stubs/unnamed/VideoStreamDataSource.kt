// Stands in for kotlinx.coroutines' MutableSharedFlow under the name CurrentStateHolder gives its
// buffer: ErrorReporter2 (a served MutableSharedFlow) is the one implementation.
package unnamed

interface VideoStreamDataSource {
    /** Emits without suspending; false when the buffer is full and overflow suspends. */
    fun offer(value: Any?): Boolean
}
