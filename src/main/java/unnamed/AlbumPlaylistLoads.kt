package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.SearchPlatformLink

/*
 * The album and artist pages' loads that AlbumPlaylist.kt calls (AlbumPlaylistContent, resolveTrackAsync,
 * SearchResultsCoroutine's searchResults) and the album page's body.
 */

/**
 * An album's tracks, found as the album page finds them (BuildAlbumKey.fetchAlbum: its tracks among those
 * found for its artist and title, grouped across platforms for [cacheMode]), as a full cache entry.
 */
suspend fun fetchAlbum(
    title: String,
    artist: String,
    artworkUrl: String?,
    provider: String?,
    providerId: String?,
    platformLinks: List<SearchPlatformLink>,
    libraryStore: LibraryStore,
    api: BackendApi,
    cacheMode: CacheMode,
    key: String,
): SearchCacheEntry {
    val album = BuildAlbumKey.fetchAlbum(title, providerId.orEmpty(), artworkUrl.orEmpty(), artist, "", libraryStore, api, cacheMode, key) {}
    return SearchCacheEntry(items = album.tracks, status = "full")
}

/**
 * Loads album [item]'s tracks for the artist page's album [group]: kept in AlbumTrackCache under [loadKey] and shown
 * under the group's key in [cacheState]; a failure shows its message there instead.
 */
suspend fun loadAlbumTracks(
    item: SearchItem,
    artist: String,
    library: LibraryStore,
    api: BackendApi,
    config: ClientConfig,
    loadKey: String,
    group: AlbumGroup,
    cacheState: MutableState<Map<String, SearchCacheEntry>>,
) {
    val entry = try {
        fetchAlbum(item.title, artist, item.artworkUrl, item.provider, item.providerId, item.platformLinks, library, api, config.cacheMode, loadKey)
            .also { AlbumTrackCache.entries[loadKey] = it }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        SearchCacheEntry(error = AppUtils.toFriendlyErrorMessage("Не удалось загрузить треки альбома.", e))
    }
    cacheState.value = cacheState.value + (group.key to entry)
}

/** The album page's autoplay (the route's autoplay as [showFilter]): ListRefreshJob plays the loaded album from its first track. */
suspend fun syncAlbumTracks(
    showFilter: Boolean,
    albumId: String,
    backendApi: BackendApi,
    libraryStore: LibraryStore,
    settings: Settings2,
    playbackController: PlaybackController,
    albumName: String,
    onRetry: () -> Unit,
    isLoadingMore: MutableState<Boolean>,
    state: MutableState<AlbumState>,
    warmMap: MutableState<Map<String, String>>,
) = ListRefreshJob(showFilter, albumId, backendApi, libraryStore, settings, playbackController, albumName, onRetry, isLoadingMore, state, warmMap).run()

/**
 * The album page's SoundCloud enrichment of its loaded tracks (SelectionEffect; [loading] is its running flag). The flag is
 * a key of the effect that runs this, so setting it restarts the effect: the enrichment runs on to its end through that.
 */
suspend fun completeAlbumTracks(
    albumName: String,
    state: MutableState<AlbumState>,
    loading: MutableState<Boolean>,
    settings: Settings2,
    albumId: String,
    backendApi: BackendApi,
    cacheKey: String,
) = withContext(NonCancellable) { SelectionEffect(albumName, state, loading, settings, albumId, backendApi, cacheKey).invoke(this) }

/**
 * The album page's body: the album's title, the caller's header (its artist), its state (loading, error with a
 * retry) and its tracks; a tap on a track plays the album from it (playAlbumTrack, the versions chosen in
 * [warmMap]), a failure to start is shown as the error.
 */
@Composable
fun AlbumPlaylistBody(
    playbackController: PlaybackController,
    settings: Settings2,
    scope: CoroutineScope,
    libraryStore: LibraryStore,
    state: MutableState<AlbumState>,
    warmMap: MutableState<Map<String, String>>,
    selectedTrack: MutableState<SearchItem?>,
    isRefreshing: MutableState<Boolean>,
    loading: MutableState<Boolean>,
    showAlbumSelection: MutableState<Boolean>,
    addToPlaylistRequest: MutableState<Boolean>,
    downloadTarget: OfflineStore,
    authSessionManager: State<AuthSessionManager>,
    context: Context,
    albumName: String,
    albumId: String,
    artistName: String,
    releaseDate: String,
    coverUrl: String,
    cacheKey: String,
    favoritePlaylistName: String?,
    titleLabel: String,
    trackKey: Map<String, TrackEntry>,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    PlaylistHeader: @Composable () -> Unit,
    backendApi: BackendApi,
    allowDownloads: Boolean,
) {
    val page = state.value
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(text = page.album?.title ?: albumName)
        PlaylistHeader()
        val error = page.error
        if (page.isLoading && page.tracks.isEmpty()) {
            AlbumRowPlaceholder()
        } else if (error != null) {
            Text(text = error)
            TextButton(onClick = onRetry) { Text(text = "Повторить") }
        }
        page.tracks.forEachIndexed { index, track ->
            Text(
                text = track.primaryItem.resolveSearchTitle(),
                modifier = Modifier.clickable {
                    selectedTrack.value = track.primaryItem
                    scope.launch {
                        playAlbumTrack(
                            page.tracks, warmMap.value, index, track, playbackController, backendApi, libraryStore, albumId,
                            settings.searchQuery, titleLabel, null, { message -> state.value = state.value.copy(error = message) }, {},
                        )
                    }
                },
            )
        }
    }
}
