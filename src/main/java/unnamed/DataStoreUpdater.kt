/*
 * Applies a suspending transform to a shared value while holding a mutex, and hands the result to
 * the writer only when it changed.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class DataStoreUpdater(
    private val scope: kotlinx.coroutines.sync.Mutex,
    private val store: ResultCallback6,
    private val valueRef: Ref.ObjectRef<Any?>,
    private val writer: DataStoreWriter
) {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        scope.lock()
        try {
            // Once the store reports initialization complete, every call is rejected.
            if (store.initialized) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization is complete."
                )
            }

            val newValue = transform(valueRef.element)
            // Uses equals, so an equal but distinct result skips the write.
            if (newValue != valueRef.element) {
                // Runs before valueRef changes, so a throwing write keeps the old value.
                writer.writeValue(newValue, false)
                valueRef.element = newValue
            }

            return valueRef.element
        } finally {
            scope.unlock(null)
        }
    }
}
