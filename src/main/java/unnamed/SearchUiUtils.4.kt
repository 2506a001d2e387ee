package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

object SearchUiUtils {

    /**
     * All entries are lower-case and include a Cyrillic form.
     */
    val variantKeywords = listOf(
        "slowed", "sped up", "speed up", "nightcore", "reverb", "8d", "karaoke", "remix", "cover", "кавер",
    )

    // Assigned in the object's initializer.
    val variantFilter: VariantFilter

    @Composable
    fun SearchResultsContent(
        results: SearchResults,
        recommended: List<SearchTrack>,
        groupNamesSourceCache: Map<String, String>,
        onGroupSourceCacheChange: (String, String) -> Unit,
        groupTitleCache: Map<String, String>,
        onGroupTitleCacheChange: (String, String) -> Unit,
        query: String?,
        dedupKeysCache: Map<String, Set<String>>,
        variantsCache: Map<String, Set<String>>,
        engine: VariantIndex,
        favorites: PlaylistEntry?,
        recents: LibraryStore?,
        api: BackendApi,
        playback: AudioPlayer?,
        onRetry: () -> Unit,
        onPick: (SearchItem) -> Unit,
        onToggleFavorite: (SearchItem) -> Unit,
        onOpenSource: (SearchItem) -> Unit,
        onNavigateToContent: (String) -> Unit,
    ) {
        val coroutineScope = rememberCoroutineScope()
        val bestGroup = results.bestGroup
        val bestTrack = results.bestTrack
        // An empty result queue falls back to the recommended tracks for playback.
        val queue = results.queue.ifEmpty { recommended }
        var tracks = results.tracks
        val trackIds = tracks.map { it.id }
        // Starts with at most one row visible, so 0 tracks gives 0 and 5 tracks gives 1. The count
        // is rebuilt whenever the query or the track ids change, which restarts the reveal.
        val visibleTrackCount = remember(results.query, trackIds) {
            mutableIntStateOf(tracks.size.coerceAtMost(1))
        }
        // Keyed the same as the counter above so that a new result set resets both together. With
        // 5 tracks, all five are visible after four frames.
        LaunchedEffect(results.query, trackIds) {
            // Reveal the remaining tracks one frame at a time.
            while (visibleTrackCount.intValue < results.tracks.size) {
                withFrameNanos { }
                visibleTrackCount.intValue += 1
            }
        }
        Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
            if (bestGroup != null) {
                val item = findBestMatch(bestGroup, groupTitleCache[bestGroup.id])
                SectionTitle("Лучшее совпадение")
                // Stores the provider picked for this group so that findBestMatch uses it on the
                // next composition.
                val onProviderChange: (String) -> Unit = { provider -> onGroupTitleCacheChange(bestGroup.id, provider) }
                val onClick: () -> Unit = { onToggleFavorite(item) }
                GroupRow(item, bestGroup.dedupGroups, item.provider, false, bestGroup.subtitle, onProviderChange, onClick)
            } else if (bestTrack != null) {
                val item = findBestTrackMatch(bestTrack, groupNamesSourceCache[bestTrack.id])
                val info = toTrackInfo(item, true)
                // Keys of both the track and its group, used to tell whether the track is already in the playlist.
                val playlistKeys = info?.let {
                    buildSet {
                        dedupKeysCache[info.key]?.let { addAll(it) }
                        info.groupKey?.takeUnless { it.isBlank() }?.let { groupKey ->
                            dedupKeysCache[groupKey]?.let { addAll(it) }
                        }
                    }
                } ?: emptySet()
                val variants = resolveVariants(query, info, bestTrack.alternatives, dedupKeysCache, variantsCache, engine)
                // Expansion state is tied to the item id plus its group key. The group key is
                // empty when the track has none.
                val (expanded, onExpandedChange) = rememberExpandState(
                    "${item.id}:${info?.groupKey ?: ""}",
                    variants.initiallyExpanded,
                )
                // False when there is no favorites playlist or no track info, since playlistKeys
                // is then empty.
                val inPlaylist = favorites?.id?.let { it in playlistKeys } ?: false
                // Play queue starting with the best match, without repeating it.
                val bestTrackQueue = remember(bestTrack, queue) {
                    buildList {
                        add(bestTrack)
                        addAll(queue.filter { it.id != bestTrack.id })
                    }
                }
                SectionTitle("Лучшее совпадение")
                val onProviderChange: (String) -> Unit = { provider -> onGroupSourceCacheChange(bestTrack.id, provider) }
                val onPlay: () -> Unit = {
                    playFromSearch(bestTrackQueue, bestTrack, groupNamesSourceCache, api, playback, results, onRetry, onNavigateToContent)
                }
                // When a favorites playlist exists, the playlist toggle takes the place of the
                // variants toggle. A row with no track info gets no trailing control.
                val trailing: (@Composable () -> Unit)? = if (favorites != null && info != null) {
                    { PlaylistToggle(info, favorites, inPlaylist, coroutineScope, recents, onNavigateToContent) }
                } else if (query != null && info != null) {
                    { VariantsToggle(info, query, expanded, onExpandedChange, recents, variants, onNavigateToContent) }
                } else {
                    null
                }
                SearchResultRow(
                    item,
                    bestTrack.providers,
                    item.provider,
                    bestTrack.subtitle,
                    onProviderChange = onProviderChange,
                    onClick = onPlay,
                    trailing = trailing,
                )
            }
            if (results.artists.isNotEmpty()) {
                SectionTitle("Исполнители")
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (artist in results.artists) {
                        val item = findBestMatch(artist, groupTitleCache[artist.id])
                        val onProviderChange: (String) -> Unit = { provider -> onGroupTitleCacheChange(artist.id, provider) }
                        val onClick: () -> Unit = { onToggleFavorite(item) }
                        GroupRow(item, artist.dedupGroups, item.provider, false, artist.subtitle, onProviderChange, onClick)
                    }
                }
            }
            if (results.albums.isNotEmpty()) {
                SectionTitle("Альбомы")
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (album in results.albums) {
                        val item = findBestMatch(album, groupTitleCache[album.id])
                        val onClick: () -> Unit = { onOpenSource(item) }
                        val onProviderChange: (String) -> Unit = { provider -> onGroupTitleCacheChange(album.id, provider) }
                        renderAlbumItem(item, onClick, album.dedupGroups, item.provider, onProviderChange, album.subtitle)
                    }
                }
            }
            if (tracks.isNotEmpty()) {
                SectionTitle("Треки")
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (query != null && tracks.size >= 2) {
                        val profile = parseQueryProfile(results.query)
                        // The sort runs after trackIds is taken, so reordering does not restart
                        // the reveal. It only runs with a non-null query and at least two tracks.
                        // compareBy keeps tracks with equal rank in their original order.
                        tracks = tracks.sortedWith(compareBy { track ->
                            trackRank(results.query, profile, query, dedupKeysCache, track)
                        })
                    }
                    // take() on a count larger than the list returns the whole list, so the
                    // counter may run ahead safely.
                    for (track in tracks.take(visibleTrackCount.value)) {
                        val item = findBestTrackMatch(track, groupNamesSourceCache[track.id])
                        val info = toTrackInfo(item, true)
                        info?.let {
                            buildSet {
                                dedupKeysCache[info.key]?.let { addAll(it) }
                                info.groupKey?.takeUnless { it.isBlank() }?.let { groupKey ->
                                    dedupKeysCache[groupKey]?.let { addAll(it) }
                                }
                            }
                        }
                        val variants = resolveVariants(query, info, track.alternatives, dedupKeysCache, variantsCache, engine)
                        val (expanded, onExpandedChange) = rememberExpandState(
                            "${track.id}:${info?.groupKey ?: ""}",
                            variants.initiallyExpanded,
                        )
                        val provider = item.provider
                        val onProviderChange: (String) -> Unit = { selected -> onGroupSourceCacheChange(track.id, selected) }
                        val onPlay: () -> Unit = {
                            playFromSearch(queue, track, groupNamesSourceCache, api, playback, results, onRetry, onNavigateToContent)
                        }
                        val trailing: (@Composable () -> Unit)? = if (query != null && info != null) {
                            { VariantsToggle(info, query, expanded, onExpandedChange, recents, variants, onNavigateToContent) }
                        } else {
                            null
                        }
                        TrackRow(track, provider, onProviderChange, onPlay, trailing)
                    }
                }
            }
            if (results.loadingTracks || results.loadingArtists || results.loadingAlbums) {
                val loadingParts = buildList {
                    if (results.loadingTracks) {
                        // While neither best match is available yet, loading tracks is reported as
                        // loading the best match.
                        add(if (bestTrack == null && bestGroup == null) "лучшее совпадение" else "треки")
                    }
                    if (results.loadingArtists) {
                        add("исполнителей")
                    }
                    if (results.loadingAlbums) {
                        add("альбомы")
                    }
                }
                val loading = loadingParts.joinToString(", ")
                StatusCard(
                    "Загрузка",
                    if (loading.isBlank()) "Загрузка результатов…" else "Загрузка: $loading",
                    true,
                )
            }
        }
    }

    /**
     * Picks an item from the group for the stored provider choice. A blank or null choice gives
     * the default item. Next comes an exact provider-name match, then a platform-token match, and
     * the default otherwise. The first matching item wins.
     */
    fun findBestMatch(group: EntityGroup, query: String?): SearchItem {
        val items = group.items
        val fallback = group.defaultItem
        // Trimmed and lower-cased before comparing, so " Spotify " matches "spotify".
        val normalized = query?.trim()?.lowercase() ?: ""
        if (normalized.isBlank()) return fallback

        val exactProvider = items.firstOrNull { it.provider?.trim()?.lowercase() == normalized }
        if (exactProvider != null) return exactProvider

        val byPlatform = items.firstOrNull { item ->
            val tokens = platformTokens(item)
            tokens.any { token -> token == normalized }
        }
        // A platform-token hit is returned with the link for that platform, not as the bare item.
        return byPlatform?.let { withPlatformLink(it, normalized) } ?: fallback
    }

    @Composable
    fun ProviderPicker(
        providers: List<String>,
        selected: String?,
        enabled: Boolean = true,
        onSelect: (String) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        ProviderChips(providers, selected, enabled = enabled, onSelect = onSelect, modifier = Modifier)
    }

}
