// Stands in for kotlinx.coroutines' Mutex under the short name kn4 (lock as a, unlock as b), handing
// on to the served kotlinx.coroutines.sync.Mutex.
package unnamed

import kotlinx.coroutines.sync.Mutex

class kn4 {
    private val mutex = Mutex()

    suspend fun a() = mutex.lock()

    fun b(owner: Any?) = mutex.unlock(owner)

    fun tryLock(): Boolean = mutex.tryLock()
}
