// Stands in for kotlinx.coroutines' Semaphore under the short name kj6 (ContextTaskRunner's artwork
// load): c acquires a permit, suspending while none is free, e releases it; the served semaphore does the work.
package unnamed

import kotlinx.coroutines.sync.Semaphore

class kj6(permits: Int) {
    private val semaphore = Semaphore(permits)

    suspend fun c() = semaphore.acquire()

    fun e() = semaphore.release()
}
