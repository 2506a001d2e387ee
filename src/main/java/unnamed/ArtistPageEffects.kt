package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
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

/**
 * Loads the artist's catalogue (openCatalogPage, the values in the order it takes them) unless the
 * page was restored from the cache (cached), so a return to the page shows what it showed.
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
        @Suppress("UNCHECKED_CAST")
        openCatalogPage(artistId, details as MutableState<CatalogArtistState>, artistName, artistImage, artistLink, source, api, provider)
    }
}

/** Pull to refresh: the catalogue is loaded again while refreshing shows (openCatalogVariant). */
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
        @Suppress("UNCHECKED_CAST")
        scope.launch {
            openCatalogVariant(refreshing as MutableState<Boolean>, artistId, details as MutableState<CatalogArtistState>, artistName, artistImage, artistLink, source, api, provider)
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
    source: String?,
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
    // The page's first value is the route's name (PlaylistRouteContent hands name, subtitle, artwork, provider and
    // providerId; the subtitle is the artist's genres): the name goes as the name and the provider id as the id,
    // as ArtistTracksLoader asks them.
    runCatching { api.artistTracks(artistId, source, null, null, null, ARTIST_TRACKS_PAGE_SIZE, state.nextOffset) }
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
        loadArtistTrackPage(api, artistId, artistName, source, provider, paging, loadingMore, endReached, trackCount, tracks, trackError)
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

/**
 * Keyed on the artist and source: the saved display mode key of the artist's page. Its body is not
 * in the first commit; the key keeps what the page last saved under it.
 */
class DisplayModeSyncEffect(private val host: AuthSessionManager, private val displayModeKey: MutableState<*>, continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** The next page of the artist's tracks once one is asked for (a search request is set) and the end is not reached. */
class TrackPagingEffect(
    private val searchRequest: MutableState<*>,
    private val listState: Any?,
    private val scope: CoroutineScope,
    private val loadingMore: MutableState<*>,
    private val endReached: MutableState<*>,
    private val paging: MutableState<*>,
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
    override suspend fun invoke(effectScope: CoroutineScope) {
        if (searchRequest.value == null || endReached.value as Boolean || loadingMore.value as Boolean) return
        loadArtistTrackPage(api, artistId, artistName, source, provider, paging, loadingMore, endReached, trackCount, tracks, trackError)
    }
}

/** Keyed on the artist's releases as they arrive. Its body is not in the first commit. */
class ReleasesUpdatedEffect(
    private val settings: ClientConfig,
    private val details: MutableState<*>,
    private val artistId: String,
    private val library: LibraryStore,
    private val api: BackendApi,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** Kind 6: a new display mode or release list, with no release expanded, starts the list from the top. */
class ScrollResetEffect(
    private val displayMode: DisplayMode,
    private val otherReleases: Any?,
    private val listState: sh3,
    private val expandedRelease: MutableState<*>,
    continuation: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (expandedRelease.value != null) return
        listState.scrollToItem(0, 0)
    }
}

/**
 * The artist page's content inside its pull-to-refresh box (a composable lambda of the box scope):
 * a back line, the artist's name, its releases as album cards, then its tracks in the chosen order
 * (tapping one plays the list from it), the track count, and the paging and error lines. The other values the page hands on are kept for its parts.
 */
class ArtistTracksContent(
    private val listState: Any?, private val onBack: () -> Unit, private val details: MutableState<*>, private val artistId: String,
    private val artistName: String?, private val artistLink: String?, private val source: String?, private val artistImage: String?,
    private val currentHost: Any?, private val addedToPlaylist: MutableState<*>, private val searchRequest: MutableState<*>,
    private val trackCount: MutableState<*>, private val tracks: MutableState<*>, private val sortOrder: SortOrder,
    private val sortDialogVisible: MutableState<*>, private val sortedTracks: List<*>, private val cachedTracks: MutableState<*>,
    private val playback: PlaybackController, private val scope: CoroutineScope, private val api: BackendApi,
    private val library: LibraryStore, private val settings: ClientConfig, private val onOpenPlayer: () -> Unit,
    private val playlistError: MutableState<*>, private val playlistDialog: MutableState<*>, private val options: OfflineStore,
    private val host: AuthSessionManager, private val context: Any?, private val loadingMore: MutableState<*>,
    private val trackError: MutableState<*>, private val provider: CacheMode, private val otherReleases: List<ArtistRelease>,
    private val displayMode: DisplayMode, private val displayModeKey: MutableState<*>, private val releaseStatus: MutableState<*>,
    private val expandedRelease: MutableState<*>, private val releaseTracks: MutableState<*>, private val actions: ImportCallback,
    private val releaseRequests: Map<*, *>, private val artistReleases: List<ArtistRelease>, private val releaseFilter: MutableState<*>,
    private val favoritesId: String?, private val favoriteIndex: Map<*, *>, private val tracksCacheKey: String,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(boxScope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }

    @Composable
    private fun Content() {
        Column {
            Text(text = "Назад", modifier = Modifier.clickable(onClick = onBack))
            Text(text = artistId, fontWeight = FontWeight.SemiBold)
            AlbumCards(artistReleases, 0)
            AlbumCards(otherReleases, 1)
            (trackCount.value as Int?)?.let { Text(text = "Треков: $it") }
            sortedTracks.forEachIndexed { index, group ->
                val item = (group as AlbumGroup).primaryItem
                Text(text = item.resolveSearchTitle(), modifier = Modifier.clickable {
                    val streams = sortedTracks.map { (it as AlbumGroup).primaryItem.resolveSearchStream(api, playback.getPlaybackState()) }
                    val queue = streams.filterNotNull()
                    if (queue.isNotEmpty()) {
                        playback.setQueue(queue, streams.take(index).count { it != null }.coerceAtMost(queue.size - 1), artistId)
                        onOpenPlayer()
                    }
                })
            }
            if (loadingMore.value as Boolean) Text(text = "Загрузка…")
            (trackError.value as String?)?.let { Text(text = it) }
        }
    }

    /** The releases' album cards as ArtistCatalogContent lists them: SearchItemLambda's rows (kind 0 the artist's own, 1 the others). */
    @Composable
    private fun AlbumCards(releases: List<ArtistRelease>, kind: Byte) {
        // What a card's В плейлист makes a new playlist from (a PlaylistSource; the page's own dialog state holds a track's request).
        val newPlaylistSource = remember { e15.H<Any?>(null) }
        val row = SearchItemLambda(
            releases, releaseStatus as wm4<*>, expandedRelease as wm4<*>, actions, artistId, scope, releaseTracks as wm4<*>, playback, api,
            library, settings, addedToPlaylist as wm4<*>, onOpenPlayer, playlistError as wm4<*>, newPlaylistSource, options, host,
            context as android.content.Context, releaseRequests, kind,
        )
        releases.forEachIndexed { index, release -> key(release.key) { row.invoke(null, index, xm2.of(currentComposer), 0) } }
        // Its sheet: the source's title, the error (which showAlbumState clears) and a new playlist's name (its headline at
        // first), made with the source's tracks, which closes it as closing does.
        (newPlaylistSource.value as PlaylistSource?)?.let { source ->
            PlaylistSheet(source.title, playlistError.value as String?, emptyList(), { newPlaylistSource.value = null }, emptySet<Any>(), null, null, null, null, { name ->
                scope.launch {
                    runCatching { library.createPlaylist(name as String).id.let { id -> library.addTracks(id, source.loadItems().mapNotNull { it.toTrack()?.toTrackEntry(id) }) } }
                        .onSuccess { newPlaylistSource.value = null }
                        .onFailure { playlistError.put(AppUtils.toFriendlyErrorMessage("Не удалось создать плейлист.", it)) }
                }
            }, source.headline)
        }
    }
}
