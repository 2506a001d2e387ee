package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import music.aoi.shared.api.ARTIST_TRACKS_PAGE_SIZE
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchTrackPagingState
import music.aoi.shared.api.appendArtistTrackPage
import music.aoi.shared.api.withReleaseYearSubtitle

/*
 * The artist page's effects and actions (AlbumPlaylistKt's ArtistTracksScreen): loading the
 * artist's releases, its tracks page by page, the sort dialog, and the screen's restart.
 */

/** The artist's releases as its catalogue lists them (its albums, newest data the server has). */
suspend fun loadArtistDetails(artistId: String, artistName: String?, source: String?, api: BackendApi): ArtistDetails {
    val response = api.artistCatalog(artistName ?: artistId, null, artistId, source, null)
    return ArtistDetails(response.albums.map { ArtistRelease(it.id, it.title, it.metadata?.releaseDate, null) })
}

/**
 * Loads the artist's details unless the page was restored from the cache (cached), so a return to
 * the page shows what it showed. A failed load leaves the page without releases.
 */
class ArtistDetailsLoadEffect(
    private val cached: ArtistPageCacheEntry?,
    private val artistId: String,
    private val details: MutableState<*>,
    private val artistName: String?,
    private val artistImage: String?,
    private val artistLink: String?,
    private val source: String?,
    private val api: BackendApi,
    private val provider: CacheMode,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (cached != null) return
        runCatching { loadArtistDetails(artistId, artistName, source, api) }.onSuccess { details.put(it) }
    }
}

/** Pull to refresh: the details are loaded again while refreshing shows. */
class ArtistRefreshAction(
    private val scope: CoroutineScope,
    private val refreshing: MutableState<*>,
    private val artistId: String,
    private val details: MutableState<*>,
    private val artistName: String?,
    private val artistImage: String?,
    private val artistLink: String?,
    private val source: String?,
    private val api: BackendApi,
    private val provider: CacheMode,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            refreshing.put(true)
            runCatching { loadArtistDetails(artistId, artistName, source, api) }.onSuccess { details.put(it) }
            refreshing.put(false)
        }
    }
}

/**
 * The next page of the artist's tracks: appended to the paging state, the tracks grouped over every
 * page so far (release year ahead of each subtitle), the total and whether the end is reached; a
 * failure is kept as the track error. loading is set while the page loads.
 */
suspend fun loadArtistTrackPage(
    api: BackendApi,
    artistId: String,
    artistName: String?,
    provider: CacheMode,
    paging: MutableState<*>,
    loading: MutableState<*>,
    endReached: MutableState<*>,
    trackCount: MutableState<*>,
    tracks: MutableState<*>,
    trackError: MutableState<*>,
) {
    loading.put(true)
    val state = paging.value as SearchTrackPagingState
    runCatching { api.artistTracks(artistName, artistId, null, null, null, ARTIST_TRACKS_PAGE_SIZE, state.nextOffset) }
        .onSuccess { page ->
            val next = appendArtistTrackPage(state, page)
            paging.put(next)
            trackCount.put(page.total)
            tracks.put(groupTracks(next.items.map { it.withReleaseYearSubtitle() }, provider, false, false))
            endReached.put(!next.hasMore)
            trackError.put(null)
        }
        .onFailure { trackError.put("Не удалось загрузить треки исполнителя.") }
    loading.put(false)
}

/** Loads the first page of the artist's tracks when none are loaded and the end is not reached. */
class TrackSearchEffect(
    private val searchRequest: MutableState<*>,
    private val paging: MutableState<*>,
    private val scope: CoroutineScope,
    private val loadingMore: MutableState<*>,
    private val endReached: MutableState<*>,
    private val api: BackendApi,
    private val artistId: String,
    private val artistName: String?,
    private val artistImage: String?,
    private val artistLink: String?,
    private val source: String?,
    private val provider: CacheMode,
    private val trackCount: MutableState<*>,
    private val tracks: MutableState<*>,
    private val trackError: MutableState<*>,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if ((tracks.value as List<*>).isNotEmpty() || endReached.value as Boolean) return
        loadArtistTrackPage(api, artistId, artistName, provider, paging, loadingMore, endReached, trackCount, tracks, trackError)
    }
}

/** The sort choice: the orders by label, the current one in bold; tapping one picks it, back dismisses. */
fun SortOrderDialog(current: SortOrder, onSelect: Function1<Any?, Any?>, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { SortOrderChoices(current, onSelect, onDismiss) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun SortOrderChoices(current: SortOrder, onSelect: Function1<Any?, Any?>, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Column {
            for (order in SortOrder.entries) {
                Text(
                    text = order.label,
                    modifier = Modifier.clickable { onSelect(order) },
                    fontWeight = if (order == current) FontWeight.SemiBold else FontWeight.Normal,
                )
            }
        }
    }
}

/** Restarts ArtistTracksScreen with the values it was called with, each time the composer recomposes its scope. */
class ArtistTracksScreenRestart(
    private val host: AuthSessionManager,
    private val artistId: String,
    private val artistName: String?,
    private val artistImage: String?,
    private val artistLink: String?,
    private val source: String?,
    private val playback: PlaybackController,
    private val libraryViewModel: LibraryStore,
    private val api: BackendApi,
    private val options: OfflineStore,
    private val settings: ClientConfig,
    private val onBack: () -> Unit,
    private val onOpenPlayer: () -> Unit,
    private val actions: ImportCallback,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ArtistTracksScreen(
            host, artistId, artistName, artistImage, artistLink, source, playback, libraryViewModel, api, options,
            settings, onBack, onOpenPlayer, actions, composer as xm2, Bits.updateChangedFlags(changed or 1),
        )
        return Unit
    }
}

@Suppress("UNCHECKED_CAST")
private fun MutableState<*>.put(value: Any?) {
    (this as MutableState<Any?>).value = value
}
