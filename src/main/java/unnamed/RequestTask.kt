/*
 * Runs one store call chosen by mode: 0 prepends track to name's paging cache, 1 resolves a
 * provider switch, and any other value switches provider.
 */
package unnamed

class RequestTask(
    val mode: Int,
    val store: LibraryStore,
    val name: String,
    val track: TrackEntry,
) {
    suspend fun run(): Any? = when (mode) {
        0 -> {
            var playlistId = name
            var t = track

            store.prependPagingCache(playlistId, t, true)
            Unit
        }
        1 -> store.resolveProviderSwitch(track, name)
        else -> store.switchProvider(track, name)
    }
}
