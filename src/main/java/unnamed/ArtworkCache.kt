package unnamed

import android.content.Context
import kotlinx.coroutines.flow.first
import org.json.JSONObject

/** The playlist tracks' artwork kept on the device (playlist_track_artwork_cache_json): a JSON object from a track's key (trackKey) to its artwork URL. */
object ArtworkCache {
    /** The artwork kept for [track]; null when none is kept or the stored JSON does not read. */
    suspend fun cachedUrl(track: TrackItem, context: Context): String? {
        val raw = context.appDataStore.data.first()[PreferenceKeys.playlistTrackArtworkCacheJson] ?: return null
        return runCatching { JSONObject(raw).optString(track.trackKey()).takeIf { it.isNotEmpty() } }.getOrNull()
    }
}
