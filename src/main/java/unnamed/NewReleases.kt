@file:JvmName("NewReleasesKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.NewReleasePlaylistItemDto

// The new releases' lost pieces (AppHelpers3 hands on to them), worked out from their callers:
// the route's screen (RenderLambda kind 0), its filter tabs (ItemLambda kind 6) and the play of a
// release track (DeferredActionRunner kind 7).

/**
 * The new releases route: the global new releases playlist (the backend's), one row per release
 * (its title and artist; the playlist holds a row per release track), each opening its release
 * (openAlbum, the album-details route) by the release's own ids.
 */
@Composable
fun NewReleasesScreen(
    api: BackendApi,
    @Suppress("UNUSED_PARAMETER") store: LibraryStore,
    @Suppress("UNUSED_PARAMETER") quality: ClientConfig,
    @Suppress("UNUSED_PARAMETER") player: PlaybackController,
    @Suppress("UNUSED_PARAMETER") onBack: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onSignOut: () -> Unit,
    openAlbum: ResultCallback,
) {
    val items = remember { mutableStateOf(emptyList<NewReleasePlaylistItemDto>()) }
    LaunchedEffect(api) {
        runCatching { api.getGlobalNewReleasesPlaylist(30, 100) }.onSuccess { items.value = it.items }
    }
    Column {
        for (item in items.value.distinctBy { it.releaseId }) {
            Text(
                text = listOfNotNull(item.releaseTitle, item.artistName).joinToString(" · "),
                modifier = Modifier.clickable {
                    openAlbum.invoke(item.releaseTitle, item.artistName, item.coverUrl, item.providers.firstOrNull(), item.releaseId)
                },
            )
        }
    }
}

/** The release filter's tabs: one per filter, by its name, the selected one in bold; a tap selects it. */
@Composable
fun NewReleasesTabs(
    @Suppress("UNUSED_PARAMETER") source: LoadSource?,
    @Suppress("UNUSED_PARAMETER") onSource: (Any?) -> Any?,
    filter: ReleaseFilter,
    onFilter: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") modifier: Any?,
) {
    Row {
        for (entry in ReleaseFilter.entries) {
            Text(
                text = entry.name,
                fontWeight = if (entry == filter) FontWeight.SemiBold else FontWeight.Normal,
                modifier = Modifier.clickable { onFilter(entry) },
            )
        }
    }
}

/**
 * Plays the release tracks from the one at index (NewReleaseFlatTrack's search items; the tracks
 * with no playable item are left out), titled by its release, then runs onPlayed; false when none
 * can be played.
 */
fun showNewReleasesPlaylist(tracks: List<*>, index: Int, api: BackendApi, player: PlaybackController, onPlayed: () -> Unit, @Suppress("UNUSED_PARAMETER") shuffle: Boolean): Boolean {
    val flat = tracks.map { it as NewReleaseFlatTrack }
    val entries = flat.mapNotNull { track -> track.searchItem?.resolveSearchStream(api, player.streamQuality())?.let { track to it } }
    if (entries.isEmpty()) return false
    val start = entries.indexOfFirst { it.first === flat.getOrNull(index) }.coerceAtLeast(0)
    player.setQueue(entries.map { it.second }, start, entries[start].first.release.title)
    onPlayed()
    return true
}
