package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

class SessionLock {
    private val mutex: kn4 = kn4()
    private val state: f75<Handle?> = AppHelpers2.wrapInState(null)

    suspend fun runExclusive(name: String): Any? {
        // A plain name is wrapped as a Short key.
        return runExclusive(CacheKey3(name, CacheKeyType.Short))
    }

    /** Tells [message] as a failure notice (PlayFavoritesCoroutine): held like any other name until dismissed. */
    suspend fun error(message: String): Any? = runExclusive(message)

    fun getState(): Handle? {
        return state.value
    }

    /**
     * The mutex stays held while suspended, and state exposes the continuation's handle. finally
     * clears the state and releases the mutex, even on cancellation.
     */
    suspend fun runExclusive(key: CacheKey3): Any? {
        mutex.a()
        try {
            return suspendCancellableCoroutine<Any?> {
                state.value = Handle(key, it)
            }
        }
        finally {
            state.value = null
            mutex.b(null)
        }
    }
}
