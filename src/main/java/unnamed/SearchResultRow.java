/*
 * Renders one row of a search results list: from the scope, a row index, the composer and the
 * caller's change flags, it reads the SearchItem at that index, works out which provider's version
 * of it to show, and passes the result to SearchResultsKt's row renderers. In Tracks mode the item
 * is matched to a RawSearchGroup from trackGroups, and in Artists or Albums mode to an EntityGroup
 * from catalogGroups. Each group's chosen provider is read from a map state keyed by the group key
 * and turned into a best-matching item. From that item the row derives its click action, an
 * overflow menu, a trailing playlist or favorite action and provider-switch callbacks. Each
 * callback object is reused from the composer's stored slot and rebuilt only when a check on one
 * of its captured values is true or the slot holds ComposeDefaults.empty.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.SearchItem;

/**
 * Holds the list data, state holders and handlers that a single row needs; the constructor sets
 * every field once and invoke reads them on every call.
 */
public final class SearchResultRow implements cm2 {
    /**
     * Indexed by invoke's index argument, with each element cast to SearchItem; an index out of
     * range makes get throw IndexOutOfBoundsException.
     */
    public final List items;
    /**
     * Scanned only in Tracks mode for the RawSearchGroup whose key equals the item's search query;
     * the whole list is also handed to SearchSelectionTask.
     */
    public final List trackGroups;
    /**
     * Scanned only in Artists or Albums mode for the EntityGroup whose key equals the item's title
     * key.
     */
    public final List catalogGroups;
    /**
     * Passed to resolveSearchMatch and used as the entry owner for the favorite action; when it is
     * null, no favorite action is built.
     */
    public final String ownerId;
    /**
     * When non-null, the trailing action becomes this playlist's check-or-add action instead of
     * the favorite action, and its id is tested against the playlists that already hold the track.
     */
    public final PlaylistEntry selectedPlaylist;
    public final Function1 onProviderClick;
    /**
     * Map state from a track group's key to the provider chosen for that group; the row reads it
     * to pick the best match, and MultiActionFunction1 receives it for the provider switch.
     */
    public final wm4 groupProviders;
    public final BackendApi backendApi;
    public final PlaybackController playbackController;
    public final wm4 downloadState;
    public final CoroutineScope playerApi;
    public final AuthSessionManager libraryRepository;
    public final wm4 searchTypeState;
    public final Function0 onPlayClick;
    public final wm4 favoriteState;
    public final Function1 onArtistClick;
    public final Function1 onAlbumClick;
    public final LibraryStore shareNavigator;
    /**
     * Same role as groupProviders, but keyed by EntityGroup key for artist and album groups;
     * GroupSelectionHandler receives it.
     */
    public final wm4 catalogSelection;
    /**
     * Map state from a track id or stream id to the set of playlist ids that hold that track.
     */
    public final wm4 playlistMembership;
    public final wm4 providerSelections;
    public final wm4 searchConfigState;
    /**
     * Only its emptiness is read: a non-empty list adds the first menu entry.
     */
    public final ArrayList menuActions;
    public final OfflineStore waveState;
    public final Context appContext;
    /**
     * Used only by being passed to ActionTask2 for the first menu entry.
     */
    public final wm4 selectedProvider;

    public SearchResultRow(List items, List trackGroups, List catalogGroups,
                           String ownerId, PlaylistEntry selectedPlaylist,
                           Function1 onProviderClick,
                           wm4 groupProviders, BackendApi backendApi,
                           PlaybackController playbackController,
                           wm4 downloadState,
                           CoroutineScope playerApi,
                           AuthSessionManager libraryRepository,
                           wm4 searchTypeState,
                           Function0 onPlayClick,
                           wm4 favoriteState,
                           Function1 onArtistClick,
                           Function1 onAlbumClick,
                           LibraryStore shareNavigator,
                           wm4 catalogSelection,
                           wm4 playlistMembership,
                           wm4 providerSelections,
                           wm4 searchConfigState,
                           ArrayList menuActions, OfflineStore waveState,
                           Context appContext,
                           wm4 selectedProvider) {
        this.items = items;
        this.trackGroups = trackGroups;
        this.catalogGroups = catalogGroups;
        this.ownerId = ownerId;
        this.selectedPlaylist = selectedPlaylist;
        this.onProviderClick = onProviderClick;
        this.groupProviders = groupProviders;
        this.backendApi = backendApi;
        this.playbackController = playbackController;
        this.downloadState = downloadState;
        this.playerApi = playerApi;
        this.libraryRepository = libraryRepository;
        this.searchTypeState = searchTypeState;
        this.onPlayClick = onPlayClick;
        this.favoriteState = favoriteState;
        this.onArtistClick = onArtistClick;
        this.onAlbumClick = onAlbumClick;
        this.shareNavigator = shareNavigator;
        this.catalogSelection = catalogSelection;
        this.playlistMembership = playlistMembership;
        this.providerSelections = providerSelections;
        this.searchConfigState = searchConfigState;
        this.menuActions = menuActions;
        this.waveState = waveState;
        this.appContext = appContext;
        this.selectedProvider = selectedProvider;
    }

    /**
     * The arguments arrive untyped: o is the ComposeScope, o1 the row index, o2 the composer and
     * o3 the caller's change flags. It returns Unit.INSTANCE whether the body ran or was skipped.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        ComposeScope scope = (ComposeScope) o;
        int index = ((Number) o1).intValue();
        xm2 composer = (xm2) o2;
        int changedFlags = ((Number) o3).intValue();

        // Merge the caller's change flags with checks on the scope and the index.
        int dirty;
        // When bits 2 and 4 of the caller's flags are both zero, the check on scope supplies 4 or
        // 2; for example, changedFlags 0 with a true check gives 4.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }

        // Bits 16 and 32 play the same part for index; continuing the example, a true check on
        // index adds 32, so dirty becomes 36.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }

        // The second argument is false only when dirty & 0x93 equals 146, that is 128 + 16 + 2.
        // With dirty 36 the masked value is 0, so it is true; bit 128 can come only from the
        // caller's flags. When R returns false, U is called and nothing else in the body runs.
        boolean shouldExecute = composer.R(dirty & 1, (dirty & 0x93) != 146);
        if (!shouldExecute) {
            composer.U();
            return Unit.INSTANCE;
        }

        SearchItem item = (SearchItem) this.items.get(index);
        composer.a0(-302219275);

        // This track comes from the unresolved item and is the last fallback for resolvedTrack
        // when the chosen provider's item does not convert.
        TrackInfo track = TrackUtils.toTrack(item, true);

        wm4 searchTypeRef = searchTypeState;
        SearchFilter searchType = (SearchFilter) searchTypeRef.getValue();
        SearchFilter tracks = SearchFilter.Tracks;
        Iterable groups = this.trackGroups;

        // Find the group this result belongs to, matched by its key.
        RawSearchGroup trackGroup = null;
        // Track groups are searched only in Tracks mode. The loop keeps the first group whose
        // key equals the item's search query and leaves trackGroup null when none matches.
        if (searchType == tracks) {
            Iterator iterator = groups.iterator();
            while (true) {
                Object candidate;
                if (iterator.hasNext()) {
                    candidate = iterator.next();
                    if (!Objects2.safeEquals(((RawSearchGroup) candidate).key, SearchUiUtils.searchQuery(item))) {
                        continue;
                    }
                } else {
                    candidate = null;
                }
                trackGroup = (RawSearchGroup) candidate;
                break;
            }
        }

        EntityGroup catalogGroup = null;
        // Artists and Albums share one lookup, keyed by titleKey(item) rather than the search
        // query; like the track loop, it keeps the first equal key and leaves catalogGroup null
        // when none matches.
        if ((SearchFilter) searchTypeRef.getValue() == SearchFilter.Artists || (SearchFilter) searchTypeRef.getValue() == SearchFilter.Albums) {
            Iterator iterator = this.catalogGroups.iterator();
            while (true) {
                Object candidate;
                if (iterator.hasNext()) {
                    candidate = iterator.next();
                    if (!Objects2.safeEquals(((EntityGroup) candidate).key, SearchResultsKt.titleKey(item))) {
                        continue;
                    }
                } else {
                    candidate = null;
                }
                catalogGroup = (EntityGroup) candidate;
                break;
            }
        }

        wm4 providersState = groupProviders;
        // Both blocks run only when a group matched. They write only a debug line with the item
        // key, the group's platforms joined by commas and the provider currently stored for the
        // group.
        if (trackGroup != null) {
            String itemKey = SearchUiUtils.buildItemKey(item);
            String providerNames = CollectionUtils.joinValues(trackGroup.platforms, ",", null, null, null, 62);
            Object selected = ((Map) providersState.getValue()).get(trackGroup.key);
            Log.d("AoiSearch", HashUtils.buildLogMessage("track_group_resolved item=", itemKey, " groupProviders=", providerNames, " selected=").append(selected).toString());
        }

        wm4 catalogSelectionState = catalogSelection;
        if (catalogGroup != null) {
            String itemKey = SearchUiUtils.buildItemKey(item);
            String providerNames = CollectionUtils.joinValues(catalogGroup.platforms, ",", null, null, null, 62);
            Object selected = ((Map) catalogSelectionState.getValue()).get(catalogGroup.key);
            Log.d("AoiSearch", HashUtils.buildLogMessage("catalog_group_resolved item=", itemKey, " groupProviders=", providerNames, " selected=").append(selected).toString());
        }

        // The selected provider is the value stored under the group's key. It is null when nothing
        // has been stored yet or when no group was found.
        String selectedTrackProvider = trackGroup != null ? (String) ((Map) providersState.getValue()).get(trackGroup.key) : null;
        String selectedCatalogProvider = catalogGroup != null ? (String) ((Map) catalogSelectionState.getValue()).get(catalogGroup.key) : null;

        SearchItem resolvedItem = item;
        if (trackGroup != null) {
            // findBestMatch picks the group's item for the chosen provider; when it returns null,
            // resolvedItem keeps the raw item.
            SearchItem match = SearchResultsKt.findBestMatch(trackGroup, selectedTrackProvider);
            if (match != null) {
                resolvedItem = match;
            }
        }

        SearchItem resolvedCatalogItem = item;
        if (catalogGroup != null) {
            SearchItem match = SearchUiUtils.findBestMatch(catalogGroup, selectedCatalogProvider);
            if (match != null) {
                resolvedCatalogItem = match;
            }
        }

        // In Tracks mode catalogGroup is never looked up, so resolvedCatalogItem would still be
        // the raw item; copying resolvedItem makes the rendered item the provider-resolved track.
        if ((SearchFilter) searchTypeRef.getValue() == SearchFilter.Tracks) {
            resolvedCatalogItem = resolvedItem;
        }

        // selectedTrack stays null when the resolved item does not convert, and that null lets the
        // click action fall through to the artist and album handlers.
        TrackInfo selectedTrack = TrackUtils.toTrack(resolvedItem, true);
        TrackInfo resolvedTrack = selectedTrack;
        if (resolvedTrack == null) {
            resolvedTrack = track;
        }

        String localPlaylistId = null;
        // Only an item of type "playlists" from provider "local" gets a playlist id. Its
        // providerId is used first; only when that is null is the id passed to stripPrefix with
        // the "local:playlist:" prefix. A non-null result later outranks every other click action.
        if (Objects2.safeEquals(resolvedCatalogItem.getType(), "playlists") &&
            Objects2.safeEquals(resolvedCatalogItem.getProvider(), "local")) {
            String providerId = resolvedCatalogItem.getProviderId();
            localPlaylistId = providerId != null ? providerId :
                StringUtils.stripPrefix(resolvedCatalogItem.getId(), "local:playlist:");
        }

        // Playlists that already hold the track, looked up by track id and secondary id.
        Set targetPlaylistIds;
        ReadableState membershipState = playlistMembership;
        if (resolvedTrack != null) {
            SearchKeySet keys = new SearchKeySet();

            // Ids are collected under the track's own id first and then under its streamId, so a
            // playlist recorded under either key counts; both sets go into one SearchKeySet.
            Set directSet = (Set) ((Map) membershipState.getValue()).get(resolvedTrack.id);
            if (directSet != null) {
                keys.addAll((Collection) directSet);
            }

            String secondaryId = resolvedTrack.streamId;
            if (secondaryId != null) {
                // A blank streamId is treated as absent, so it is never used as a map key.
                if (StringUtils.isBlankString(secondaryId)) {
                    secondaryId = null;
                }
                if (secondaryId != null) {
                    Set nameSet = (Set) ((Map) membershipState.getValue()).get(secondaryId);
                    if (nameSet != null) {
                        keys.addAll((Collection) nameSet);
                    }
                }
            }

            targetPlaylistIds = Retries.Companion.nonEmptyOrDefault(keys);
            // When nonEmptyOrDefault gives null, SearchKeySet.EMPTY stands in, so targetPlaylistIds
            // is never null.
            if (targetPlaylistIds == null) {
                targetPlaylistIds = SearchKeySet.EMPTY;
            }
        } else {
            targetPlaylistIds = SearchKeySet.EMPTY;
        }

        // fallbackTrack tries the resolved item, then the raw item, both with false as the second
        // argument, and finally resolvedTrack; it is null only when all three are null.
        TrackInfo fallbackTrack = TrackUtils.toTrack(resolvedItem, false);
        if (fallbackTrack == null) {
            fallbackTrack = TrackUtils.toTrack(item, false);
            if (fallbackTrack == null) {
                fallbackTrack = resolvedTrack;
            }
        }

        List candidateList;
        // With a group, every track in it is a candidate for resolveSearchMatch; without one, the
        // resolved item is the only candidate.
        if (trackGroup != null) {
            candidateList = trackGroup.tracks;
        } else {
            candidateList = DelayKt.singleItemList(resolvedItem);
        }

        Map membershipMap = (Map) membershipState.getValue();
        Map providerSelectionMap = (Map) providerSelections.getValue();
        MatchIndex searchConfig = (MatchIndex) searchConfigState.getValue();
        // The match is computed from the current membership and provider-selection maps and the
        // MatchIndex. Its exactMatch seeds the toggle state below, and TrackToggleAction captures
        // the whole match.
        SearchMatch match = SearchUiUtils.resolveSearchMatch(
            this.ownerId, fallbackTrack, candidateList, membershipMap,
            providerSelectionMap, searchConfig);

        String itemId = item.getId();
        String fallbackId = fallbackTrack != null ? fallbackTrack.streamId : null;
        // The override is keyed by joining the item id and the fallback track's streamId with ":",
        // using an empty string for a missing streamId. toggled and toggleCallback come from the
        // returned pair and both feed the favorite action.
        Pair pair = SearchUiUtils.rememberToggleOverride(
            BooleanHashCombiner.joinKeys(itemId, ":", fallbackId == null ? "" : fallbackId),
            match.exactMatch, composer, 0);
        boolean toggled = (Boolean) pair.getFirst();
        Function1 toggleCallback = (Function1) pair.getSecond();

        // contains is true only when a playlist is selected and its id is among the playlist ids
        // found for this track.
        boolean contains = false;
        PlaylistEntry entry = this.selectedPlaylist;
        if (entry != null) {
            String entryTrackId = entry.id;
            if (entryTrackId != null) {
                contains = targetPlaylistIds.contains(entryTrackId);
            }
        }

        // These locals are captured into the callback objects below and are also the values
        // checked before each rebuild.
        Function0 onPlay = this.onPlayClick;
        PlaybackController player = this.playbackController;
        wm4 downloadRef = this.downloadState;
        AuthSessionManager auth = this.libraryRepository;
        CoroutineScope coroutineScope = this.playerApi;
        BackendApi api = this.backendApi;
        Object emptyMarker = ComposeDefaults.empty;
        wm4 favoriteRef = this.favoriteState;

        // The click action is chosen in priority order: a local playlist id, then a convertible
        // resolved track, then a raw item type of "artists", then "albums"; any other item has no
        // click action.
        Function0 action;
        if (localPlaylistId != null) {
            composer.a0(-298952434);
            Function1 providerClick = this.onProviderClick;
            // In this and every later callback block, the stored value from O is reused unless a
            // check on a captured value is true or the value equals ComposeDefaults.empty; then a
            // new object is built and passed to j0.
            boolean changed = composer.f(providerClick) | composer.f(localPlaylistId);
            Object cached = composer.O();
            if (changed || cached == emptyMarker) {
                cached = new SwitchTask(providerClick, localPlaylistId, (byte)5);
                composer.j0(cached);
            }
            action = (Function0) cached;
            composer.p(false);
        } else if (selectedTrack != null) {
            composer.a0(-298737573);
            // The first term follows the scope bits of dirty. With dirty 36, (36 & 6) == 4 makes
            // it true; with dirty 34, (34 & 0xe) ^ 6 is 4, which is not above 4, so it is false
            // without calling f. The terms are joined with non-short-circuit |, so every check
            // runs.
            boolean changed = ((dirty & 0xe ^ 6) > 4 && composer.f(scope) || (dirty & 6) == 4) |
                composer.h(groups) | composer.f(providersState) |
                composer.h(api) | composer.h(player) |
                composer.h(selectedTrack) | composer.f(downloadRef) |
                composer.h(coroutineScope) | composer.h(auth) |
                composer.f(searchTypeRef) | composer.f(onPlay) |
                composer.f(favoriteRef);
            Object cached = composer.O();
            if (changed || cached == emptyMarker) {
                List trackGroupsList = this.trackGroups;
                BackendApi api1 = this.backendApi;
                CoroutineScope playerScope = this.playerApi;
                // SearchSelectionTask receives the full trackGroups list and both the provider and
                // favorite states, not only the resolved track.
                cached = new SearchSelectionTask(scope, playerScope, onPlayClick, trackGroupsList,
                    selectedTrack, api1, player, providersState, downloadRef, auth, searchTypeRef, favoriteRef);
                composer.j0(cached);
            }
            action = (Function0) cached;
            composer.p(false);
        } else if (Objects2.safeEquals(item.getType(), "artists")) {
            composer.a0(-295833741);
            Function1 artistClick = this.onArtistClick;
            boolean changed = composer.f(artistClick) | composer.h(resolvedCatalogItem);
            Object cached = composer.O();
            if (changed || cached == emptyMarker) {
                cached = new ItemClickHandler(artistClick, resolvedCatalogItem, (byte)0);
                composer.j0(cached);
            }
            action = (Function0) cached;
            composer.p(false);
        } else if (Objects2.safeEquals(item.getType(), "albums")) {
            composer.a0(-295721676);
            Function1 albumClick = this.onAlbumClick;
            boolean changed = composer.f(albumClick) | composer.h(resolvedCatalogItem);
            Object cached = composer.O();
            if (changed || cached == emptyMarker) {
                cached = new ItemClickHandler(albumClick, resolvedCatalogItem, (byte)1);
                composer.j0(cached);
            }
            action = (Function0) cached;
            composer.p(false);
        } else {
            // The no-action branch still calls a0 with its own key and then p(false), like every
            // other branch.
            composer.a0(-295629452);
            composer.p(false);
            action = null;
        }

        List list;
        // No menu is built without a resolved track; list then falls back to q32.w below.
        if (resolvedTrack == null) {
            composer.a0(-295458766);
            composer.p(false);
            list = null;
        } else {
            composer.a0(-295458765);
            composer.a0(-1117908638);
            MutableStringList menu = DelayKt.createMutableList();

            // The menu holds at most four entries in a fixed order: the first only when
            // menuActions is non-empty, then the three that follow are always added.
            if (!this.menuActions.isEmpty()) {
                composer.a0(1658229907);
                LabelStyle icon = ViewUtils.getQueueMusicIcon();
                // This callback captures targetPlaylistIds, so it is rebuilt when the set of
                // playlists holding this track changes.
                boolean changed = composer.h(resolvedTrack) | composer.h(targetPlaylistIds);
                Object cached = composer.O();
                if (changed || cached == emptyMarker) {
                    wm4 selectedProviderRef = this.selectedProvider;
                    cached = new ActionTask2(resolvedTrack, targetPlaylistIds, selectedProviderRef, (byte)6);
                    composer.j0(cached);
                }
                Function0 addCallback = (Function0) cached;
                menu.add(new MenuEntry("Добавить в плейлист", icon, addCallback));
                composer.p(false);
            } else {
                composer.a0(1658844947);
                composer.p(false);
            }

            LabelStyle downloadIcon = AppUtils.getDownloadIcon();
            // The download check is split over two booleans; changedWave adds waveStore and api to
            // it, and its value alone decides the rebuild.
            boolean changedDownload = composer.h(coroutineScope) | composer.f(favoriteRef) |
                composer.h(resolvedTrack);
            OfflineStore waveStore = this.waveState;
            boolean changedWave = changedDownload | composer.h(waveStore) |
                composer.h(api);
            Object cached = composer.O();
            if (changedWave || cached == emptyMarker) {
                CoroutineScope playerScope = this.playerApi;
                BackendApi api1 = this.backendApi;
                cached = new DownloadTrackAction(playerScope, resolvedTrack, waveStore, api1, favoriteRef);
                composer.j0(cached);
            }
            Function0 downloadCallback = (Function0) cached;
            menu.add(new MenuEntry("Скачать", downloadIcon, downloadCallback));

            LabelStyle waveIcon = ItemFilter.getWaveIcon();
            // The third entry depends on both the resolved track and resolvedItem, as well as the
            // player, auth, play callback and favorite state.
            boolean changedWaveAction = composer.h(coroutineScope) | composer.h(auth) |
                composer.h(resolvedTrack) | composer.h(resolvedItem) |
                composer.h(player) | composer.h(api) |
                composer.f(onPlay) | composer.f(favoriteRef);
            Object cached2 = composer.O();
            if (changedWaveAction || cached2 == emptyMarker) {
                BackendApi api1 = this.backendApi;
                Function0 playCallback = this.onPlayClick;
                CoroutineScope playerScope = this.playerApi;
                cached2 = new TrackActionTask(playerScope, auth, resolvedTrack, resolvedItem, player, api1, playCallback, favoriteRef);
                composer.j0(cached2);
            }
            Function0 waveCallback = (Function0) cached2;
            menu.add(new MenuEntry("Начать волну", waveIcon, waveCallback));

            LabelStyle shareIcon = ScrollAnimator.getShareIcon();
            Context context = this.appContext;
            boolean changedShare = composer.h(context) | composer.h(resolvedItem) |
                composer.h(resolvedTrack) | composer.h(api);
            Object cached3 = composer.O();
            if (changedShare || cached3 == emptyMarker) {
                cached3 = new ShareAction(context, resolvedItem, resolvedTrack, api, (byte)6);
                composer.j0(cached3);
            }
            Function0 shareCallback = (Function0) cached3;
            menu.add(new MenuEntry("Поделиться", shareIcon, shareCallback));

            // The mutable list goes through toImmutableList, and the two p(false) calls pair with
            // the two a0 calls made at the start of this branch.
            list = DelayKt.toImmutableList(menu);
            composer.p(false);
            composer.p(false);
        }

        // A null list, caused by a missing resolved track, becomes q32.w; the same value also
        // stands for every missing provider list below.
        q32 emptyList = q32.w;
        if (list == null) {
            list = emptyList;
        }

        LibraryStore shareNav = this.shareNavigator;
        ActionState trackAction;

        // With a selected playlist, the trailing action shows a check or add icon depending on
        // contains. Otherwise only an item of raw type "tracks" gets the favorite action, and any
        // other item gets none.
        if (this.selectedPlaylist != null) {
            composer.a0(-292208446);
            TrackItem trackItem;
            if (resolvedTrack != null) {
                // toTrackEntry pairs the track with the playlist id; a null track or a null entry
                // leaves trackAction null.
                trackItem = TrackUtils.toTrackEntry(resolvedTrack, this.selectedPlaylist.id);
            } else {
                trackItem = null;
            }

            if (trackItem == null) {
                composer.a0(-292208447);
                composer.p(false);
                trackAction = null;
            } else {
                composer.a0(-292208446);
                LabelStyle icon = contains ? MusicUiHelpers.getCheckIcon() : EmptyContent.getAddIcon();
                boolean notContains = !contains;
                boolean changed = composer.h(coroutineScope) | composer.h(shareNav) |
                    composer.h(this.selectedPlaylist) | composer.h(trackItem) |
                    composer.f(downloadRef) | composer.h(auth) |
                    composer.f(searchTypeRef) | composer.f(favoriteRef);
                Object cached = composer.O();
                if (changed || cached == emptyMarker) {
                    LibraryStore shareNavLocal = this.shareNavigator;
                    PlaylistEntry entry1 = this.selectedPlaylist;
                    CoroutineScope playerScope = this.playerApi;
                    cached = new TrackActionTask(playerScope, shareNavLocal, entry1, trackItem, auth,
                        downloadRef, searchTypeRef, favoriteRef);
                    composer.j0(cached);
                }
                Function0 callback = (Function0) cached;
                // ActionState receives contains and its negation, so for a track already in the
                // playlist the second flag is true and the third is false.
                trackAction = new ActionState(icon, contains, notContains, callback);
                composer.p(false);
            }
            composer.p(false);
        } else if (Objects2.safeEquals(item.getType(), "tracks")) {
            composer.a0(-291193599);
            // The track is converted from the resolved item first and the raw item second, without
            // the resolvedTrack fallback that fallbackTrack uses.
            TrackInfo libTrack = TrackUtils.toTrack(resolvedItem, false);
            if (libTrack == null) {
                libTrack = TrackUtils.toTrack(item, false);
            }

            String ownerIdLocal = this.ownerId;
            // Both ownerId and a convertible track are required, and toTrackEntry then gets
            // ownerId where the playlist case passes the playlist id.
            if (ownerIdLocal != null && libTrack != null) {
                composer.a0(-290892279);
                TrackItem trackItem = TrackUtils.toTrackEntry(libTrack, ownerIdLocal);
                if (trackItem != null) {
                    composer.a0(-290751818);
                    // toggled, from the remembered override, chooses between the filled and the
                    // border favorite icon.
                    LabelStyle icon = toggled ? CoroutineActiveCheck.getFavoriteIcon() : AppUtils2.getFavoriteBorderIcon();
                    boolean changed = composer.g(toggled) | composer.f(toggleCallback) |
                        composer.h(libTrack) | composer.f(match) |
                        composer.h(shareNav) | composer.f(ownerIdLocal) |
                        composer.h(trackItem) | composer.f(favoriteRef) |
                        composer.f(downloadRef) | composer.h(coroutineScope) |
                        composer.h(auth) | composer.f(searchTypeRef);
                    Object cached = composer.O();
                    if (changed || cached == emptyMarker) {
                        LibraryStore shareNavLocal = this.shareNavigator;
                        CoroutineScope playerScope = this.playerApi;
                        cached = new TrackToggleAction(toggled, toggleCallback, libTrack, match,
                            shareNavLocal, ownerIdLocal, trackItem, playerScope, favoriteRef,
                            downloadRef, auth, searchTypeRef);
                        composer.j0(cached);
                    }
                    Function0 callback = (Function0) cached;
                    // Unlike the playlist case, the third flag is always true here.
                    trackAction = new ActionState(icon, toggled, true, callback);
                    composer.p(false);
                } else {
                    composer.a0(-288188707);
                    composer.p(false);
                    trackAction = null;
                }
                composer.p(false);
            } else {
                composer.a0(-288101659);
                composer.p(false);
                trackAction = null;
            }
            composer.p(false);
        } else {
            composer.a0(-288007916);
            composer.p(false);
            trackAction = null;
        }

        // The album row needs both Albums mode and a resolved item of type "albums"; every other
        // case goes to the generic row below.
        if ((SearchFilter) searchTypeRef.getValue() == SearchFilter.Albums &&
            Objects2.safeEquals(resolvedCatalogItem.getType(), "albums")) {
            composer.a0(-287869531);
            boolean changedAlbum = composer.f(action);
            Object cached = composer.O();
            if (changedAlbum || cached == emptyMarker) {
                // The chosen click action is wrapped in ActionWrapper; it may be any of the
                // handlers picked above, or null.
                cached = new ActionWrapper(action, (byte)3);
                composer.j0(cached);
            }
            Function0 albumClick = (Function0) cached;

            List providers;
            if (catalogGroup != null) {
                providers = catalogGroup.platforms;
            } else {
                providers = null;
            }
            List albumList = providers != null ? providers : emptyList;

            String provider = null;
            if (catalogGroup != null) {
                // The provider shown is found by repeating the best-match lookup with the stored
                // choice; it is null when there is no group or no match.
                SearchItem matchedItem = SearchUiUtils.findBestMatch(catalogGroup, selectedCatalogProvider);
                provider = matchedItem != null ? matchedItem.getProvider() : null;
            }

            Function1 groupCallback;
            if (catalogGroup == null) {
                composer.a0(-287411290);
                composer.p(false);
                groupCallback = null;
            } else {
                composer.a0(-287411289);
                boolean changedGroup = composer.f(catalogSelectionState) | composer.h(catalogGroup);
                Object cached2 = composer.O();
                if (changedGroup || cached2 == emptyMarker) {
                    // The group callback captures the catalog selection state and this group; its
                    // byte argument differs from the one used for the Artists callback further
                    // down.
                    cached2 = new GroupSelectionHandler(catalogSelectionState, catalogGroup, (byte)0);
                    composer.j0(cached2);
                }
                groupCallback = (Function1) cached2;
                composer.p(false);
            }

            SearchResultsKt.renderAlbumRow(resolvedCatalogItem, albumClick, albumList, provider,
                groupCallback, catalogGroup != null ? catalogGroup.key : null, composer, 0);
            composer.p(false);
        } else {
            composer.a0(-286870184);

            List providerList;
            // providerList is picked by the filter's ordinal: case 1 reads the track group's
            // platforms and case 2 the catalog group's, each falling back to q32.w when the group
            // is missing; any other ordinal uses q32.w.
            switch (((SearchFilter) searchTypeRef.getValue()).ordinal()) {
                case 1:
                    if (trackGroup != null) {
                        providerList = trackGroup.platforms;
                    } else {
                        providerList = null;
                    }
                    providerList = providerList != null ? providerList : emptyList;
                    break;
                case 2:
                    if (catalogGroup != null) {
                        providerList = catalogGroup.platforms;
                    } else {
                        providerList = null;
                    }
                    providerList = providerList != null ? providerList : emptyList;
                    break;
                default:
                    providerList = emptyList;
                    break;
            }

            String provider = null;
            // This switch has no default, so for any ordinal other than 1 or 2 the provider stays
            // null.
            switch (((SearchFilter) searchTypeRef.getValue()).ordinal()) {
                case 1:
                    if (trackGroup != null) {
                        SearchItem matchedItem = SearchResultsKt.findBestMatch(trackGroup, selectedTrackProvider);
                        provider = matchedItem != null ? matchedItem.getProvider() : null;
                    } else {
                        provider = null;
                    }
                    break;
                case 2:
                    if (catalogGroup != null) {
                        SearchItem matchedItem = SearchUiUtils.findBestMatch(catalogGroup, selectedCatalogProvider);
                        provider = matchedItem != null ? matchedItem.getProvider() : null;
                    } else {
                        provider = null;
                    }
                    break;
            }

            Function1 selectCallback;
            // A provider-switch callback exists only for a Tracks row with a track group or an
            // Artists row with a catalog group; an Albums row that reaches here gets null.
            if ((SearchFilter) searchTypeRef.getValue() == tracks && trackGroup != null) {
                composer.a0(-285715682);
                boolean changedTrack = composer.f(providersState) | composer.h(trackGroup);
                Object cached = composer.O();
                if (changedTrack || cached == emptyMarker) {
                    cached = new MultiActionFunction1(providersState, trackGroup, (byte)0);
                    composer.j0(cached);
                }
                selectCallback = (Function1) cached;
                composer.p(false);
            } else if ((SearchFilter) searchTypeRef.getValue() == SearchFilter.Artists && catalogGroup != null) {
                composer.a0(-285173864);
                boolean changedCatalog = composer.f(catalogSelectionState) | composer.h(catalogGroup);
                Object cached = composer.O();
                if (changedCatalog || cached == emptyMarker) {
                    cached = new GroupSelectionHandler(catalogSelectionState, catalogGroup, (byte)1);
                    composer.j0(cached);
                }
                selectCallback = (Function1) cached;
                composer.p(false);
            } else {
                composer.a0(-284704556);
                composer.p(false);
                selectCallback = null;
            }

            // The row is told its group by the group's key, the one text both kinds of group hold
            // (read here as sourceLabel).
            String sourceLabel = null;
            switch (((SearchFilter) searchTypeRef.getValue()).ordinal()) {
                case 1:
                    if (trackGroup != null) {
                        sourceLabel = trackGroup.key;
                    } else {
                        sourceLabel = null;
                    }
                    break;
                case 2:
                    if (catalogGroup != null) {
                        sourceLabel = catalogGroup.key;
                    } else {
                        sourceLabel = null;
                    }
                    break;
            }

            // RenderSearchItem receives resolvedCatalogItem, which in Tracks mode is the
            // provider-resolved track.
            SearchResultsKt.RenderSearchItem(resolvedCatalogItem, action, list, trackAction,
                providerList, provider, selectCallback, sourceLabel, composer, 0);
            composer.p(false);
        }

        // This last p(false) pairs with the a0 call made right after the item was read.
        composer.p(false);
        return Unit.INSTANCE;
    }
}
