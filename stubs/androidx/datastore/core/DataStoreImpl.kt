// Stands in for Jetpack DataStore's own store (androidx.datastore.core.DataStoreImpl, not served) as
// the resume points of its suspend calls (DelegatingContinuation, PlaylistLoadContinuation, ResumeContinuation4,
// SuspendContinuation7), its update context (DataStoreContext) and its first read with the queued
// initializers (CollectSuspendingFlow) reach it: a value kept in memory, first read once from its
// producer under the store's mutex, read by load and fetchValue, written by writeValue (the
// initializers' writer, DataStoreWriter), updateData and writeData (which gives the new version),
// each write one version up on its coordinator (LockedExecutor; lock is that coordinator, initialize the first read, release the end
// of a collection of data as ScopedSuspendLambda kind 0 and StoreSuspendLambda reach them). The
// stand-in keeps one copy, so the cache always follows a write.
package androidx.datastore.core

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.DataStoreWriter
import unnamed.FirstReadTask
import unnamed.ReadyFlag
import unnamed.StateCache
import unnamed.StoreScope
import unnamed.VersionCounter
import unnamed.LockedExecutor
import unnamed.PagingResult

class DataStoreImpl<T>(private val produce: suspend () -> T) : DataStore<T>, DataStoreWriter {
    private class Held<T>(val value: T)

    private val mutex = Mutex()
    private val held = MutableStateFlow<Held<T>?>(null)
    private val coordinator = LockedExecutor("DataStoreImpl")

    override val data: Flow<T> = held.onStart { runLocked() }.filterNotNull().map { it.value }

    override suspend fun updateData(transform: suspend (t: T) -> T): T {
        runLocked()
        return mutex.withLock { transform(held.value!!.value).also { writeValue(it, true) } }
    }

    /** The store's first read, run once under its mutex. */
    suspend fun runLocked() {
        if (held.value != null) return
        mutex.withLock { if (held.value == null) held.value = Held(produce()) }
    }

    /** The value once the first read has run. */
    suspend fun resumeFrom(): T {
        runLocked()
        return held.value!!.value
    }

    /** Reads the value (the first read included); requireLock reads it under the store's mutex. */
    suspend fun load(key: Any?, requireLock: Boolean): T {
        runLocked()
        return if (requireLock) mutex.withLock { held.value!!.value } else held.value!!.value
    }

    /** The value read with its hash and version (DataStore's State.Data); the request asks nothing more of the stand-in. */
    suspend fun fetchValue(requireLock: Boolean, request: unnamed.FetchRequest): PagingResult<T> {
        val value = load(null, requireLock)
        return PagingResult(value?.hashCode() ?: 0, executor().getCount()!!, value)
    }

    /** The state a read gives (State.Data), locked or not; versionOf gives the version the read saw. */
    suspend fun readState(locked: Boolean, versionOf: suspend (Boolean) -> Int): unnamed.ResultState {
        val value = load(null, locked)
        return PagingResult(value?.hashCode() ?: 0, versionOf(locked), value)
    }

    /** Whether the first read has run (DataStore's storage connection made), as RetryLoop asks before reading the version. */
    @JvmField val readyFlag = ReadyFlag { held.value != null }

    /** The last read state published (DataStore's in-memory cache; RetryLoop publishes a failed read with its version). */
    @JvmField val stateCache = StateCache()

    /** The store's scope, whose context a version read runs in before the first read. */
    @JvmField val scopeHolder = StoreScope(Dispatchers.IO)

    /** The first read (DataStore's readAndInit, run once), in the lowered form RetryLoop runs it. */
    @JvmField val initTask = FirstReadTask { runLocked() }

    fun versionCounter(): VersionCounter = coordinator

    /** Its coordinator, whose counter is the version of the data. */
    fun executor(): LockedExecutor = coordinator

    fun lock(): LockedExecutor = coordinator

    /**
     * DataStoreImpl's d, which its resume point (DelegatingContinuation) re-enters with a null
     * argument; which function it is is not told: taken as the unlocked read of the data (the key
     * unused, as load's).
     */
    suspend fun d(key: Any?): T = load(key, false)

    suspend fun initialize() = runLocked()

    /** A collection of data has ended (DataStore's collector count going down); the stand-in watches no file, so there is no watch to stop. */
    fun release(continuation: kotlin.coroutines.Continuation<*>): Any? = Unit

    /** writeData as the lowered code calls it (the continuation last): writes value, gives the new version. */
    fun writeData(value: Any?, updateCache: Boolean, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val write: suspend () -> Any? = { writeValue(value, updateCache); coordinator.getCount() }
        return write.startCoroutineUninterceptedOrReturn(continuation)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun writeValue(value: Any?, updateCache: Boolean) {
        coordinator.counter.a.incrementAndGet()
        held.value = Held(value as T)
    }
}
