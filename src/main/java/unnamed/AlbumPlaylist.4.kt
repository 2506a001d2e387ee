package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import java.text.Collator
import kotlinx.coroutines.launch
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

lateinit var collator: Collator
lateinit var artistNormalizer: d16

lateinit var excludedPlatforms: Set<String>

@Composable
fun AlbumPlaylistContent(albumName: String, albumId: String, coverUrl: String, artistName: String, releaseDate: String, playbackController: PlaybackController, libraryStore: LibraryStore, backendApi: BackendApi, settings: Settings2, downloadTarget: DownloadTarget, authSessionManager: AuthSessionManager, onBack: () -> Unit, onRetry: () -> Unit, showFilter: Boolean, PlaylistHeader: @Composable () -> Unit, allowDownloads: Boolean) {
    val searchQuery = settings.searchQuery
    val scope = rememberCoroutineScope()
    // Lambdas read this holder to see the latest authSessionManager rather than the one from first
    // composition.
    val currentAuthSessionManager = rememberUpdatedState(authSessionManager)
    val playlists by libraryStore.libraryState.collectAsState()
    val trackIndex by libraryStore.ensureLock.collectAsState()
    val favoritesPlaylist = playlists.firstOrNull { it.matches() }
    val favoritePlaylistName = favoritesPlaylist?.name
    val trackKey = remember(favoritePlaylistName, trackIndex) { TrackUtils.buildTrackIndex(favoritePlaylistName, trackIndex) }
    // Key under which this album's loaded data is cached
    val cacheKey = remember(albumName, albumId, artistName, releaseDate, searchQuery) {
        BuildAlbumKey.albumCacheKey(albumName, albumId, artistName, releaseDate, searchQuery)
    }
    // The state is recreated whenever cacheKey changes and is seeded from CacheStore, so a cached
    // album appears before any load runs.
    val state = remember(cacheKey) {
        val cached = CacheStore.get(cacheKey)
        mutableStateOf(
            if (cached != null) AlbumState(album = cached.album, tracks = cached.tracks, hasMore = cached.hasMore)
            else AlbumState()
        )
    }
    // The selection resets when the album identity changes but survives a change of search query.
    val selectedTrack = remember(albumName, albumId, releaseDate) { mutableStateOf<SearchItem?>(null) }
    val warmMap = remember(cacheKey) { mutableStateOf(AlbumCache.entries[cacheKey] ?: emptyMap()) }
    val loading = remember(cacheKey) { mutableStateOf(false) }
    val isLoadingMore = remember(cacheKey) { mutableStateOf(false) }
    val isRefreshing = remember(cacheKey) { mutableStateOf(false) }
    val permissionRequester = LocalContext.current
    // These two flags are not keyed, so they persist across album changes.
    val showAlbumSelection = remember { mutableStateOf(false) }
    val addToPlaylistRequest = remember { mutableStateOf(false) }
    val coverUrls = buildList<String?> {
        add(state.value.album?.getArtworkUrl())
        add(coverUrl)
        for (track in state.value.tracks) {
            add(track.coverUrl)
            track.items.forEach { add(it.getArtworkUrl()) }
        }
    }
    CoverPrefetchEffect(coverUrls, 120)
    val titleLabel = remember(albumName) { "Альбом: $albumName" }
    // A new cacheKey cancels the running load and starts another.
    LaunchedEffect(cacheKey) {
        loadAlbum(albumName, cacheKey, state, loading, albumId, coverUrl, artistName, releaseDate, libraryStore, backendApi, settings)
    }
    LaunchedEffect(cacheKey, state.value.isLoading, state.value.tracks, showFilter) {
        syncAlbumTracks(showFilter, albumId, backendApi, libraryStore, settings, playbackController, albumName, onRetry, isLoadingMore, state, warmMap)
    }
    LaunchedEffect(cacheKey, state.value.isLoading, state.value.tracks, loading.value) {
        completeAlbumTracks(albumName, state, loading, settings, albumId, backendApi, cacheKey)
    }
    RefreshableBox(isRefreshing.value, {
        scope.launch {
            isRefreshing.value = true
            loadAlbum(albumName, cacheKey, state, loading, albumId, coverUrl, artistName, releaseDate, libraryStore, backendApi, settings)
            isRefreshing.value = false
        }
    }) {
        AlbumPlaylistBody(
            playbackController, settings, scope, libraryStore, state, warmMap, selectedTrack, isRefreshing, loading,
            showAlbumSelection, addToPlaylistRequest, downloadTarget, currentAuthSessionManager, permissionRequester,
            albumName, albumId, artistName, releaseDate, coverUrl, cacheKey, favoritePlaylistName, titleLabel, trackKey,
            onBack, onRetry, PlaylistHeader, backendApi, allowDownloads
        )
    }
}

fun String.transliterate(): String {
    val normalized = normalizeTitle(this)
    // Most letters map to at most two characters; only щ expands to three.
    val result = StringBuilder(normalized.length * 2)
    normalized.forEach { ch ->
        val mapped = when (Character.toLowerCase(ch)) {
            'а' -> "a"
            'б' -> "b"
            'в' -> "v"
            'г' -> "g"
            'д' -> "d"
            'е', 'э', 'ё' -> "e"
            'ж' -> "zh"
            'з' -> "z"
            'и' -> "i"
            'й', 'ы' -> "y"
            'к' -> "k"
            'л' -> "l"
            'м' -> "m"
            'н' -> "n"
            'о' -> "o"
            'п' -> "p"
            'р' -> "r"
            'с' -> "s"
            'т' -> "t"
            'у' -> "u"
            'ф' -> "f"
            'х' -> "h"
            'ц' -> "ts"
            'ч' -> "ch"
            'ш' -> "sh"
            'щ' -> "sch"
            'ъ', 'ь' -> ""
            'ю' -> "yu"
            'я' -> "ya"
            else -> ch.toString()
        }
        result.append(mapped)
    }
    // Uppercase Cyrillic comes out lowercase Latin, while other characters keep their case. ъ and
    // ь vanish, so "Ёжик" gives "ezhik" and "Щука" gives "schuka". The trim runs after mapping.
    return result.toString().trim()
}

suspend fun loadAlbum(albumName: String, cacheKey: String, albumState: MutableState<AlbumState>, loading: MutableState<Boolean>, albumId: String, coverUrl: String, artistName: String, releaseDate: String, libraryStore: LibraryStore, backendApi: BackendApi, settings: Settings2) {
    // A blank name fails at once, with no cache lookup or fetch.
    if (albumName.isBlank()) {
        albumState.value = AlbumState(error = "Не удалось открыть страницу альбома.")
        return
    }
    CacheStore.get(cacheKey)?.let { cached ->
        albumState.value = AlbumState(
            album = cached.album,
            tracks = cached.tracks,
            hasMore = cached.hasMore
        )
        // A fully cached album with tracks needs no reload
        if (cached.mode == "full" && cached.tracks.isNotEmpty()) return
    }
    // A cache entry that is not "full", or is full but has no tracks, is shown only briefly: it is
    // replaced here by an empty loading state before the fetch.
    albumState.value = AlbumState(isLoading = true)
    loading.value = false
    val result = runCatching { BuildAlbumKey.fetchAlbum(albumName, albumId, coverUrl, artistName, releaseDate, libraryStore = libraryStore, backendApi = backendApi, searchQuery = settings.searchQuery, cacheKey = cacheKey, resultCollector = { albumState.value = it }) }
    // On success hasMore is forced to false, and any failure replaces whatever partial state
    // resultCollector had already pushed with an error state.
    albumState.value = result.fold({ AlbumState(album = it.album, tracks = it.tracks, hasMore = false) }) { AlbumState(error = describeError("Не удалось загрузить треки альбома.", it)) }
}

fun normalizeLowercase(items: Iterable<String?>): List<String> {
    // Null and blank entries are dropped, and duplicates are removed after trimming and
    // lowercasing, so [" B", "b", null, ""] gives ["b"]. The collator must be assigned before this
    // runs.
    return items.asSequence().mapNotNull { value ->
        value?.trim()?.lowercase()?.takeIf { normalized ->
            normalized.isNotBlank()
        }
    }.distinct().sortedWith { left, right -> collator.compare(left, right) }.toList()
}
