package unnamed

import music.aoi.shared.api.NewReleasesPlaylistDto

/**
 * The new-releases playlists last fetched, by source ("global", "personal"), with the time each
 * was saved.
 */
object NewReleasesCache {
    class Entry(val result: NewReleasesPlaylistDto, val savedAt: Long) {
        /** A playlist the backend was still building when it was saved is fetched again. */
        val stale: Boolean get() = result.building
    }

    val entries = HashMap<String, Entry>()

    fun put(key: String, result: NewReleasesPlaylistDto) {
        entries[key] = Entry(result, System.currentTimeMillis())
    }
}
