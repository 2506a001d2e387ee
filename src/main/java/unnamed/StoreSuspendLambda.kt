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
    /** The form RetryLoop builds (the data it holds, its completion): the coordinator's version read in the store's context (mode 2). */
    constructor(store: DataStoreImpl<*>, @Suppress("UNUSED_PARAMETER") data: PagingResult<*>?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(store, 2)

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
