package unnamed

import kotlinx.coroutines.flow.first
import org.json.JSONObject

/** The play queue as it was last saved (SaveQueueJob's playback_queue_snapshot): its tracks, the index and position to start at. */
class SavedQueue(
    @JvmField val tracks: List<TrackInfo>,
    @JvmField val startIndex: Int,
    @JvmField val startPositionMs: Long,
)

/** The queue last saved in the settings store, or null when none is saved or it does not read. */
suspend fun PlaybackController.loadQueueSnapshot(): SavedQueue? {
    val raw = backgroundScope.dataStore.data.first()[PreferenceKeys.playbackQueueSnapshot] ?: return null
    return runCatching {
        val json = JSONObject(raw)
        val items = json.getJSONArray("items")
        val tracks = (0 until items.length()).map { i ->
            val item = items.getJSONObject(i)
            fun text(key: String): String? = if (item.has(key)) item.getString(key) else null
            TrackInfo(
                id = item.getString("id"),
                title = item.getString("title"),
                artist = text("subtitle"),
                album = text("albumTitle"),
                isrc = text("isrc"),
                albumProviderId = text("albumProviderId"),
                streamId = text("streamId"),
                provider = text("provider"),
                artworkUrl = text("artworkUrl"),
                durationSeconds = if (item.has("durationSeconds")) item.getInt("durationSeconds") else null,
                explicit = item.optBoolean("explicit", false),
            )
        }
        SavedQueue(tracks, json.optInt("index", 0), json.optLong("positionMs", 0L))
    }.getOrNull()?.takeIf { it.tracks.isNotEmpty() }
}

/** The player's media items for [snapshot]'s tracks, their stream URLs built with the player's backend client at its quality. */
fun PlaybackController.buildMediaItems(snapshot: SavedQueue): List<PlayerMediaItem> {
    val api = backendApi ?: throw IllegalStateException("no backend client to build stream URLs with")
    return PlaybackController.mediaItems(snapshot.tracks.mapNotNull { it.resolveStream(api, getPlaybackState(), null) })
}
