package unnamed

/** How many items of a list its shown copy was last synced with; -1 forces the next sync. */
class ListSyncState(private var count: Int = -1) {
    fun syncedCount(): Int = count

    fun setSyncedCount(value: Int) {
        count = value
    }
}
