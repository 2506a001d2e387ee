package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

class SessionLock {
    private val mutex: kn4 = kn4()
    private val state: f75<Handle?> = AppHelpers2.wrapInState(null)

    suspend fun runExclusive(name: String): Any? {
        // A plain name is wrapped as a Short key.
        return runExclusive(CacheKey3(name, CacheKeyType.Short))
    }

    /** The favourites shortcut's failure (PlayFavoritesCoroutine's key: "no favorites", else it could not start) told by its message, MessageCoroutine mode 0 or 1. */
    suspend fun error(key: String): Any? = MessageCoroutine(this, (if (key == "no favorites") 0 else 1).toByte()).invoke()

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
