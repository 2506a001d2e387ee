package unnamed

import android.content.Context
import java.util.Locale
import music.aoi.shared.api.BackendApi

val searchKeywords: List<String> = listOf(
    "slowed", "sped up", "speed up", "nightcore", "reverb", "8d",
    "karaoke", "remix", "cover", "кавер"
)

lateinit var artworkMapSaver: StateSaver

lateinit var reservedTerms: Set<*>

// Search screen: query state, cached results, the results list and the add-to-playlist sheet.
// Each parameter's changed state is packed into the two flag masks checked before recomposing.
fun showAddToPlaylistDialog(
    session: AuthSessionManager,
    library: LibraryStore,
    downloads: DownloadTarget?,
    api: BackendApi,
    authToken: String,
    player: AudioPlayer,
    onQueryCommitted: Function1<Any?, Unit>,
    onOpenPlayer: Function0<Unit>,
    onOpenArtist: Function1<Any?, Unit>,
    onOpenAlbum: Function1<Any?, Unit>,
    onOpenPlaylist: Function1<Any?, Unit>,
    playlistId: String?,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(-1151268862)
    // Each parameter gets a 3-bit slot above bit 0, ten slots in all. Within a slot the middle
    // value (4 for session, 32 for library, and so on) means the instance differs from last time,
    // and the low value (2, 16, …) means it is the same. The caller's own bits in changed are kept
    // by the leading or.
    val dirty = changed or
        (if (composer.changedInstance(session)) 4 else 2) or
        (if (composer.changedInstance(library)) 32 else 16) or
        (if (composer.changedInstance(downloads)) 256 else 128) or
        (if (composer.changedInstance(api)) 2048 else 1024) or
        (if (composer.changed(authToken)) 16384 else 8192) or
        (if (composer.changedInstance(player)) 131072 else 65536) or
        (if (composer.changedInstance(onQueryCommitted)) 1048576 else 524288) or
        (if (composer.changedInstance(onOpenPlayer)) 8388608 else 4194304) or
        (if (composer.changedInstance(onOpenArtist)) 67108864 else 33554432) or
        (if (composer.changedInstance(onOpenAlbum)) 536870912 else 268435456)
    // dirty already holds bit 0 plus ten 3-bit slots (31 bits), so the last two parameters start
    // again at bit 1 in a second mask.
    val dirty1 = (if (composer.changedInstance(onOpenPlaylist)) 4 else 2) or
        (if (composer.changed(playlistId)) 32 else 16)
    // The body is skipped only when all twelve slots show just their "same" bit (0x12492492 across
    // dirty, 18 across dirty1). Any slot reporting a change, or bit 0 set in dirty, makes it run.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        val context = composer.consume(AndroidLocals.localContext) as Context
        val storedText = session.searchText.value as String
        // rememberedValue() returns this sentinel when the slot has never been written. Each block
        // below compares against it by identity before creating its value once.
        val empty = ComposerSlots.EMPTY

        // Rebuilding the factory when the stored text changes means a fresh initial value uses the
        // latest text. rememberSaveable still keeps the existing value unless playlistId changes.
        val draftInitChanged = composer.changed(storedText)
        // Remembered slots are read back by position, so the order of the remember blocks below
        // must stay the same on every pass.
        var draftInit = composer.rememberedValue()
        if (draftInitChanged || draftInit === empty) {
            draftInit = StringStateFactory(storedText, 5.toByte())
            composer.updateRememberedValue(draftInit)
        }
        // Keyed on playlistId, so opening the screen for another playlist resets the draft instead
        // of restoring the old one.
        val draftState = Saveables.rememberSaveable(arrayOf<Any?>(playlistId), draftInit as Function0<*>, composer, 0) as UiState

        val fieldInitChanged = composer.changed(storedText)
        var fieldInit = composer.rememberedValue()
        if (fieldInitChanged || fieldInit === empty) {
            fieldInit = StringStateFactory(storedText, 6.toByte())
            composer.updateRememberedValue(fieldInit)
        }
        val fieldState = Saveables.rememberSaveableState(
            arrayOf<Any?>(playlistId),
            StateSaver(SaverSaveFn(9.toByte()), SaverRestoreFn(19.toByte())),
            fieldInit as Function0<*>,
            composer,
            384
        ) as UiState

        // Session slot bits. 4 means the caller already reported a new session, so changedInstance
        // is not needed to decide.
        val sessionBits = dirty and 0xe
        val queryInitChanged = sessionBits == 4 || composer.changedInstance(session)
        var queryInit = composer.rememberedValue()
        if (queryInitChanged || queryInit === empty) {
            queryInit = SessionStateFactory(session, 8.toByte())
            composer.updateRememberedValue(queryInit)
        }
        val queryState = Saveables.rememberSaveable(arrayOf<Any?>(playlistId), queryInit as Function0<*>, composer, 0) as UiState

        val typeInitChanged = sessionBits == 4 || composer.changedInstance(session)
        var typeInit = composer.rememberedValue()
        if (typeInitChanged || typeInit === empty) {
            typeInit = SessionStateFactory(session, 9.toByte())
            composer.updateRememberedValue(typeInit)
        }
        val typeState = Saveables.rememberSaveable(arrayOf<Any?>(playlistId), typeInit as Function0<*>, composer, 0) as UiState

        var expandedInit = composer.rememberedValue()
        if (expandedInit === empty) {
            expandedInit = DefaultStateFactory(27.toByte())
            composer.updateRememberedValue(expandedInit)
        }
        // An empty inputs array means this state is never reset by a key change, only created once
        // and restored after recreation.
        val expandedState = Saveables.rememberSaveable(arrayOf<Any?>(), expandedInit as Function0<*>, composer, 48) as UiState

        val focusControl = composer.consume(UiLocals.focusControl) as FocusControl
        val keyboard = composer.consume(UiLocals.keyboardControl) as KeyboardControl
        var scopeValue = composer.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = Effects.createCoroutineScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as UiScope
        var focusValue = composer.rememberedValue()
        if (focusValue === empty) {
            focusValue = FocusTarget()
            composer.updateRememberedValue(focusValue)
        }
        val focusTarget = focusValue as FocusTarget

        val recentState = FlowStates.collectAsState(session.recentQueries, EmptyItems.INSTANCE, composer, 48)
        val playlistsState = FlowStates.collectAsState(library.playlists, EmptyItems.INSTANCE, composer, 48)
        val savedTracksState = FlowStates.collectAsState(library.savedTracks, EmptyItems.INSTANCE, composer, 48)
        val settingsState = FlowStates.collectAsState(session.searchSettings, SearchSettings(), composer, 64)

        // null when there is no favourites playlist; ranking and favourite lookups below depend on
        // that.
        val favoriteId = (playlistsState.value as List<Playlist>).firstOrNull { Playlists.isFavorites(it) }?.id
        val otherPlaylists = (playlistsState.value as List<Playlist>).filterNot { Playlists.isFavorites(it) }
        // null when playlistId is null or names no loaded playlist.
        val currentPlaylist = (playlistsState.value as List<Playlist>).firstOrNull { it.id == playlistId }
        // At most five recent queries; fewer if the flow holds fewer.
        val recentQueries = (recentState.value as List<*>).take(5)

        val providerKey = readSettings(settingsState).provider.key
        val query = readQuery(queryState)
        val type = readSearchType(typeState)
        // Boolean or evaluates every changed() call, so each compared value is checked on every
        // pass, not only up to the first change.
        val keyChanged = composer.changed(query) or composer.changedInt(type.ordinal) or composer.changed(providerKey)
        var cacheKeyValue = composer.rememberedValue()
        if (keyChanged || cacheKeyValue === empty) {
            val rawQuery = readQuery(queryState)
            val typeKey = readSearchType(typeState).key
            // The key ignores surrounding spaces and letter case. For example, "  Daft Punk " with
            // type key t and provider key p gives "daft punk|t|p". Locale.ROOT keeps lowercasing
            // independent of the device locale.
            cacheKeyValue = rawQuery.trim().lowercase(Locale.ROOT) + "|" + typeKey + "|" + providerKey
            composer.updateRememberedValue(cacheKeyValue)
        }
        val cacheKey = cacheKeyValue as String

        // These keys use the trimmed query without lowercasing, so a case-only edit resets the
        // scroll state while cacheKey stays the same.
        val scrollKeys = arrayOf<Any?>(readQuery(queryState).trim(), readSearchType(typeState), providerKey)
        val cacheKeyChanged = composer.changed(cacheKey)
        var scrollInit = composer.rememberedValue()
        if (cacheKeyChanged || scrollInit === empty) {
            scrollInit = StringStateFactory(cacheKey, 7.toByte())
            composer.updateRememberedValue(scrollInit)
        }
        // The initial scroll factory is rebuilt from cacheKey, so a new key starts from that key's
        // state.
        val listState = Saveables.rememberSaveableWith(scrollKeys, ListScrollState.saver, scrollInit as Function0<*>, composer, 0) as ListScrollState

        // Results requested per page for each search type.
        val pageSize = when (readSearchType(typeState).ordinal) {
            1 -> 20
            2 -> 10
            3 -> 5
            else -> 20
        }

        // produceState starts at EmptyEntries, so savedById is empty until the producer first
        // yields.
        val savedTracks = savedTracksState.value as List<*>
        val savedByIdChanged = composer.changed(savedTracksState)
        var savedByIdProducer = composer.rememberedValue()
        if (savedByIdChanged || savedByIdProducer === empty) {
            savedByIdProducer = StateProducer(savedTracksState, null, 3.toByte())
            composer.updateRememberedValue(savedByIdProducer)
        }
        val savedByIdState = Producers.produceState(EmptyEntries.INSTANCE, savedTracks, savedByIdProducer as Function2<*, *, *>, composer, 6)

        val savedTracksForIndex = savedTracksState.value as List<*>
        val savedIndexChanged = composer.changed(savedTracksState)
        var savedIndexProducer = composer.rememberedValue()
        if (savedIndexChanged || savedIndexProducer === empty) {
            savedIndexProducer = StateProducer(savedTracksState, null, 2.toByte())
            composer.updateRememberedValue(savedIndexProducer)
        }
        val savedIndexState = Producers.produceState(EmptyEntries.INSTANCE, savedTracksForIndex, savedIndexProducer as Function2<*, *, *>, composer, 6)

        val savedTracksForFavorites = savedTracksState.value as List<*>
        val favoritesChanged = composer.changed(favoriteId) or composer.changed(savedTracksState)
        var favoritesProducer = composer.rememberedValue()
        if (favoritesChanged || favoritesProducer === empty) {
            favoritesProducer = FavoriteProducer(favoriteId, savedTracksState, null, 3.toByte())
            composer.updateRememberedValue(favoritesProducer)
        }
        val favoriteTracksState = Producers.produceStateFor(
            EmptyItems.INSTANCE,
            savedTracksForFavorites,
            favoriteId,
            favoritesProducer as Function2<*, *, *>,
            composer,
            6
        )

        // Initial value for the favourites maps until the producer yields, so readers never see
        // null.
        val emptyMaps = ResultMaps(
            EmptyEntries.INSTANCE,
            EmptyEntries.INSTANCE,
            EmptyEntries.INSTANCE,
            EmptyEntries.INSTANCE,
            EmptyEntries.INSTANCE
        )
        val favoriteTracks = favoriteTracksState.value as List<*>
        val favoriteMapsChanged = composer.changed(favoriteTracksState)
        var favoriteMapsProducer = composer.rememberedValue()
        if (favoriteMapsChanged || favoriteMapsProducer === empty) {
            favoriteMapsProducer = StateProducer(favoriteTracksState, null, 1.toByte())
            composer.updateRememberedValue(favoriteMapsProducer)
        }
        val favoriteMapsState = Producers.produceState(emptyMaps, favoriteTracks, favoriteMapsProducer as Function2<*, *, *>, composer, 0)

        // Plain state, not saveable. The track list and page are lost on recreation while offset,
        // loading and counters are restored.
        var tracksValue = composer.rememberedValue()
        if (tracksValue === empty) {
            tracksValue = States.mutableStateOf(EmptyItems.INSTANCE)
            composer.updateRememberedValue(tracksValue)
        }
        val tracksState = tracksValue as UiState

        var pageValue = composer.rememberedValue()
        if (pageValue === empty) {
            pageValue = States.mutableStateOf(null)
            composer.updateRememberedValue(pageValue)
        }
        val pageState = pageValue as UiState

        var loadingInit = composer.rememberedValue()
        if (loadingInit === empty) {
            loadingInit = DefaultStateFactory(28.toByte())
            composer.updateRememberedValue(loadingInit)
        }
        val loadingState = Saveables.rememberSaveable(arrayOf<Any?>(), loadingInit as Function0<*>, composer, 48) as UiState

        var offsetInit = composer.rememberedValue()
        if (offsetInit === empty) {
            offsetInit = DefaultStateFactory(29.toByte())
            composer.updateRememberedValue(offsetInit)
        }
        val offsetState = Saveables.rememberSaveable(arrayOf<Any?>(), offsetInit as Function0<*>, composer, 48) as UiState

        var hasMoreInit = composer.rememberedValue()
        if (hasMoreInit === empty) {
            hasMoreInit = SearchStateFactory(0.toByte())
            composer.updateRememberedValue(hasMoreInit)
        }
        val hasMoreState = Saveables.rememberSaveable(arrayOf<Any?>(), hasMoreInit as Function0<*>, composer, 48) as UiState

        var loadedCountInit = composer.rememberedValue()
        if (loadedCountInit === empty) {
            loadedCountInit = SearchStateFactory(2.toByte())
            composer.updateRememberedValue(loadedCountInit)
        }
        val loadedCountState = Saveables.rememberSaveable(arrayOf<Any?>(), loadedCountInit as Function0<*>, composer, 48) as UiState

        var loadingMoreInit = composer.rememberedValue()
        if (loadingMoreInit === empty) {
            loadingMoreInit = SearchStateFactory(1.toByte())
            composer.updateRememberedValue(loadingMoreInit)
        }
        val loadingMoreState = Saveables.rememberSaveable(arrayOf<Any?>(), loadingMoreInit as Function0<*>, composer, 48) as UiState

        var errorValue = composer.rememberedValue()
        if (errorValue === empty) {
            errorValue = States.mutableStateOf(null)
            composer.updateRememberedValue(errorValue)
        }
        val errorState = errorValue as UiState

        var retryInit = composer.rememberedValue()
        if (retryInit === empty) {
            retryInit = SearchStateFactory(3.toByte())
            composer.updateRememberedValue(retryInit)
        }
        val retryState = Saveables.rememberSaveable(arrayOf<Any?>(), retryInit as Function0<*>, composer, 48) as UiState

        var requestIdValue = composer.rememberedValue()
        if (requestIdValue === empty) {
            requestIdValue = States.mutableStateOf(0)
            composer.updateRememberedValue(requestIdValue)
        }
        val requestIdState = requestIdValue as UiState

        var committedInit = composer.rememberedValue()
        if (committedInit === empty) {
            committedInit = SearchStateFactory(4.toByte())
            composer.updateRememberedValue(committedInit)
        }
        val committedState = Saveables.rememberSaveable(arrayOf<Any?>(), committedInit as Function0<*>, composer, 48) as UiState

        var pickerValue = composer.rememberedValue()
        if (pickerValue === empty) {
            pickerValue = States.mutableStateOf(null)
            composer.updateRememberedValue(pickerValue)
        }
        val pickerState = pickerValue as UiState

        // Both caches are shared objects, so they live beyond this screen's composition.
        val resultCache = SearchCaches.resultCache
        val pageCache = SearchCaches.pageCache
        var requestedValue = composer.rememberedValue()
        if (requestedValue === empty) {
            // Insertion-ordered and remembered across recompositions, but not saved across
            // recreation.
            requestedValue = LinkedHashSet<Any?>()
            composer.updateRememberedValue(requestedValue)
        }
        val requestedIds = requestedValue as LinkedHashSet<*>

        val tracksForSnapshot = readTracks(tracksState)
        val queryForSnapshot = readQuery(queryState)
        val savedById = savedByIdState.value as Map<*, *>
        // Only the flip between empty and non-empty saved tracks refreshes the snapshot. Saving or
        // removing a track while results are shown does not regroup or re-rank them.
        val savedEmpty = savedById.isEmpty()
        val snapshotChanged = composer.changed(tracksForSnapshot) or composer.changed(queryForSnapshot) or
            composer.changed(favoriteId) or composer.changedBoolean(savedEmpty)
        var snapshotValue = composer.rememberedValue()
        if (snapshotChanged || snapshotValue === empty) {
            snapshotValue = savedByIdState.value as Map<*, *>
            composer.updateRememberedValue(snapshotValue)
        }
        val savedSnapshot = snapshotValue as Map<*, *>

        val tracksForGroups = readTracks(tracksState)
        val providerForGroups = readSettings(settingsState).provider
        val queryForGroups = readQuery(queryState)
        val groupsChanged = composer.changed(tracksForGroups) or composer.changedInt(providerForGroups.ordinal) or
            composer.changed(queryForGroups) or composer.changed(favoriteId) or composer.changed(savedSnapshot)
        var groupsValue = composer.rememberedValue()
        if (groupsChanged || groupsValue === empty) {
            // Grouping reads the snapshot rather than the live map, for the same reason.
            groupsValue = groupTracks(
                readTracks(tracksState),
                readSettings(settingsState).provider,
                readQuery(queryState),
                favoriteId,
                savedSnapshot
            )
            composer.updateRememberedValue(groupsValue)
        }
        val groups = groupsValue as List<*>

        val queryForRanking = readQuery(queryState)
        val rankingChanged = composer.changed(groups) or composer.changed(queryForRanking) or
            composer.changed(favoriteId) or composer.changed(savedSnapshot)
        var rankedValue = composer.rememberedValue()
        if (rankingChanged || rankedValue === empty) {
            val filtered = filterByQuery(readQuery(queryState), groups)
            rankedValue = filtered
            val rankingQuery = readQuery(queryState)
            // Groups are only reordered by relevance when there is a favourites playlist to weigh against.
            if (favoriteId != null && filtered.size >= 2) {
                val parsed = parseQuery(rankingQuery)
                val comparator = RelevanceComparator(rankingQuery, parsed, favoriteId, savedSnapshot)
                // sortedWith is stable, so groups the comparator ranks equal keep their filtered
                // order.
                rankedValue = filtered.sortedWith(ComparatorAdapter(comparator, 16.toByte()))
            }
            composer.updateRememberedValue(rankedValue)
        }
        val rankedGroups = rankedValue as List<*>

        val tracksForEntities = readTracks(tracksState)
        val typeForEntities = readSearchType(typeState)
        val providerForEntities = readSettings(settingsState).provider
        val entitiesChanged = composer.changed(tracksForEntities) or composer.changedInt(typeForEntities.ordinal) or
            composer.changedInt(providerForEntities.ordinal)
        var entitiesValue = composer.rememberedValue()
        if (entitiesChanged || entitiesValue === empty) {
            val ordinal = readSearchType(typeState).ordinal
            // Entities exist only for search type ordinals 2 and 3; every other type gets an empty
            // list.
            entitiesValue = if (ordinal != 2 && ordinal != 3) {
                EmptyItems.INSTANCE
            } else {
                collectEntities(readTracks(tracksState), readSettings(settingsState).provider)
            }
            composer.updateRememberedValue(entitiesValue)
        }
        val entities = entitiesValue as List<*>

        val groupArtKeys = arrayOf<Any?>(readQuery(queryState), readSearchType(typeState))
        var groupArtInit = composer.rememberedValue()
        if (groupArtInit === empty) {
            groupArtInit = SearchStateFactory(5.toByte())
            composer.updateRememberedValue(groupArtInit)
        }
        val groupArtState = Saveables.rememberSaveableWith(groupArtKeys, artworkMapSaver, groupArtInit as Function0<*>, composer, 384) as UiState

        val entityArtKeys = arrayOf<Any?>(readQuery(queryState), readSearchType(typeState))
        var entityArtInit = composer.rememberedValue()
        if (entityArtInit === empty) {
            entityArtInit = SearchStateFactory(6.toByte())
            composer.updateRememberedValue(entityArtInit)
        }
        val entityArtState = Saveables.rememberSaveableWith(entityArtKeys, artworkMapSaver, entityArtInit as Function0<*>, composer, 384) as UiState

        val tracksForDisplay = readTracks(tracksState)
        val typeForDisplay = readSearchType(typeState)
        val groupArt = groupArtState.value as Map<*, *>
        val entityArt = entityArtState.value as Map<*, *>
        val displayChanged = composer.changed(tracksForDisplay) or composer.changedInt(typeForDisplay.ordinal) or
            composer.changed(rankedGroups) or composer.changed(entities) or composer.changed(groupArt) or
            composer.changed(entityArt)
        var displayValue = composer.rememberedValue()
        if (displayChanged || displayValue === empty) {
            // Ordinal 1 shows ranked groups and 2 and 3 show entities, each paired with artwork
            // looked up by id. The artwork is null until loaded. Any other type shows the raw
            // tracks.
            displayValue = when (readSearchType(typeState).ordinal) {
                1 -> (rankedGroups as List<TrackGroup>).map {
                    groupWithArtwork(it, (groupArtState.value as Map<*, *>)[it.id] as String?)
                }
                2, 3 -> (entities as List<SearchEntity>).map {
                    entityWithArtwork(it, (entityArtState.value as Map<*, *>)[it.id] as String?)
                }
                else -> readTracks(tracksState)
            }
            composer.updateRememberedValue(displayValue)
        }
        val displayList = displayValue as List<*>

        val typeForError = readSearchType(typeState)
        val currentError = errorState.value as SearchError?
        val currentPage = pageState.value as SearchPage?
        val errorChanged = composer.changedInt(typeForError.ordinal) or composer.changed(currentError) or
            composer.changed(currentPage) or composer.changed(displayList)
        var showErrorValue = composer.rememberedValue()
        if (errorChanged || showErrorValue === empty) {
            // An error is shown only while one is set. For types mapped to 4, it shows while no
            // page has loaded or the page reports more. Otherwise it shows only over an empty
            // list, so earlier results stay visible.
            val show = if (errorState.value != null) {
                when (SearchUiWhenMappings.searchTypes[readSearchType(typeState).ordinal]) {
                    4 -> (pageState.value as SearchPage?) == null || (pageState.value as SearchPage?)?.hasMore() == true
                    else -> displayList.isEmpty()
                }
            } else {
                false
            }
            showErrorValue = show
            composer.updateRememberedValue(showErrorValue)
        }
        val showError = showErrorValue as Boolean

        val pageForArtwork = pageState.value as SearchPage?
        val artworkKeys = arrayOf<Any?>(
            readQuery(queryState),
            readSearchType(typeState),
            entities,
            pageForArtwork?.cursor,
            entityArtState.value as Map<*, *>,
            readSettings(settingsState).provider
        )
        // Library slot; 32 means the caller reported a new library instance.
        val libraryBits = dirty and 0x70
        val artworkChanged = composer.changed(queryState) or composer.changed(typeState) or
            composer.changedInstance(entities) or composer.changed(entityArtState) or
            (libraryBits == 32 || composer.changedInstance(library)) or composer.changedInstance(api) or
            composer.changed(settingsState)
        var artworkEffect = composer.rememberedValue()
        if (artworkChanged || artworkEffect === empty) {
            artworkEffect = ArtworkLoader(
                entities, queryState, typeState, pageState, library, api, entityArtState, settingsState, null
            )
            composer.updateRememberedValue(artworkEffect)
        }
        // Including the page cursor and the artwork map in the keys restarts artwork loading when
        // a new page arrives or artwork changes.
        Effects.launchedEffectFor(artworkKeys, artworkEffect as Function2<*, *, *>, composer)

        val draftText = draftState.value as String
        val typeForDraft = readSearchType(typeState)
        val draftChanged = (sessionBits == 4 || composer.changedInstance(session)) or
            composer.changed(draftState) or composer.changed(typeState)
        var draftEffect = composer.rememberedValue()
        if (draftChanged || draftEffect === empty) {
            draftEffect = QuerySaveEffect(session, draftState, typeState, null, 18.toByte())
            composer.updateRememberedValue(draftEffect)
        }
        // Restarts whenever the draft text or the search type changes.
        Effects.launchedEffectPair(draftText, typeForDraft, draftEffect as Function2<*, *, *>, composer)

        val restoreChanged = composer.changed(listState) or composer.changed(cacheKey)
        var restoreEffect = composer.rememberedValue()
        if (restoreChanged || restoreEffect === empty) {
            restoreEffect = ScrollRestoreEffect(listState, cacheKey, null, 1.toByte())
            composer.updateRememberedValue(restoreEffect)
        }
        Effects.launchedEffectPair(listState, cacheKey, restoreEffect as Function2<*, *, *>, composer)

        val saveChanged = composer.changed(listState) or composer.changed(cacheKey)
        var saveEffect = composer.rememberedValue()
        if (saveChanged || saveEffect === empty) {
            // When cacheKey changes, the previous effect is disposed before the new one starts.
            // Because this disposer captured the old key, the scroll position is stored under the
            // old key before the new key's position is restored.
            saveEffect = ScrollSaveDisposer(listState, cacheKey, 23.toByte())
            composer.updateRememberedValue(saveEffect)
        }
        Effects.disposableEffect(cacheKey, saveEffect as Function1<*, *>, composer)

        // The retry count is a key, so bumping it reruns the search for an unchanged query, type
        // and provider.
        val searchKeys = arrayOf<Any?>(
            readQuery(queryState),
            readSearchType(typeState),
            providerKey,
            (retryState.value as Number).toInt()
        )
        // authToken slot; 16384 means the caller passed a different token.
        val tokenBits = dirty and 0xe000
        val searchChanged = composer.changed(queryState) or composer.changed(committedState) or
            composer.changed(hasMoreState) or composer.changed(loadedCountState) or
            composer.changed(loadingState) or composer.changed(offsetState) or composer.changed(typeState) or
            composer.changed(providerKey) or composer.changed(retryState) or composer.changed(loadingMoreState) or
            composer.changedInstance(pageCache) or composer.changedInstance(resultCache) or
            composer.changed(cacheKey) or composer.changed(listState) or composer.changed(settingsState) or
            composer.changedInstance(api) or composer.changedInt(pageSize) or (tokenBits == 16384)
        var searchEffect = composer.rememberedValue()
        if (searchChanged || searchEffect === empty) {
            searchEffect = SearchEffect(
                providerKey, pageCache, resultCache, queryState, errorState, committedState, hasMoreState,
                loadedCountState, loadingState, offsetState, tracksState, pageState, typeState, retryState,
                requestIdState, loadingMoreState, cacheKey, listState, settingsState, api, pageSize, authToken, null
            )
            composer.updateRememberedValue(searchEffect)
        }
        Effects.launchedEffectFor(searchKeys, searchEffect as Function2<*, *, *>, composer)

        val queryForCache = readQuery(queryState)
        val typeForCache = readSearchType(typeState)
        val cachedChanged = composer.changed(queryState) or composer.changed(typeState) or
            composer.changedInstance(api) or composer.changed(providerKey) or composer.changedInstance(resultCache) or
            composer.changed(loadingState) or composer.changed(offsetState)
        var cachedEffect = composer.rememberedValue()
        if (cachedChanged || cachedEffect === empty) {
            cachedEffect = CachedResultsEffect(
                providerKey, resultCache, queryState, typeState, api, tracksState, loadingState, offsetState, null
            )
            composer.updateRememberedValue(cachedEffect)
        }
        // Keyed only on query, provider and type, so page loads and offset changes do not restart
        // it.
        Effects.launchedEffectTriple(queryForCache, providerKey, typeForCache, cachedEffect as Function2<*, *, *>, composer)

        val committedText = committedState.value as String
        // 1048576 in this slot means a new onQueryCommitted callback was passed.
        val callbackChanged = composer.changed(committedState) or ((dirty and 0x380000) == 1048576)
        var callbackEffect = composer.rememberedValue()
        if (callbackChanged || callbackEffect === empty) {
            callbackEffect = QueryCallbackEffect(onQueryCommitted, committedState, null, 1.toByte())
            composer.updateRememberedValue(callbackEffect)
        }
        // Runs again each time the committed text changes.
        Effects.launchedEffectSingle(composer, committedText, callbackEffect as Function2<*, *, *>)

        val typeForPlayback = readSearchType(typeState)
        val queryForPlayback = readQuery(queryState)
        val pageForPlayback = pageState.value as SearchPage?
        val playbackState = player.playbackState()
        // albumId and id are read from two separate currentTrack() calls.
        val playingTrack = player.currentTrack()
        val playingAlbumId = playingTrack?.albumId
        val playingTrackAgain = player.currentTrack()
        // The keys include the playing album, track id and play state, so the effect restarts on
        // each playback change as well as on new results.
        val playbackKeys = arrayOf<Any?>(
            typeForPlayback,
            queryForPlayback,
            pageForPlayback,
            groups,
            playbackState,
            playingAlbumId,
            playingTrackAgain?.id,
            player.isPlaying()
        )
        // Player slot; 131072 means the caller passed a different player.
        val playerBits = dirty and 0x70000
        val playbackChanged = composer.changed(queryState) or composer.changed(hasMoreState) or
            composer.changed(typeState) or composer.changedInstance(rankedGroups) or
            (playerBits == 131072 || composer.changedInstance(player)) or
            composer.changedInstance(requestedIds) or composer.changedInstance(api)
        var playbackEffect = composer.rememberedValue()
        if (playbackChanged || playbackEffect === empty) {
            playbackEffect = PlaybackSyncEffect(
                rankedGroups, player, requestedIds, queryState, hasMoreState, typeState, pageState, api, null
            )
            composer.updateRememberedValue(playbackEffect)
        }
        Effects.launchedEffectFor(playbackKeys, playbackEffect as Function2<*, *, *>, composer)

        // Restarts when the number of loaded tracks or the offset changes, as well as on a new
        // query or type.
        val loadMoreKeys = arrayOf<Any?>(
            readQuery(queryState),
            readSearchType(typeState),
            readTracks(tracksState).size,
            readOffset(offsetState)
        )
        val loadMoreChanged = composer.changed(queryState) or composer.changed(typeState) or
            composer.changed(offsetState) or composer.changed(listState) or composer.changed(hasMoreState) or
            composer.changed(loadedCountState) or composer.changed(loadingMoreState) or
            composer.changedInstance(api) or composer.changedInt(pageSize) or composer.changed(providerKey) or
            composer.changed(committedState) or (tokenBits == 16384) or composer.changed(loadingState)
        var loadMoreEffect = composer.rememberedValue()
        if (loadMoreChanged || loadMoreEffect === empty) {
            loadMoreEffect = LoadMoreEffect(
                queryState, typeState, offsetState, listState, hasMoreState, loadedCountState, loadingMoreState,
                api, pageSize, providerKey, authToken, committedState, tracksState, loadingState, null
            )
            composer.updateRememberedValue(loadMoreEffect)
        }
        Effects.launchedEffectFor(loadMoreKeys, loadMoreEffect as Function2<*, *, *>, composer)

        val modifier = SizeModifiers.fillMaxSize(BaseModifier.INSTANCE)
        // Bottom padding is 12 plus the navigation inset height. For example, a 48 inset gives 60.
        val padding = Paddings.paddingValues(
            16.0f,
            InsetMath.topPadding(AppTheme.current(composer).systemInsets, composer, 12.0f),
            16.0f,
            12.0f + (composer.consume(NavLocals.bottomInsets) as BottomInsets).height
        )
        val arrangement = SpacedArrangement(10.0f, true, AlignmentFn(19.toByte()))

        val contentChanged = composer.changed(fieldState) or composer.changed(typeState) or
            composer.changed(expandedState) or composer.changed(draftState) or composer.changed(queryState) or
            composer.changedInstance(coroutineScope) or
            (sessionBits == 4 || composer.changedInstance(session)) or composer.changed(committedState) or
            composer.changed(retryState) or composer.changedInstance(focusControl) or
            composer.changedInstance(recentQueries) or composer.changed(keyboard) or
            composer.changedInstance(currentPlaylist) or composer.changed(hasMoreState) or
            composer.changedInstance(displayList) or composer.changed(offsetState) or
            composer.changedBoolean(showError) or composer.changed(groupArtState) or
            composer.changed(entityArtState) or composer.changed(favoriteId) or composer.changed(savedByIdState) or
            composer.changed(savedIndexState) or composer.changed(favoriteMapsState) or
            (libraryBits == 32 || composer.changedInstance(library)) or composer.changedInstance(api) or
            (playerBits == 131072 || composer.changedInstance(player)) or
            ((dirty and 0x1c00000) == 8388608) or ((dirty and 0xe000000) == 67108864) or
            ((dirty and 0x70000000) == 536870912) or ((dirty1 and 0xe) == 4) or
            composer.changedInstance(rankedGroups) or composer.changedInstance(entities) or
            composer.changedInstance(otherPlaylists) or
            ((dirty and 0x380) == 256 || composer.changedInstance(downloads)) or
            composer.changedInstance(context) or composer.changed(loadedCountState)
        var listContent = composer.rememberedValue()
        if (contentChanged || listContent === empty) {
            listContent = SearchListContent(
                showError, displayList, focusTarget, fieldState, draftState, expandedState, queryState,
                coroutineScope, session, typeState, committedState, retryState, focusControl, recentQueries,
                currentPlaylist, errorState, tracksState, pageState, keyboard, hasMoreState, offsetState,
                groupArtState, entityArtState, favoriteId, library, api, player, onOpenPlayer, onOpenArtist,
                onOpenAlbum, onOpenPlaylist, savedByIdState, savedIndexState, favoriteMapsState, rankedGroups,
                entities, otherPlaylists, downloads, context, pickerState, loadedCountState
            )
            composer.updateRememberedValue(listContent)
        }
        LazyLists.lazyColumn(
            modifier, listState, padding, arrangement, null, null, false, null,
            listContent as Function1<*, *>, composer, 24582, 488
        )

        val request = pickerState.value as PlaylistPickerRequest?
        if (request == null) {
            // Both branches open a replace group with different keys. Showing or hiding the sheet
            // then swaps a whole group instead of misaligning the slots after it.
            composer.startReplaceGroup(-2066179656)
            composer.endReplaceGroup()
        } else {
            val track = request.track
            composer.startReplaceGroup(-2066179655)
            val title = TrackText.title(track)
            val artist = TrackText.artist(track)
            val artworkUrl = track.artworkUrl
            val album = track.album
            val selectedIds = request.playlistIds
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                // Remembered once; it captures only pickerState, which stays the same remembered
                // instance.
                dismiss = DismissAction(pickerState, 4.toByte())
                composer.updateRememberedValue(dismiss)
            }
            val addChanged = composer.changedInstance(coroutineScope) or
                (libraryBits == 32 || composer.changedInstance(library)) or composer.changedInstance(request) or
                composer.changed(committedState) or composer.changed(queryState) or
                (sessionBits == 4 || composer.changedInstance(session)) or composer.changed(typeState)
            var addAction = composer.rememberedValue()
            if (addChanged || addAction === empty) {
                // Rebuilt whenever the request changes, so the action always targets the track
                // currently in the sheet.
                addAction = AddToPlaylistAction(
                    coroutineScope, library, request, session, committedState, queryState, typeState
                )
                composer.updateRememberedValue(addAction)
            }
            val createChanged = composer.changedInstance(coroutineScope) or
                (libraryBits == 32 || composer.changedInstance(library)) or composer.changedInstance(request) or
                composer.changed(committedState) or composer.changed(queryState) or
                (sessionBits == 4 || composer.changedInstance(session)) or composer.changed(typeState)
            var createAction = composer.rememberedValue()
            if (createChanged || createAction === empty) {
                createAction = CreatePlaylistAction(
                    coroutineScope, library, request, session, committedState, queryState, typeState
                )
                composer.updateRememberedValue(createAction)
            }
            PlaylistPicker.sheet(
                "Добавить в плейлист",
                title,
                otherPlaylists,
                dismiss as Function0<*>,
                selectedIds,
                null,
                artist,
                artworkUrl,
                album,
                addAction as Function2<*, *, *>,
                null,
                createAction as Function1<*, *>,
                composer,
                3078,
                1056
            )
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing needs a restart scope. The restarter passes the
    // original changed bits, not dirty, so slots are recomputed on the next call.
    composer.endRestartGroup()?.updateScope(
        SearchScreenRestarter(
            session, library, downloads, api, authToken, player, onQueryCommitted, onOpenPlayer,
            onOpenArtist, onOpenAlbum, onOpenPlaylist, playlistId, changed
        )
    )
}
