package unnamed

import androidx.datastore.core.DataStoreImpl

/**
 * Modes 0 and any unknown value return the lock count. Mode 1 initializes the store and returns
 * Unit.
 */
class StoreSuspendLambda(
    private val store: DataStoreImpl<*>,
    private val mode: Byte,
) : suspend (Any?) -> Any? {
    // mode выбирает, какое из тел лямбды выполняется
    override suspend operator fun invoke(value: Any?): Any? = when (mode) {
        0.toByte() -> store.lock().getCount()
        1.toByte() -> Unit.also { store.initialize() }
        2.toByte() -> invokeSuspend()
        else -> store.lock().getCount()
    }

    private suspend fun invokeSuspend(): Any? {
        return Tracing.traceSuspend("DataStore.getCoordinatorVersion", null, StoreSuspendLambda(store, 0))
    }
}
