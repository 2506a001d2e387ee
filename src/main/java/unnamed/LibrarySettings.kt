package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

/**
 * What the library keeps on the device between starts, as InitialRefreshJob restores it: the ids of
 * the notifications dismissed and read, the track artwork cache, the artwork misses with when they
 * expire, and the playlists' automatic cover addresses, each a JSON value under its PreferenceKeys key
 * (nothing set reads as empty). Worked out from InitialRefreshJob and those keys.
 */
class LibrarySettings(private val dataStore: DataStore<Preferences>) {
    suspend fun loadDismissedIds(): Set<String> = idSet(PreferenceKeys.dismissedNotificationIdsJson)

    suspend fun loadReadIds(): Set<String> = idSet(PreferenceKeys.readNotificationIdsJson)

    /** Artwork addresses by track key. */
    val cachedPagesFlow: Flow<Map<String, String>> = jsonMap(PreferenceKeys.playlistTrackArtworkCacheJson)

    /** Track keys without artwork, each with the time (ms) its miss expires. */
    val expiryFlow: Flow<Map<String, Long>> = jsonMap(PreferenceKeys.playlistTrackArtworkNegativeCacheJson)

    /** Automatic cover addresses by playlist id. */
    val coverCacheFlow: Flow<Map<String, String>> = jsonMap(PreferenceKeys.playlistAutomaticCoverUrisJson)

    private suspend fun idSet(key: PreferenceKey<String>): Set<String> =
        dataStore.data.first()[key]?.let { Json.decodeFromString<List<String>>(it).toSet() } ?: emptySet()

    private inline fun <reified V> jsonMap(key: PreferenceKey<String>): Flow<Map<String, V>> =
        dataStore.data.map { prefs -> prefs[key]?.let { Json.decodeFromString<Map<String, V>>(it) } ?: emptyMap() }
}

/** A track key's artwork miss as the store holds it: [kind] of entry, when it expires and when it was restored (ms). */
data class CacheExpiry(@JvmField val kind: Int, @JvmField val expiresAtMs: Long, @JvmField val checkedAtMs: Long)
