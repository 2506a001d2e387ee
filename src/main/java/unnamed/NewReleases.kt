@file:JvmName("NewReleasesKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.NewReleaseDto

// The new releases' lost pieces (AppHelpers3 hands on to them), worked out from their callers:
// the route's screen (RenderLambda kind 0), its filter tabs (ItemLambda kind 6) and the play of a
// release track (DeferredActionRunner kind 7).

/**
 * The new releases route: its filter's tabs, then SearchResultsContent under the filter: the global
 * new releases (the backend's pages) as the Albums grid, each opening its release (openAlbum, the
 * album-details route), or their tracks (NewReleasesLoader's rows, polled while the backend builds
 * the playlist), a tapped one playing the list from it.
 */
@Composable
fun NewReleasesScreen(
    api: BackendApi,
    store: LibraryStore,
    @Suppress("UNUSED_PARAMETER") quality: ClientConfig,
    player: PlaybackController,
    @Suppress("UNUSED_PARAMETER") onBack: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onSignOut: () -> Unit,
    openAlbum: ResultCallback,
) {
    val filter = remember { wm4.of(ReleaseFilter.Albums) }
    val releases = remember { wm4.of(emptyList<NewReleaseDto>()) }
    val states = remember { listOf<wm4<*>>(wm4.of(emptyList<Any?>()), wm4.of(false), wm4.of(false), wm4.of(0), wm4.of(0)) }
    LaunchedEffect(store) { runCatching { store.loadPage(0L) }.onSuccess { releases.value = it } }
    LaunchedEffect(filter.value, releases.value) {
        @Suppress("UNCHECKED_CAST")
        NewReleasesLoader(filter.value, api, "global", releases.value, states[0] as wm4<List<*>>, states[1] as wm4<Boolean>, states[2] as wm4<Boolean>,
            states[3] as wm4<Int>, states[4] as wm4<Int>, NewReleasesFeed.Global).loadReleases(this)
    }
    val current = player.currentTrack()
    val highlightKeys = remember(current?.id, current?.title) { current?.let { HashSet<String>(8).also { keys -> it.indexKeys(keys) } } ?: emptySet<String>() }
    val scope = rememberCoroutineScope()
    val gridState = remember { GridScrollState() }
    val listState = remember { ActionHandler() }
    Column {
        NewReleasesTabs(LoadSource.Global, {}, filter.value, { filter.value = it as ReleaseFilter }, null)
        SearchResultsContent(filter.value, 0f, gridState, {}, null, LoadSource.Global, null, null, true, releases.value, null, emptyList<Any?>(), openAlbum,
            listState, null, states[0], api, player, {}, states[1], states[2], states[3], states[4], null, null, store, highlightKeys, scope,
        ).invoke(BoxScopeInstance, xm2.of(currentComposer), 0)
    }
}

/** The release filter's tabs: one per filter, by its name, the selected one in bold; a tap selects it (SwitchCallback kinds 5 and 6). */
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
                modifier = Modifier.clickable { SwitchCallback(onFilter, (5 + entry.ordinal).toByte()).invoke() },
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
