/*
 * Adds SoundCloud matches to an album's track groups that lack one, searching each such group with
 * the artist name as fallback query. Groups are handled one at a time. After each real change, the
 * album state gets the new list, and if an item is selected the list is also stored in SearchCache
 * under cacheKey.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi

class SelectionEffect(
	private val albumTitle: String,
	private val albumState: MutableState<AlbumState>,
	private val enrichingState: MutableState<Boolean>,
	private val settingsHolder: Settings2,
	private val artistName: String,
	private val api: BackendApi,
	private val cacheKey: String,
) {
	suspend fun invoke(scope: CoroutineScope) {
		val state = albumState.value
		if (state.isLoading || state.hasError) {
			return
		}
		if (enrichingState.value || albumState.value.groups.isEmpty()) {
			return
		}
		// Set before any search, so a later call returns at the check above.
		enrichingState.value = true
		var groups = albumState.value.groups
		// Nothing to enrich when every group already has a SoundCloud match
		if (groups.all { hasSoundcloudMatch(it) }) {
			return
		}
		Log.d(
			"AoiArtistCatalog",
			"album_soundcloud_enrichment_start title=$albumTitle groups=${groups.size}"
		)
		groups.forEach { group ->
			if (hasSoundcloudMatch(group)) {
				return@forEach
			}
			// Any search failure counts as no match, except cancellation, which is rethrown so the
			// coroutine still stops.
			val fallback = runCatching {
				searchSoundcloudFallback(
					group,
					fallbackQuery = artistName,
					api = api
				)
			}.onFailure { if (it is CancellationException) throw it }.getOrNull()
			if (fallback == null) {
				return@forEach
			}
			val updated = addItemToGroup(group, fallback, settingsHolder.searchSettings)
			// The same key and the same track count count as no change, so state and cache stay
			// untouched.
			if (updated.key == group.key && updated.tracks.size == group.tracks.size) {
				return@forEach
			}
			// The group is replaced by id, and the local list carries earlier updates forward into
			// each later write.
			groups = groups.map { if (it.id == group.id) updated else it }
			albumState.value = albumState.value.copy(groups = groups)
			albumState.value.selectedItem?.let { selected ->
				SearchCache.put(
					cacheKey,
					CacheEntry2(
						selected = selected,
						groups = groups,
						title = "full",
						done = false
					)
				)
			}
		}
		Log.d(
			"AoiArtistCatalog",
			"album_soundcloud_enrichment_done title=$albumTitle with_soundcloud=${
				groups.count {
					hasSoundcloudMatch(
						it
					)
				}
			}/${groups.size}"
		)
	}
}
