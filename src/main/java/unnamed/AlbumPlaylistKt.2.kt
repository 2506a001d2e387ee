package unnamed

import android.content.Context
import java.text.Collator
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchTrackPagingState

/**
 * Must be assigned before the first alphabetical release sort below reads it; reading it earlier
 * throws UninitializedPropertyAccessException.
 */
lateinit var collator: Collator

lateinit var excludedPlatforms: Set<String>

lateinit var artistNormalizer: d16

lateinit var nonAlphanumPattern: d16

lateinit var albumList: d16

fun ArtistTracksScreen(
    host: ArtistScreenHost,
    artistId: String,
    artistName: String?,
    artistImage: String?,
    artistLink: String?,
    source: String?,
    playback: PlaybackController,
    libraryViewModel: LibraryViewModel,
    api: BackendApi,
    options: ArtistScreenOptions,
    settings: AppSettings,
    onBack: () -> Unit,
    onOpenPlayer: () -> Unit,
    actions: ArtistScreenActions,
    composer: xm2,
    changed: Int,
) {
    val empty = nd1.a
    composer.b0(-1394084038)
    // Each parameter gets its own three-bit field, 4 << 3n when its check is true and 2 << 3n
    // otherwise. host is at 0xe (4/2), artistId at 0x70 (32/16), artistName 0x380, artistImage
    // 0x1c00, artistLink 0xe000, source 0x70000, playback 0x380000, libraryViewModel 0x1c00000,
    // api 0xe000000 and options 0x70000000.
    val dirty = changed or (if (composer.h(host)) 4 else 2) or (if (composer.f(artistId)) 32 else 16) or
        (if (composer.f(artistName)) 256 else 128) or (if (composer.f(artistImage)) 2048 else 1024) or
        (if (composer.f(artistLink)) 16384 else 8192) or (if (composer.f(source)) 131072 else 65536) or
        (if (composer.h(playback)) 1048576 else 524288) or (if (composer.h(libraryViewModel)) 8388608 else 4194304) or
        (if (composer.h(api)) 67108864 else 33554432) or (if (composer.h(options)) 536870912 else 268435456)
    // Same layout for the remaining parameters: settings at 0xe, onBack at 0x70, onOpenPlayer at
    // 0x380 and actions at 0x1c00. The constant 8 is always set, inside the settings field.
    val dirty1 = 8 or (if (composer.h(settings)) 4 else 2) or (if (composer.h(onBack)) 32 else 16) or
        (if (composer.h(onOpenPlayer)) 256 else 128) or (if (composer.h(actions)) 2048 else 1024)
    // The body runs unless every field holds its lower value and bit 0 of changed is clear.
    // 0x12492493 keeps bit 0 plus the lowest bit of each lower value, and 306783378 is 0x12492492.
    // Likewise 0x493 against 1170 (0x492) covers the four fields of dirty1; otherwise only
    // composer.U() is called.
    if (composer.R(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
        var scopeSlot = composer.O()
        if (scopeSlot === empty) {
            scopeSlot = n59.D(composer)
            composer.j0(scopeSlot)
        }
        val scope = scopeSlot as si1
        val hostBits = dirty and 0xe
        val currentHost = e15.M(host, composer)
        val playlistsState = at4.p(libraryViewModel.playlists, emptyList<Any?>(), composer, 48)
        val playlistEntriesState = at4.p(libraryViewModel.playlistEntries, emptyList<Any?>(), composer, 48)
        // Only the first playlist passing isFavorites counts; with none, favoritesId is null and
        // the index is built for a null id.
        val favorites = (playlistsState.value as List<Playlist>).firstOrNull { Playlists.isFavorites(it) }
        val favoritesId = favorites?.id
        val favoriteIndexChanged = composer.f(playlistEntriesState.value as List<*>) or composer.f(favoritesId)
        var favoriteIndexSlot = composer.O()
        if (favoriteIndexChanged || favoriteIndexSlot === empty) {
            favoriteIndexSlot = PlaylistIndex.build(favoritesId, playlistEntriesState.value as List<*>)
            composer.j0(favoriteIndexSlot)
        }
        val favoriteIndex = favoriteIndexSlot as Map<*, *>
        val artistIdBits = dirty and 0x70
        val sourceBits = dirty and 0x70000
        var cacheKeySlot = composer.O()
        // artistIdBits == 32 and sourceBits == 131072 are the higher values of those two fields.
        // The same test below resets every per-artist state to its initial value whenever the
        // artist or source argument differs.
        if ((artistIdBits == 32 || sourceBits == 131072) || cacheKeySlot === empty) {
            // For example artistId "42" with source "web" gives "42|web"; a null source gives
            // "42|".
            cacheKeySlot = artistId + "|" + (source ?: "")
            composer.j0(cacheKeySlot)
        }
        val cacheKey = cacheKeySlot as String
        val cacheKeyChanged = composer.f(cacheKey)
        var cachedSlot = composer.O()
        if (cacheKeyChanged || cachedSlot === empty) {
            // Locked on ArtistPageCache so the read and the expiry removal happen as one step
            // against other users of the shared entries map.
            cachedSlot = synchronized(ArtistPageCache) {
                val entries = ArtistPageCache.entries
                val entry = entries[cacheKey] as ArtistPageCacheEntry?
                // Cached pages are kept for 30 minutes.
                if (entry != null && System.currentTimeMillis() - entry.savedAt <= 1800000L) {
                    entry
                } else {
                    // An expired entry is dropped here so later lookups under this key miss
                    // instead of finding it again.
                    if (entry != null) {
                        entries.remove(cacheKey)
                    }
                    null
                }
            }
            composer.j0(cachedSlot)
        }
        val cached = cachedSlot as ArtistPageCacheEntry?
        var detailsSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || detailsSlot === empty) {
            // With no fresh cache entry the page starts from an empty ArtistDetails and waits for
            // the details load below.
            detailsSlot = e15.H(cached?.details ?: ArtistDetails())
            composer.j0(detailsSlot)
        }
        val detailsState = detailsSlot as wm4<*>
        var addedToPlaylistSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || addedToPlaylistSlot === empty) {
            addedToPlaylistSlot = e15.H(null)
            composer.j0(addedToPlaylistSlot)
        }
        val addedToPlaylistState = addedToPlaylistSlot as wm4<*>
        var tracksCacheKeySlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || tracksCacheKeySlot === empty) {
            // Kept apart from cacheKey by its prefix, for example "artist-tracks|42|web", so track
            // and page entries never share a key.
            tracksCacheKeySlot = "artist-tracks|" + artistId + "|" + (source ?: "")
            composer.j0(tracksCacheKeySlot)
        }
        val tracksCacheKey = tracksCacheKeySlot as String
        val tracksCacheKeyChanged = composer.f(tracksCacheKey)
        var cachedTracksSlot = composer.O()
        if (tracksCacheKeyChanged || cachedTracksSlot === empty) {
            val cachedTracks = ArtistTracksCache.entries[tracksCacheKey] as Map<*, *>?
            cachedTracksSlot = e15.H(cachedTracks ?: emptyMap<Any?, Any?>())
            composer.j0(cachedTracksSlot)
        }
        val cachedTracksState = cachedTracksSlot as wm4<*>
        var releaseStatusSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || releaseStatusSlot === empty) {
            releaseStatusSlot = e15.H(emptyMap<Any?, Any?>())
            composer.j0(releaseStatusSlot)
        }
        val releaseStatusState = releaseStatusSlot as wm4<*>
        var refreshingSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || refreshingSlot === empty) {
            refreshingSlot = e15.H(false)
            composer.j0(refreshingSlot)
        }
        val refreshingState = refreshingSlot as wm4<*>
        val provider = settings.searchProvider
        val searchRequestKeys = arrayOf<Any?>(artistId, source)
        var searchRequestFactory = composer.O()
        if (searchRequestFactory === empty) {
            searchRequestFactory = SaveableInitializer(5.toByte())
            composer.j0(searchRequestFactory)
        }
        val searchRequestState = d65.Q(searchRequestKeys, searchRequestFactory as () -> Any?, composer, 48) as wm4<*>
        var pagingSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || pagingSlot === empty) {
            pagingSlot = e15.H(cached?.pagingState ?: SearchTrackPagingState())
            composer.j0(pagingSlot)
        }
        val pagingState = pagingSlot as wm4<*>
        var tracksSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || tracksSlot === empty) {
            tracksSlot = e15.H(cached?.tracks ?: emptyList<Any?>())
            composer.j0(tracksSlot)
        }
        val tracksState = tracksSlot as wm4<*>
        var loadingMoreSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || loadingMoreSlot === empty) {
            loadingMoreSlot = e15.H(false)
            composer.j0(loadingMoreSlot)
        }
        val loadingMoreState = loadingMoreSlot as wm4<*>
        var endReachedSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || endReachedSlot === empty) {
            // Without a cache entry paging starts as not finished.
            endReachedSlot = e15.H(cached != null && cached.endReached)
            composer.j0(endReachedSlot)
        }
        val endReachedState = endReachedSlot as wm4<*>
        var trackErrorSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || trackErrorSlot === empty) {
            trackErrorSlot = e15.H(null)
            composer.j0(trackErrorSlot)
        }
        val trackErrorState = trackErrorSlot as wm4<*>
        var trackCountSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || trackCountSlot === empty) {
            trackCountSlot = e15.H(cached?.trackCount)
            composer.j0(trackCountSlot)
        }
        val trackCountState = trackCountSlot as wm4<*>
        val listState = uh3.a(0, 0, 3, composer)
        val context = composer.j(ve.b) as Context
        val sortOrderKeys = arrayOf<Any?>(artistId, source)
        var sortOrderKeyFactory = composer.O()
        if (sortOrderKeyFactory === empty) {
            sortOrderKeyFactory = SaveableInitializer(6.toByte())
            composer.j0(sortOrderKeyFactory)
        }
        val sortOrderKeyState = d65.Q(sortOrderKeys, sortOrderKeyFactory as () -> Any?, composer, 48) as wm4<*>
        val sortOrderKeyChanged = composer.f(sortOrderKeyState.value as String?)
        var sortOrderSlot = composer.O()
        if (sortOrderKeyChanged || sortOrderSlot === empty) {
            // An unknown or null stored name falls back to NewestFirst, so a renamed enum entry
            // cannot leave the sort undefined.
            sortOrderSlot = SortOrder.entries.firstOrNull { it.name == sortOrderKeyState.value as String? }
                ?: SortOrder.NewestFirst
            composer.j0(sortOrderSlot)
        }
        val sortOrder = sortOrderSlot as SortOrder
        var sortDialogVisibleSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || sortDialogVisibleSlot === empty) {
            sortDialogVisibleSlot = e15.H(false)
            composer.j0(sortDialogVisibleSlot)
        }
        val sortDialogVisibleState = sortDialogVisibleSlot as wm4<*>
        val displayModeKeys = arrayOf<Any?>(artistId, source)
        var displayModeKeyFactory = composer.O()
        if (displayModeKeyFactory === empty) {
            displayModeKeyFactory = SaveableInitializer(8.toByte())
            composer.j0(displayModeKeyFactory)
        }
        val displayModeKeyState = d65.Q(displayModeKeys, displayModeKeyFactory as () -> Any?, composer, 48) as wm4<*>
        val displayModeSyncChanged = composer.f(displayModeKeyState) or (hostBits == 4 || composer.h(host))
        var displayModeSyncSlot = composer.O()
        if (displayModeSyncChanged || displayModeSyncSlot === empty) {
            displayModeSyncSlot = DisplayModeSyncEffect(host, displayModeKeyState, null)
            composer.j0(displayModeSyncSlot)
        }
        n59.n(artistId, source, displayModeSyncSlot as Function2<Any?, Any?, Any?>, composer)
        val displayModeKeyChanged = composer.f(displayModeKeyState.value as String?)
        var displayModeSlot = composer.O()
        if (displayModeKeyChanged || displayModeSlot === empty) {
            val displayModeKey = displayModeKeyState.value as String?
            displayModeSlot = DisplayMode.entries.firstOrNull { it.key == displayModeKey } ?: DisplayMode.List
            composer.j0(displayModeSlot)
        }
        val displayMode = displayModeSlot as DisplayMode
        val expandedReleaseKeys = arrayOf<Any?>(artistId, source)
        var expandedReleaseFactory = composer.O()
        if (expandedReleaseFactory === empty) {
            expandedReleaseFactory = SaveableInitializer(9.toByte())
            composer.j0(expandedReleaseFactory)
        }
        val expandedReleaseState = d65.Q(expandedReleaseKeys, expandedReleaseFactory as () -> Any?, composer, 48) as wm4<*>
        val releaseFilterKeys = arrayOf<Any?>(artistId, source)
        var releaseFilterFactory = composer.O()
        if (releaseFilterFactory === empty) {
            releaseFilterFactory = SaveableInitializer(10.toByte())
            composer.j0(releaseFilterFactory)
        }
        val releaseFilterState = d65.Q(releaseFilterKeys, releaseFilterFactory as () -> Any?, composer, 48) as wm4<*>
        var releaseTracksSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || releaseTracksSlot === empty) {
            releaseTracksSlot = e15.H(cached?.releaseTracks ?: emptyMap<Any?, Any?>())
            composer.j0(releaseTracksSlot)
        }
        val releaseTracksState = releaseTracksSlot as wm4<*>
        var releaseRequestsSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || releaseRequestsSlot === empty) {
            // A plain map rather than a state holder, recreated per artist and source so requests
            // from one artist never carry over to the next.
            releaseRequestsSlot = LinkedHashMap<Any?, Any?>()
            composer.j0(releaseRequestsSlot)
        }
        val releaseRequests = releaseRequestsSlot as Map<*, *>
        val expandedRelease = expandedReleaseState.value as String?
        val releases = (detailsState.value as ArtistDetails).releases
        // Bits of the settings field (0xe) in dirty1; viewModelBits selects the libraryViewModel
        // field, whose higher value is 8388608 (4 << 21).
        val settingsBits = dirty1 and 0xe
        val viewModelBits = dirty and 0x1c00000
        val releaseTracksChanged = composer.h(releaseRequests) or composer.f(expandedReleaseState) or
            composer.f(detailsState) or composer.f(releaseTracksState) or composer.f(releaseStatusState) or
            (artistIdBits == 32) or (settingsBits == 4 || composer.h(settings)) or composer.h(scope) or
            (viewModelBits == 8388608 || composer.h(libraryViewModel)) or composer.h(api)
        var releaseTracksLoadSlot = composer.O()
        if (releaseTracksChanged || releaseTracksLoadSlot === empty) {
            releaseTracksLoadSlot = ReleaseTracksLoadEffect(
                releaseRequests, expandedReleaseState, detailsState, artistId, settings, scope,
                releaseTracksState, releaseStatusState, libraryViewModel, api, null,
            )
            composer.j0(releaseTracksLoadSlot)
        }
        n59.n(expandedRelease, releases, releaseTracksLoadSlot as Function2<Any?, Any?, Any?>, composer)
        var playlistDialogSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || playlistDialogSlot === empty) {
            playlistDialogSlot = e15.H(null)
            composer.j0(playlistDialogSlot)
        }
        val playlistDialogState = playlistDialogSlot as wm4<*>
        var playlistSavingSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || playlistSavingSlot === empty) {
            playlistSavingSlot = e15.H(false)
            composer.j0(playlistSavingSlot)
        }
        val playlistSavingState = playlistSavingSlot as wm4<*>
        var playlistErrorSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || playlistErrorSlot === empty) {
            playlistErrorSlot = e15.H(null)
            composer.j0(playlistErrorSlot)
        }
        val playlistErrorState = playlistErrorSlot as wm4<*>
        val releaseSortChanged = composer.f((detailsState.value as ArtistDetails).releases) or composer.d(sortOrder.ordinal)
        var sortedReleasesSlot = composer.O()
        if (releaseSortChanged || sortedReleasesSlot === empty) {
            val currentReleases = (detailsState.value as ArtistDetails).releases
            // Lists with fewer than two releases are returned unchanged, since there is nothing to
            // order.
            sortedReleasesSlot = if (currentReleases.size < 2) {
                currentReleases
            } else {
                when (sortOrder.ordinal) {
                    // Each release date is parsed once into a pair, so the comparator does not
                    // reparse dates on every comparison; the pairs are unwrapped after sorting.
                    0 -> currentReleases.map { Pair(it, parseReleaseTime(it.releaseDate)) }
                        .sortedWith(SelectorComparator(ReleaseTimeSelector(19.toByte()), 1.toByte()))
                        .map { it.first }
                    1 -> currentReleases.map { Pair(it, parseReleaseTime(it.releaseDate)) }
                        .sortedWith(SelectorComparator(ReleaseTimeSelector(20.toByte()), 0.toByte()))
                        .map { it.first }
                    // The third order compares by collator, which is why that global must be set
                    // before any release list of two or more is shown.
                    2 -> currentReleases.sortedWith(CollatorComparator(collator, 0.toByte()))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            composer.j0(sortedReleasesSlot)
        }
        val sortedReleases = sortedReleasesSlot as List<ArtistRelease>
        val trackSortChanged = composer.f(tracksState.value as List<*>) or composer.d(sortOrder.ordinal)
        var sortedTracksSlot = composer.O()
        if (trackSortChanged || sortedTracksSlot === empty) {
            sortedTracksSlot = sortTracks(tracksState.value as List<*>, sortOrder)
            composer.j0(sortedTracksSlot)
        }
        val sortedTracks = sortedTracksSlot as List<*>
        val otherReleasesChanged = composer.f(sortedReleases) or (artistIdBits == 32)
        var otherReleasesSlot = composer.O()
        if (otherReleasesChanged || otherReleasesSlot === empty) {
            // otherReleases and artistReleases split sortedReleases by the same matchesArtist
            // test. Together they hold every release exactly once, and both keep the sorted order.
            otherReleasesSlot = sortedReleases.filter { !matchesArtist(it.releaseDate, artistId) }
            composer.j0(otherReleasesSlot)
        }
        val otherReleases = otherReleasesSlot as List<ArtistRelease>
        val artistReleasesChanged = composer.f(sortedReleases) or (artistIdBits == 32)
        var artistReleasesSlot = composer.O()
        if (artistReleasesChanged || artistReleasesSlot === empty) {
            artistReleasesSlot = sortedReleases.filter { matchesArtist(it.releaseDate, artistId) }
            composer.j0(artistReleasesSlot)
        }
        val artistReleases = artistReleasesSlot as List<ArtistRelease>
        // These current values, keyed by cacheKey, are what PageCacheSaveEffect is rerun against
        // whenever any of them changes.
        val cacheInputs = arrayOf<Any?>(
            cacheKey,
            detailsState.value as ArtistDetails,
            releaseTracksState.value as Map<*, *>?,
            pagingState.value as SearchTrackPagingState,
            tracksState.value as List<*>,
            trackCountState.value as Int?,
            endReachedState.value as Boolean,
        )
        val cacheSaveChanged = composer.f(detailsState) or composer.f(cacheKey) or composer.f(releaseTracksState) or
            composer.f(pagingState) or composer.f(tracksState) or composer.f(trackCountState) or
            composer.f(endReachedState)
        var cacheSaveSlot = composer.O()
        if (cacheSaveChanged || cacheSaveSlot === empty) {
            cacheSaveSlot = PageCacheSaveEffect(
                cacheKey, detailsState, releaseTracksState, pagingState, tracksState, trackCountState,
                endReachedState, null,
            )
            composer.j0(cacheSaveSlot)
        }
        n59.o(cacheInputs, cacheSaveSlot as Function2<Any?, Any?, Any?>, composer)
        val detailsLoadKeysChanged = composer.h(cached) or (artistIdBits == 32) or composer.f(detailsState)
        // Fields for artistName (0x380, higher value 256), artistImage (0x1c00, 2048) and
        // artistLink (0xe000, 16384). A new value in any of them rebuilds the details load, search
        // and paging effects.
        val nameBits = dirty and 0x380
        val imageBits = dirty and 0x1c00
        val linkBits = dirty and 0xe000
        val detailsLoadChanged = detailsLoadKeysChanged or (nameBits == 256) or (imageBits == 2048) or
            (linkBits == 16384) or (sourceBits == 131072) or composer.h(api) or composer.d(provider.ordinal)
        var detailsLoadSlot = composer.O()
        if (detailsLoadChanged || detailsLoadSlot === empty) {
            // Receives cached so it can tell a page restored from the cache apart from a fresh
            // one; keyed below on artistId and source.
            val detailsLoad = ArtistDetailsLoadEffect(
                cached, artistId, detailsState, artistName, artistImage, artistLink, source, api, provider, null,
            )
            composer.j0(detailsLoad)
            detailsLoadSlot = detailsLoad
        }
        n59.n(artistId, source, detailsLoadSlot as Function2<Any?, Any?, Any?>, composer)
        val searchRequest = searchRequestState.value as TrackSearchRequest?
        val trackSearchChanged = composer.f(searchRequestState) or composer.f(pagingState) or
            composer.f(loadingMoreState) or composer.f(endReachedState) or composer.h(scope) or composer.h(api) or
            (artistIdBits == 32) or (nameBits == 256) or (imageBits == 2048) or (linkBits == 16384) or
            (sourceBits == 131072) or composer.f(trackCountState) or composer.f(tracksState) or
            composer.d(provider.ordinal) or composer.f(trackErrorState)
        var trackSearchSlot = composer.O()
        if (trackSearchChanged || trackSearchSlot === empty) {
            // Search and paging share the same loading, end, error, count and track states, so
            // both must be rebuilt whenever any of those holders or the provider changes.
            trackSearchSlot = TrackSearchEffect(
                searchRequestState, pagingState, scope, loadingMoreState, endReachedState, api, artistId,
                artistName, artistImage, artistLink, source, provider, trackCountState, tracksState,
                trackErrorState, null,
            )
            composer.j0(trackSearchSlot)
        }
        n59.m(searchRequest, artistId, source, trackSearchSlot as Function2<Any?, Any?, Any?>, composer)
        val pagingRequest = searchRequestState.value as TrackSearchRequest?
        val trackPagingChanged = composer.f(searchRequestState) or composer.f(listState) or
            composer.f(loadingMoreState) or composer.f(endReachedState) or composer.f(pagingState) or
            composer.h(scope) or composer.h(api) or (artistIdBits == 32) or (nameBits == 256) or
            (imageBits == 2048) or (linkBits == 16384) or (sourceBits == 131072) or composer.f(trackCountState) or
            composer.f(tracksState) or composer.d(provider.ordinal) or composer.f(trackErrorState)
        var trackPagingSlot = composer.O()
        if (trackPagingChanged || trackPagingSlot === empty) {
            trackPagingSlot = TrackPagingEffect(
                searchRequestState, listState, scope, loadingMoreState, endReachedState, pagingState, api,
                artistId, artistName, artistImage, artistLink, source, provider, trackCountState, tracksState,
                trackErrorState, null,
            )
            composer.j0(trackPagingSlot)
        }
        n59.n(listState, pagingRequest, trackPagingSlot as Function2<Any?, Any?, Any?>, composer)
        val currentReleases = (detailsState.value as ArtistDetails).releases
        // Rebuilt when the details holder, settings, artist, view model or api changes; it is
        // keyed on the current release list below.
        val releasesUpdatedChanged = composer.f(detailsState) or (settingsBits == 4 || composer.h(settings)) or
            (artistIdBits == 32) or (viewModelBits == 8388608 || composer.h(libraryViewModel)) or composer.h(api)
        var releasesUpdatedSlot = composer.O()
        if (releasesUpdatedChanged || releasesUpdatedSlot === empty) {
            val releasesUpdated = ReleasesUpdatedEffect(settings, detailsState, artistId, libraryViewModel, api, null)
            composer.j0(releasesUpdated)
            releasesUpdatedSlot = releasesUpdated
        }
        n59.l(composer, currentReleases, releasesUpdatedSlot as Function2<Any?, Any?, Any?>)
        val expandedReleaseKey = expandedReleaseState.value as String?
        val scrollResetChanged = composer.d(displayMode.ordinal) or composer.f(expandedReleaseState) or
            composer.h(otherReleases) or composer.f(listState)
        var scrollResetSlot = composer.O()
        if (scrollResetChanged || scrollResetSlot === empty) {
            // Takes the display mode, the other releases and the expanded key, and is keyed on the
            // same three values.
            scrollResetSlot = ScrollResetEffect(displayMode, otherReleases, listState, expandedReleaseState, null, 6.toByte())
            composer.j0(scrollResetSlot)
        }
        n59.m(expandedReleaseKey, displayMode, otherReleases, scrollResetSlot as Function2<Any?, Any?, Any?>, composer)
        val refreshing = refreshingState.value as Boolean
        val refreshChanged = composer.h(scope) or composer.f(refreshingState) or (artistIdBits == 32) or
            composer.f(detailsState) or (nameBits == 256) or (imageBits == 2048) or (linkBits == 16384) or
            (sourceBits == 131072) or composer.h(api) or composer.d(provider.ordinal)
        var refreshSlot = composer.O()
        if (refreshChanged || refreshSlot === empty) {
            // The pull-to-refresh action captures the current artist identity and provider, so it
            // is rebuilt when any of them changes.
            val refresh = ArtistRefreshAction(
                scope, refreshingState, artistId, detailsState, artistName, artistImage, artistLink, source, api,
                provider,
            )
            composer.j0(refresh)
            refreshSlot = refresh
        }
        dz7.d(
            refreshing, refreshSlot as () -> Unit, null,
            im0.W(
                -1712357388,
                ArtistTracksContent(
                    listState, onBack, detailsState, artistId, artistName, artistLink, source, artistImage,
                    currentHost, addedToPlaylistState, searchRequestState, trackCountState, tracksState, sortOrder,
                    sortDialogVisibleState, sortedTracks, cachedTracksState, playback, scope, api, libraryViewModel,
                    settings, onOpenPlayer, playlistErrorState, playlistDialogState, options, host, context,
                    loadingMoreState, trackErrorState, provider, otherReleases, displayMode, displayModeKeyState,
                    releaseStatusState, expandedReleaseState, releaseTracksState, actions, releaseRequests,
                    artistReleases, releaseFilterState, favoritesId, favoriteIndex, tracksCacheKey,
                ),
                composer,
            ),
            composer, 3072, 4,
        )
        // The sort dialog exists only while sortDialogVisibleState is true; selecting or
        // dismissing goes through the two actions built here.
        if (sortDialogVisibleState.value as Boolean) {
            composer.a0(1226479747)
            val sortSelectChanged = composer.f(sortOrderKeyState) or composer.f(sortDialogVisibleState)
            var sortSelectSlot = composer.O()
            if (sortSelectChanged || sortSelectSlot === empty) {
                sortSelectSlot = SortOrderSelectAction(sortOrderKeyState, sortDialogVisibleState, 1.toByte())
                composer.j0(sortSelectSlot)
            }
            val onSortSelected = sortSelectSlot as Function1<Any?, Any?>
            val sortDismissChanged = composer.f(sortDialogVisibleState)
            var sortDismissSlot = composer.O()
            if (sortDismissChanged || sortDismissSlot === empty) {
                sortDismissSlot = StateDismissAction(sortDialogVisibleState, 22.toByte())
                composer.j0(sortDismissSlot)
            }
            SortOrderDialog(sortOrder, onSortSelected, sortDismissSlot as () -> Unit, composer, 0)
            composer.s()
        } else {
            composer.a0(1226730568)
            composer.s()
        }
        val dialogRequest = playlistDialogState.value as PlaylistDialogRequest?
        if (dialogRequest == null) {
            composer.a0(1226853079)
            composer.s()
        } else {
            composer.a0(1226853080)
            val trackId = dialogRequest.trackId
            val title = dialogRequest.title
            val artist = dialogRequest.artist
            val artworkUrl = dialogRequest.artworkUrl
            val playlists = playlistsState.value as List<*>
            val saving = playlistSavingState.value as Boolean
            val error = playlistErrorState.value as String?
            val dialogDismissChanged = composer.f(playlistSavingState) or composer.f(playlistDialogState) or
                composer.f(playlistErrorState)
            var dialogDismissSlot = composer.O()
            if (dialogDismissChanged || dialogDismissSlot === empty) {
                dialogDismissSlot = PlaylistDialogDismissAction(
                    playlistSavingState, playlistDialogState, playlistErrorState, 1.toByte(),
                )
                composer.j0(dialogDismissSlot)
            }
            val onDismiss = dialogDismissSlot as () -> Unit
            val addChanged = composer.f(playlistDialogState) or composer.f(playlistSavingState) or
                composer.f(playlistErrorState) or composer.h(scope) or
                (viewModelBits == 8388608 || composer.h(libraryViewModel)) or composer.f(playlistsState) or
                composer.f(addedToPlaylistState)
            var addSlot = composer.O()
            if (addChanged || addSlot === empty) {
                // Adding a track needs the saving and error holders, so the dialog can show
                // progress and failure, and addedToPlaylistState to record the result.
                val add = AddToPlaylistAction(
                    scope, playlistDialogState, playlistSavingState, playlistErrorState, libraryViewModel,
                    playlistsState, addedToPlaylistState,
                )
                composer.j0(add)
                addSlot = add
            }
            AddToPlaylistDialog(
                trackId, title, artist, artworkUrl, playlists, saving, error, onDismiss,
                addSlot as Function2<Any?, Any?, Any?>, composer, 6,
            )
            composer.s()
        }
    } else {
        composer.U()
    }
    // The restart receives every parameter except composer, and the caller's original changed
    // rather than dirty.
    val scopeUpdate = composer.t()
    if (scopeUpdate != null) {
        scopeUpdate.e(
            ArtistTracksScreenRestart(
                host, artistId, artistName, artistImage, artistLink, source, playback, libraryViewModel, api,
                options, settings, onBack, onOpenPlayer, actions, changed,
            ),
        )
    }
}
