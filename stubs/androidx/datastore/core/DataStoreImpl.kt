// Stands in for Jetpack DataStore's own store (androidx.datastore.core.DataStoreImpl, not served) as
// the resume points of its suspend calls (PlaylistLoadContinuation, ResumeContinuation4,
// SuspendContinuation7) and its update context (DataStoreContext) reach it: a value kept in memory,
// first read once from its producer under the store's mutex, read by load, replaced by updateData.
package androidx.datastore.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataStoreImpl<T : Any>(private val produce: suspend () -> T) : DataStore<T> {
    private val mutex = Mutex()
    private val state = MutableStateFlow<T?>(null)

    override val data: Flow<T> = state.onStart { runLocked() }.filterNotNull()

    override suspend fun updateData(transform: suspend (t: T) -> T): T {
        runLocked()
        return mutex.withLock { transform(state.value!!).also { state.value = it } }
    }

    /** The store's first read, run once under its mutex. */
    suspend fun runLocked() {
        if (state.value != null) return
        mutex.withLock { if (state.value == null) state.value = produce() }
    }

    /** The value once the first read has run. */
    suspend fun resumeFrom(): T {
        runLocked()
        return state.value!!
    }

    /** Reads the value (the first read included); requireLock reads it under the store's mutex. */
    suspend fun load(key: Any?, requireLock: Boolean): T {
        runLocked()
        return if (requireLock) mutex.withLock { state.value!! } else state.value!!
    }
}
