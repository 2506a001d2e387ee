package unnamed
import kotlinx.coroutines.CoroutineScope

class CachedLoader(
    private val owner: LoadCoordinator,
    private val key: String,
    type: Int,
    private val limit: Int,
    private val offset: Int?,
    private val force: Boolean,
    private val mapper: Function2<*, *, *>,
) {
    /**
     * Stored as Short and widened back later, so values outside the Short range wrap: 70000
     * becomes 4464.
     */
    private val type: Short = type.toShort()

    suspend operator fun invoke(scope: CoroutineScope): List<Any?> {
        val mutex = owner.mutex
        val deferred = CoroutineLauncher.l(
            scope,
            null,
            CachedLoadTask(owner, key, type.toInt(), limit, offset, force, mapper, null),
            3,
        )
        // Register the running load under its key so other callers can find it.
        mutex.a()
        try {
            // Overwrites any load already registered under this key.
            owner.running.put(key, deferred)
        } finally {
            mutex.b(null)
        }
        try {
            return deferred.await() as List<Any?>
        } finally {
            // Drop the entry only if it still belongs to this load.
            mutex.a()
            try {
                // Another call with the same key may have replaced the entry meanwhile, so
                // removing by key alone would drop that newer load.
                if (owner.running.get(key) === deferred) {
                    owner.running.remove(key)
                }
            } finally {
                mutex.b(null)
            }
        }
    }
}
