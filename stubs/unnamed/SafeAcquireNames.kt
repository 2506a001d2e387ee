// Stands in for two pieces of Jetpack DataStore's read under its coordinator's lock
// (readDataAndUpdateCache, not served) as SafeAcquireTask names them: the store read
// (Store, the stand-in DataStoreImpl; acquire is its readDataOrHandleCorruption, giving the
// data with its version) and the version a failed read is marked with (AcquireCallback: the
// coordinator's version when the lock is held, else the version cached before the read).
package unnamed

import androidx.datastore.core.DataStoreImpl

typealias Store = DataStoreImpl<*>

suspend fun Store.acquire(hasLock: Boolean, @Suppress("UNUSED_PARAMETER") callback: AcquireCallback): ResultState =
    fetchValue(hasLock, FetchRequest())

class AcquireCallback(private val store: Store, private val cachedVersion: Int) {
    operator fun invoke(locked: Boolean): Int = if (locked) store.executor().getCount()!! else cachedVersion
}
