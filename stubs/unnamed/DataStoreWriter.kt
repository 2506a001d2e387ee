// Stands in for Jetpack DataStore's own store (its DataStoreImpl, not served) as its initializer's
// updater writes to it; DataStoreUpdater names it DataStoreImpl, which in this build is the
// encrypted file store MusicAppHelper opens.
package unnamed

interface DataStoreWriter {
    /** Writes [value] as the store's data; updateCache says whether the cached value follows. */
    suspend fun writeValue(value: Any?, updateCache: Boolean)
}
