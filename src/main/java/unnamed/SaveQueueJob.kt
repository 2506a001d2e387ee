/*
 * Serializes the queue entries, current index, playback position, context title and playlist id
 * into one JSON string and passes it to removeLike on the controller's background scope. Each
 * entry always has id and title, adds optional fields only when they are non-null, and adds
 * explicit only when it is true. The runCatching result is discarded, so an exception while
 * building or handing over the JSON ends the job quietly.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

internal class SaveQueueJob(
    private val queueState: PlaybackController,
    private val index: Int,
    private val positionMs: Long,
    private val items: List<QueueEntry>,
) {
    suspend fun run() {
        runCatching {
            val itemsArray = JSONArray()
            items.forEach { entry ->
                val obj = JSONObject()
                val track = entry.track
                obj.put("id", track.id)
                obj.put("title", track.title)
                track.artist?.let { obj.put("subtitle", it) }
                track.album?.let { obj.put("albumTitle", it) }
                track.isrc?.let { obj.put("isrc", it) }
                track.albumProviderId?.let { obj.put("albumProviderId", it) }
                track.streamId?.let { obj.put("streamId", it) }
                track.provider?.let { obj.put("provider", it) }
                track.artworkUrl?.let { obj.put("artworkUrl", it) }
                // The duration is stored as an Int.
                track.durationSeconds?.let { obj.put("durationSeconds", it.toInt()) }
                if (track.explicit) obj.put("explicit", true)
                itemsArray.put(obj)
            }
            // JSONObject.NULL keeps a missing title or playlist id in the output as a JSON null;
            // putting a plain null would remove the key.
            val json = JSONObject()
                .put("items", itemsArray)
                .put("index", index)
                .put("positionMs", positionMs)
                .put("contextTitle", queueState.getCurrentTitle() ?: JSONObject.NULL)
                .put("playlistId", queueState.getPlaylistId() ?: JSONObject.NULL)
                .toString()
            queueState.backgroundScope.removeLike(json)
        }
    }
}
