package unnamed

import androidx.compose.runtime.MutableState
import java.text.Collator
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.SearchPlatformLink
import music.aoi.shared.api.SearchTrackPagingState
import music.aoi.shared.api.TrackMetadata

/**
 * PRIMARY strength makes titles that differ only in case or accents compare equal, and because
 * sortedWith is stable, such titles keep their input order.
 */
private val collator: Collator = Collator.getInstance(Locale("ru", "RU")).apply {
    strength = Collator.PRIMARY
}

private val artistNormalizer = Regex("""[^\p{L}\p{N}]+""")

private val excludedPlatforms = setOf("local", "youtube", "soundcloud")

fun sortItems(list: List<AlbumTrackRef>, order: SortOrder): List<AlbumTrackRef> {
    // A list with fewer than two items is returned as the same instance, not a copy.
    if (list.size < 2) return list
    return when (order) {
        SortOrder.DATE_OLD -> {
            // Each release-date key is computed once per track rather than on every comparison.
            // Tracks with a null date go last.
            list.map { track -> track to releaseDateKey(track.item) }
                .sortedWith(compareBy(nullsLast()) { it.second })
                .map { it.first }
        }

        SortOrder.DATE_NEW -> {
            // Descending reverses nullsFirst, so undated tracks also end up last here rather than
            // first.
            list.map { track -> track to releaseDateKey(track.item) }
                .sortedWith(compareByDescending(nullsFirst()) { it.second })
                .map { it.first }
        }

        SortOrder.TITLE -> {
            list.sortedWith { first, second -> collator.compare(first.item.title, second.item.title) }
        }
    }
}

fun findArtworkUrl(items: List<SearchItem>): String? {
    val preferredProviders = listOf("tidal", "deezer", "soundcloud")
    // Providers are tried in this order, matched after trimming and lowercasing. If none matches,
    // the first non-blank artwork of any item is used, or null.
    preferredProviders.forEach { provider ->
        val match = items.firstOrNull {
            it.provider?.trim()?.lowercase() == provider && !it.artworkUrl.isNullOrBlank()
        }
        if (!match?.artworkUrl.isNullOrBlank()) {
            return match?.artworkUrl
        }
    }
    return items.map { it.artworkUrl }.firstOrNull { !it.isNullOrBlank() }
}

suspend fun openCatalogPage(
    artistId: String,
    catalogState: MutableState<CatalogArtistState>,
    fallbackCountry: String,
    fallbackLanguage: String,
    fetchSource: String,
    providersCsv: String,
    api: BackendApi,
    searchKey: SearchKey
) {
    // A blank id sets the error without making any request.
    if (artistId.isBlank()) {
        catalogState.value = CatalogArtistState(
            error = "Не удалось открыть страницу исполнителя."
        )
        return
    }

    // Already loaded data stays visible while the catalog is refreshed.
    val cachedCatalog = catalogState.value.takeUnless { current ->
        current.artist == null && current.trackGroups.isEmpty() && current.albumGroups.isEmpty()
    }
    // The loading state replaces the current state only when nothing is cached. Otherwise the old
    // catalog stays on screen.
    if (cachedCatalog == null) {
        catalogState.value = CatalogArtistState(isLoading = true)
    }

    // On failure, the cached catalog is kept if there is one. Otherwise the state becomes an
    // error.
    catalogState.value = runCatching {
        fetchArtistCatalog(
            artistId,
            fallbackCountry,
            fallbackLanguage,
            fetchSource,
            providersCsv,
            api,
            searchKey
        )
    }.fold(
        onSuccess = { response ->
            CatalogArtistState(
                artist = response.artist,
                albumGroups = response.albumGroups,
                trackGroups = response.trackGroups
            )
        },
        onFailure = { error ->
            cachedCatalog ?: CatalogArtistState(
                error = AppUtils.toFriendlyErrorMessage(
                    "Не удалось загрузить каталог исполнителя.",
                    error
                )
            )
        }
    )
}

fun openItemDetails(
    scope: CoroutineScope,
    navigator: ItemNavigator,
    api: BackendApi,
    busy: MutableState<Boolean>,
    item: SearchItem
) {
    scope.launch {
        openItem(item, navigator, api, busy)
    }
}

fun loadMoreTracks(
    scope: CoroutineScope,
    trackPagingLoading: MutableState<Boolean>,
    trackPagingAvailable: MutableState<Boolean>,
    trackPagingState: MutableState<SearchTrackPagingState>,
    api: BackendApi,
    artistId: String,
    fallbackCountry: String,
    fallbackLanguage: String,
    fetchSource: String,
    providersCsv: String,
    searchKey: SearchKey,
    trackPagingError: MutableState<String?>,
    trackPagingTotal: MutableState<Int?>,
    loadMoreRunning: MutableState<Boolean>
) {
    // This skips the call while a page is loading, or when paging is known and has no more pages.
    // Before paging is known, a load always starts.
    if (trackPagingLoading.value || (trackPagingAvailable.value && !trackPagingState.value.hasMore)) {
        return
    }
    // The flag is set before launching, so a second call made before the coroutine starts is
    // rejected.
    trackPagingLoading.value = true
    scope.launch {
        loadTrackPage(
            api,
            artistId,
            fallbackCountry,
            fallbackLanguage,
            fetchSource,
            providersCsv,
            trackPagingState,
            searchKey,
            trackPagingError,
            trackPagingTotal,
            trackPagingAvailable,
            loadMoreRunning,
            trackPagingLoading
        )
    }
}

fun resolveTrackAsync(
    screen: ClientConfig,
    scope: CoroutineScope,
    filter: LibraryStore,
    searchCacheUpdateCanceled: MutableState<Map<String, SearchCacheEntry>>,
    selectedPlatforms: MutableState<Map<String, String>>,
    group: AlbumGroup,
    directSearchFallbackOnlyPlatforms: String,
    albumCache: MutableMap<String, Job>,
    api: BackendApi
) {
    val albumKey = group.key
    val existing = searchCacheUpdateCanceled.value[albumKey]
    // Nothing to do while loading or when tracks were already loaded without an error.
    if (existing?.isLoading == true || (existing?.error == null && existing?.items?.isNotEmpty() == true)) {
        return
    }
    val actionProvider = pickPreferredItem(
        selectedPlatforms.value[albumKey], group.items, group.primaryItem
    )
    val loadKey = SearchRepository.buildLoadKey(
        actionProvider.title,
        artistShortName(actionProvider, directSearchFallbackOnlyPlatforms),
        actionProvider.provider,
        actionProvider.providerId,
        screen.fallbackOnlyPlatforms
    )
    val cached = AlbumTrackCache.lookup(loadKey)
    // Cached items are shown at once, but only a "full" status ends the call here. Otherwise the
    // entry is replaced by a loading one below.
    if (cached != null && cached.items.isNotEmpty()) {
        searchCacheUpdateCanceled.value =
            searchCacheUpdateCanceled.value + (albumKey to SearchCacheEntry(items = cached.items))
        if (cached.status == "full") {
            return
        }
    }
    searchCacheUpdateCanceled.value =
        searchCacheUpdateCanceled.value + (albumKey to SearchCacheEntry(
            isLoading = true
        ))
    // The previous job for this album is cancelled so an older result cannot overwrite a newer
    // one.
    albumCache[albumKey]?.cancel()
    albumCache[albumKey] = scope.launch {
        loadAlbumTracks(
            actionProvider,
            directSearchFallbackOnlyPlatforms,
            filter,
            api,
            screen,
            loadKey,
            group,
            searchCacheUpdateCanceled
        )
    }
}

fun withPlatformLink(
    platform: String,
    links: List<SearchPlatformLink>,
    fallback: SearchItem
): SearchItem {
    val normalizedPlatform = platform.trim().lowercase()
    // The item's own links are checked before the supplied list. If neither has the platform, the
    // fallback is returned unchanged.
    val link = fallback.platformLinks.firstOrNull {
        it.platform.equals(normalizedPlatform, ignoreCase = true)
    } ?: links.firstOrNull {
        it.platform.equals(normalizedPlatform, ignoreCase = true)
    } ?: return fallback

    val metadata = fallback.metadata
    // Metadata from another provider keeps everything except this field.
    val resolvedMetadata: TrackMetadata? = if (metadata != null) {
        // Metadata is kept whole only when the link points to the item's own provider.
        if (fallback.provider.equals(link.platform, ignoreCase = true)) {
            fallback.metadata
        } else {
            metadata.copy(coverUrl = null)
        }
    } else {
        null
    }
    // A null external id keeps the old id and marks the item unresolved.
    val externalId = buildExternalTrackId(fallback.type, link.platform, link.id)
    return fallback.copy(
        id = externalId ?: fallback.id,
        resolvedId = externalId,
        provider = link.platform,
        providerId = link.id,
        isResolved = buildExternalTrackId(fallback.type, link.platform, link.id) != null,
        externalUrl = link.url ?: fallback.externalUrl,
        metadata = resolvedMetadata
    )
}

fun pickBestItem(items: List<SearchItem>, secondaryContent: SearchKey): SearchItem {
    // The first item that lists the preferred platform wins and is rewritten to that platform's
    // link.
    val withPlatform = items
        .firstOrNull { item ->
            collectPlatforms(item)
                .any { platform -> platform.equals(secondaryContent.preferredPlatform, ignoreCase = true) }
        }
    if (withPlatform != null) {
        return withPlatformLink(secondaryContent.preferredPlatform, emptyList(), withPlatform)
    }
    // Otherwise the item whose provider has the lowest platform code wins. An empty list throws
    // NoSuchElementException from first().
    return items.minByOrNull { platformToCode(it.provider) } ?: items.first()
}

fun showTrackState(
    subtitle: MutableState<String?>,
    sourceCard: MutableState<PlaylistSource?>,
    item: SearchItem
) {
    subtitle.value = null
    sourceCard.value = PlaylistSource(
        title = "Трек «${resolveSearchTitle(item)}»",
        artworkUrl = item.artworkUrl,
        platform = item.provider,
        headline = resolveSearchTitle(item),
        loadItems = { listOf(item) }
    )
}

fun showAlbumState(
    config: ClientConfig,
    library: LibraryStore,
    cachedItems: MutableState<Map<String, SearchCacheEntry>>,
    value: MutableState<String?>,
    activeBackdrop: MutableState<PlaylistSource?>,
    secondaryContent: AlbumGroup,
    snapshot: String,
    api: BackendApi,
    item: SearchItem
) {
    // The count comes from metadata first, then from cached album tracks, else 0. A count of 0
    // adds no suffix.
    val cachedCount = item.metadata?.trackCount
        ?: cachedItems.value[secondaryContent.key]?.items?.size
        ?: 0
    value.value = null
    val countSuffix = cachedCount
        .takeIf { it > 0 }
        ?.let { " · ${PlaylistComponents.trackCountText(it)}" }
        ?: ""
    activeBackdrop.value = PlaylistSource(
        title = "Альбом «${item.title}»$countSuffix",
        artworkUrl = item.artworkUrl,
        platform = item.provider,
        headline = item.title,
        loadItems = {
            loadAlbumItems(secondaryContent, item, snapshot, config, library, api, cachedItems)
        }
    )
}

fun startTrackLoad(
    scope: CoroutineScope,
    feedbackMath: PlaybackFeedback,
    player: Player,
    api: BackendApi,
    onStatus: () -> Unit,
    busy: MutableState<Boolean>,
    item: SearchItem
) {
    scope.launch {
        AlbumPlaylist.openResolvedItem(item, feedbackMath, player, api, onStatus, busy)
    }
}

fun toggleSelection(selectedKey: MutableState<String?>, group: AlbumGroup) {
    val current = selectedKey.value
    val key = group.key
    // Selecting the already selected group clears the selection.
    selectedKey.value = if (current == key) null else key
}
