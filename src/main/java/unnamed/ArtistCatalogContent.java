/*
 * Builds the rows of an artist catalog list when invoked with a ListBuilder. It always appends an
 * item given onBack, a header item built from contentKey and the header strings, and a mode filter
 * item, plus a text item when sortOrderState holds a non-null String. The CatalogMode in
 * filterState then picks the branch: AllTracks lists tracks with controls and a loading or empty
 * row, while other modes read the CatalogArtistState in uiState to show a loading placeholder, an
 * error item, or albums, featured albums and track groups. Constructor arguments are only stored
 * and handed on to the item content objects.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;

/**
 * Implemented as a single-argument function so it can be handed over as list content; the untyped
 * invoke forwards to the ListBuilder overload.
 */
public final class ArtistCatalogContent implements Function1 {

    public final LibraryStore navigator;

    public final String headerTitle;

    /**
     * Albums for the non-AllTracks branch; an empty list skips the controls and album rows, and
     * together with an empty featuredAlbums decides between track groups and the empty row.
     */
    public final List albums;

    public final String headerDescription;

    /**
     * Holds a CatalogArtistState; its isLoading, errorMessage and trackGroups choose what the
     * non-AllTracks branch shows.
     */
    public final wm4 uiState;

    public final Map albumRowMap;

    public final Function0 onRetry;

    public final Context context;

    public final AuthSessionManager imageLoader;

    public final PlaybackController actions;

    public final String artistName;

    public final ClientConfig sectionRepository;

    public final String headerSubtitle;

    public final SortOrder sectionOptions;

    public final wm4 trackSortState;

    public final String sourceId;

    public final BackendApi backendApi;

    public final String headerImageUrl;

    public final Map trackMap;

    /**
     * Holds the id of the selected album as a String; it is compared with each album's SearchKey
     * id to place the detail panel in grid layout.
     */
    public final wm4 selectedRowState;

    /**
     * Holds the CatalogMode that decides whether tracks or albums are listed.
     */
    public final wm4 filterState;

    public final wm4 selectedAlbumState;

    public final wm4 downloadState;

    public final wm4 emptyState;

    public final wm4 likeState;

    public final OfflineStore theme;

    /**
     * AlbumLayout.List gives one item per album; any other value gives the rows-of-two grid with a
     * detail panel.
     */
    public final AlbumLayout selectedTab;

    public final String contentKey;

    public final wm4 selectedSortState;

    /**
     * Holds a nullable String shown as a text item when non-null; it is also passed to the track,
     * album and track-group item contents.
     */
    public final wm4 sortOrderState;

    public final CacheMode paging;

    public final List tracks;

    public final wm4 scrollPositionState;

    /**
     * Boolean; while true, the AllTracks branch adds a loading row and suppresses the empty row.
     */
    public final wm4 isLoadingState;

    /**
     * Featured albums listed after the albums; more than four adds an expand toggle.
     */
    public final List featuredAlbums;

    public final CoroutineScope playbackController;

    public final Function0 onBack;

    public final wm4 featuresExpandedState;

    public final Options2 listState;

    public final wm4 albumSortState;

    public final dm2 albumRows;

    public final wm4 moreState;

    public final wm4 expandState;

    /**
     * Stores each argument unchanged in the matching field; nothing is validated, and the lists
     * and maps are the caller's own objects.
     */
    public ArtistCatalogContent(List tracks, List albums, AlbumLayout selectedTab, List featuredAlbums, Options2 listState, String artistName, CoroutineScope playbackController, LibraryStore navigator, PlaybackController actions, String contentKey, Function0 onBack, String headerTitle, String headerSubtitle, String headerImageUrl, String headerDescription, wm4 uiState, wm4 sortOrderState, wm4 filterState, SortOrder sectionOptions, wm4 albumSortState, wm4 trackSortState, wm4 selectedSortState, wm4 moreState, BackendApi backendApi, ClientConfig sectionRepository, Function0 onRetry, wm4 likeState, wm4 downloadState, OfflineStore theme, AuthSessionManager imageLoader, Context context, wm4 isLoadingState, wm4 emptyState, CacheMode paging, wm4 expandState, wm4 selectedAlbumState, wm4 selectedRowState, dm2 albumRows, wm4 scrollPositionState, Map albumRowMap, wm4 featuresExpandedState, Map trackMap, String sourceId) {
        this.tracks = tracks;
        this.albums = albums;
        this.selectedTab = selectedTab;
        this.featuredAlbums = featuredAlbums;
        this.listState = listState;
        this.artistName = artistName;
        this.playbackController = playbackController;
        this.navigator = navigator;
        this.actions = actions;
        this.contentKey = contentKey;
        this.onBack = onBack;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.headerImageUrl = headerImageUrl;
        this.headerDescription = headerDescription;
        this.uiState = uiState;
        this.sortOrderState = sortOrderState;
        this.filterState = filterState;
        this.sectionOptions = sectionOptions;
        this.albumSortState = albumSortState;
        this.trackSortState = trackSortState;
        this.selectedSortState = selectedSortState;
        this.moreState = moreState;
        this.backendApi = backendApi;
        this.sectionRepository = sectionRepository;
        this.onRetry = onRetry;
        this.likeState = likeState;
        this.downloadState = downloadState;
        this.theme = theme;
        this.imageLoader = imageLoader;
        this.context = context;
        this.isLoadingState = isLoadingState;
        this.emptyState = emptyState;
        this.paging = paging;
        this.expandState = expandState;
        this.selectedAlbumState = selectedAlbumState;
        this.selectedRowState = selectedRowState;
        this.albumRows = albumRows;
        this.scrollPositionState = scrollPositionState;
        this.albumRowMap = albumRowMap;
        this.featuresExpandedState = featuresExpandedState;
        this.trackMap = trackMap;
        this.sourceId = sourceId;
    }

    /**
     * Casts the argument to ListBuilder, so any other type throws ClassCastException, and returns
     * Unit as a Kotlin function must.
     */
    @Override
    public final Object invoke(Object obj) {
        invoke((ListBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ListBuilder LazyColumn) {
        // Added first on every call, whatever the mode or state, with no key.
        ListBuilder.addItem(LazyColumn, null, new ComposableLambda2(true, -1034660865, new SettingsPageContent(this.onBack, (byte) 3)), 3);
        String contentKey = this.contentKey;
        String title = this.headerTitle;
        String subtitle = this.headerSubtitle;
        String imageUrl = this.headerImageUrl;
        String description = this.headerDescription;
        Options2 listState = this.listState;
        wm4 uiState = this.uiState;
        ListBuilder.addItem(LazyColumn, null, new ComposableLambda2(true, 1860963688, new SearchResultBuilder(contentKey, title, subtitle, imageUrl, description, listState, uiState, (byte) 0)), 3);
        wm4 sortOrderState = this.sortOrderState;
        String str = (String) sortOrderState.getValue();
        // A null String in sortOrderState means no text item.
        if (str != null) {
            ListBuilder.addItem(LazyColumn, null, new ComposableLambda2(true, -390453985, new TextItemContent(str, (byte) 1)), 3);
        }
        wm4 filterState = this.filterState;
        // The filter item is given the state holder itself rather than its current value, and is
        // always present.
        ListBuilder.addItem(LazyColumn, null, new ComposableLambda2(true, 1445916103, new ActionButtonsContent(filterState, (byte) 5)), 3);
        // Read after the filter item is added; this value alone chooses between the track branch
        // and the album branches below.
        CatalogMode mode = (CatalogMode) filterState.getValue();
        CoroutineScope coroutineScope = this.playbackController;
        LibraryStore navigator = this.navigator;
        PlaybackController actions = this.actions;
        SortOrder sortOrder = this.sectionOptions;
        wm4 albumSortState = this.albumSortState;
        wm4 moreState = this.moreState;
        BackendApi backendApi = this.backendApi;
        ClientConfig sectionRepository = this.sectionRepository;
        Function0 onRetry = this.onRetry;
        wm4 likeState = this.likeState;
        wm4 downloadState = this.downloadState;
        OfflineStore theme = this.theme;
        AuthSessionManager imageLoader = this.imageLoader;
        Context context = this.context;
        if (mode == CatalogMode.AllTracks) {
            // This key is also used by the album controls; only one branch runs per build, so it
            // stays unique in the list.
            ListBuilder.addItem(LazyColumn, "artist-catalog-controls", new ComposableLambda2(true, -1555418940, new TrackControlsContent(sortOrder, albumSortState, this.trackSortState, this.selectedSortState, (byte) 1)), 2);
            List tracks = this.tracks;
            // One section item per track; keys and content types come from the same list, and an
            // empty list adds no section.
            if (!tracks.isEmpty()) {
                ItemKeySelector keySelector = new ItemKeySelector((byte) 16);
                int size = tracks.size();
                ItemContentType keys = new ItemContentType(keySelector, tracks, (byte) 0);
                ItemContentType contentTypes = new ItemContentType(tracks, (byte) 1);
                TrackItemContent itemContent = new TrackItemContent(tracks, actions, coroutineScope, tracks, moreState, backendApi, navigator, contentKey, sectionRepository, sortOrderState, onRetry, likeState, downloadState, theme, imageLoader, context);
                LazyColumn.addSectionInternal(size, keys, contentTypes, new ComposableLambda2(true, 2039820996, itemContent));
            }
            // Loading wins over empty: while loading, the loading row follows any tracks already
            // shown, and the empty row needs both not loading and no tracks.
            if ((Boolean) this.isLoadingState.getValue()) {
                ListBuilder.addItem(LazyColumn, "all-tracks-loading", ContextHelper.loadingItem, 2);
            } else if (tracks.isEmpty()) {
                ListBuilder.addItem(LazyColumn, "all-tracks-empty", new ComposableLambda2(true, -1209235607, new ActionButtonsContent(this.emptyState, (byte) 6)), 2);
            }
        } else if (((CatalogArtistState) uiState.getValue()).isLoading) {
            ListBuilder.addSection(LazyColumn, 3, new ActionDispatcher3((byte) 4), ContextHelper.loadingPlaceholderItem, 4);
        } else if (((CatalogArtistState) uiState.getValue()).errorMessage != null) {
            ListBuilder.addItem(LazyColumn, "albums-error", new ComposableLambda2(true, 2120474279, new AlbumsErrorContent(coroutineScope, contentKey, uiState, title, description, subtitle, imageUrl, backendApi, this.paging)), 2);
        } else {
            List albums = this.albums;
            wm4 selectedAlbumState = this.selectedAlbumState;
            wm4 selectedRowState = this.selectedRowState;
            dm2 albumRows = this.albumRows;
            wm4 scrollPositionState = this.scrollPositionState;
            Map albumRowMap = this.albumRowMap;
            // Controls and album items need at least one album; the featured and track-group steps
            // below run either way.
            if (!albums.isEmpty()) {
                AlbumLayout selectedTab = this.selectedTab;
                ListBuilder.addItem(LazyColumn, "artist-catalog-controls", new ComposableLambda2(true, 430742604, new AlbumControlsContent(sortOrder, albums, selectedTab, albumSortState, this.expandState, coroutineScope, imageLoader)), 2);
                // List layout adds one keyed item per album, using the same item lambda type as
                // the featured section with a different final byte.
                if (selectedTab == AlbumLayout.List) {
                    ItemKeySelector keySelector = new ItemKeySelector((byte) 14);
                    int size = albums.size();
                    ListItemKeys keys = new ListItemKeys(keySelector, albums, (byte) 4);
                    ItemContentType contentTypes = new ItemContentType(albums, (byte) 2);
                    SearchItemLambda itemLambda = new SearchItemLambda(albums, selectedAlbumState, selectedRowState, albumRows, contentKey, coroutineScope, scrollPositionState, actions, backendApi, navigator, sectionRepository, sortOrderState, onRetry, likeState, downloadState, theme, imageLoader, context, albumRowMap, (byte) 0);
                    LazyColumn.addSectionInternal(size, keys, contentTypes, new ComposableLambda2(true, 2039820996, itemLambda));
                } else {
                    // Every other layout shows albums in rows taken from a81.s0(albums, 2), each
                    // row cast to a List below.
                    ArrayList rows = a81.s0(albums, 2);
                    Iterator it = albums.iterator();
                    int selectedIndex = 0;
                    // Linear search for the album whose id equals the value in selectedRowState;
                    // no match, including a null selection, leaves selectedIndex at -1.
                    while (true) {
                        if (!it.hasNext()) {
                            selectedIndex = -1;
                            break;
                        }
                        if (((SearchKey) it.next()).id.equals((String) selectedRowState.getValue())) {
                            break;
                        }
                        selectedIndex++;
                    }
                    Integer found = selectedIndex;
                    if (selectedIndex < 0) {
                        found = null;
                    }
                    // Two albums per row; the detail panel goes below the row holding the selected album.
                    int panelRow = -1;
                    if (found != null) {
                        // Integer division maps album index to row: index 5 gives 5 / 2 = 2, the
                        // third row, holding albums 4 and 5.
                        panelRow = found.intValue() / 2;
                    }
                    int rowCount = rows.size();
                    int rowIndex = 0;
                    int position = 0;
                    // Walks the rows in order, adding a keyed item per row and, right after the
                    // row at panelRow, the single album panel.
                    while (position < rowCount) {
                        Object next = rows.get(position);
                        position++;
                        int nextRowIndex = rowIndex + 1;
                        if (rowIndex < 0) {
                            jm7.b0();
                            throw null;
                        }
                        List rowAlbums = (List) next;
                        String rowKey = KeyFormat.withIndex(rowIndex, "album-row-");
                        ListBuilder.addItem(LazyColumn, rowKey, new ComposableLambda2(true, 994531215, new AlbumRowContent(rowAlbums, selectedRowState, selectedAlbumState, (byte) 0)), 2);
                        // panelRow is one index, so at most one panel is added; with no selection
                        // it stays -1 and never matches.
                        if (rowIndex == panelRow) {
                            AlbumPanelContent panelContent = new AlbumPanelContent(albums, albumRows, contentKey, coroutineScope, scrollPositionState, actions, backendApi, navigator, sectionRepository, sortOrderState, onRetry, likeState, downloadState, theme, imageLoader, context, selectedAlbumState, albumRowMap, selectedRowState);
                            ListBuilder.addItem(LazyColumn, "album-panel", new ComposableLambda2(true, -1086293356, panelContent), 2);
                        }
                        rowIndex = nextRowIndex;
                    }
                }
            }
            List featured = this.featuredAlbums;
            if (!featured.isEmpty()) {
                ListBuilder.addItem(LazyColumn, "album-features-header", new ComposableLambda2(true, 649216757, new FeaturesHeaderContent(featured, (byte) 0)), 2);
                wm4 featuresExpandedState = this.featuresExpandedState;
                // The expanded state uses the whole list; otherwise the list comes from
                // a81.T0(featured, 4).
                List visible = (Boolean) featuresExpandedState.getValue() ? featured : a81.T0(featured, 4);
                ItemKeySelector keySelector = new ItemKeySelector((byte) 15);
                int size = visible.size();
                ListItemKeys keys = new ListItemKeys(keySelector, visible, (byte) 5);
                ItemContentType contentTypes = new ItemContentType(visible, (byte) 3);
                SearchItemLambda itemLambda = new SearchItemLambda(visible, selectedAlbumState, selectedRowState, albumRows, contentKey, coroutineScope, scrollPositionState, actions, backendApi, navigator, sectionRepository, sortOrderState, onRetry, likeState, downloadState, theme, imageLoader, context, albumRowMap, (byte) 1);
                LazyColumn.addSectionInternal(size, keys, contentTypes, new ComposableLambda2(true, 2039820996, itemLambda));
                // The toggle appears only with more than four featured albums and is given the
                // full list and the expanded state.
                if (featured.size() > 4) {
                    ListBuilder.addItem(LazyColumn, "album-features-toggle", new ComposableLambda2(true, -201367366, new FeaturesToggleContent(featuresExpandedState, featured)), 2);
                }
            }
            // Track groups appear only when both album lists are empty and uiState holds at least
            // one group; they start with a header item given uiState.
            if (albums.isEmpty() && featured.isEmpty() && !((CatalogArtistState) uiState.getValue()).trackGroups.isEmpty()) {
                ListBuilder.addItem(LazyColumn, null, new ComposableLambda2(true, 1665436884, new ActionButtonsContent(uiState, (byte) 4)), 3);
                List trackGroups = ((CatalogArtistState) uiState.getValue()).trackGroups;
                // The current Map in moreState is read here and handed to every group item.
                Map trackStates = (Map) moreState.getValue();
                // trackMap reaches the group items only through this MapValueProvider.
                MapValueProvider trackLookup = new MapValueProvider(this.trackMap, (byte) 1);
                // Two PlaylistScreenContent2 objects with different argument sets become the last
                // two arguments of TrackGroupItemContent; only the first takes sourceId, only the
                // second onRetry.
                PlaylistScreenContent2 playlistScreenContent2 = new PlaylistScreenContent2(uiState, this.sourceId, coroutineScope, moreState, contentKey, backendApi, navigator, sectionRepository, actions, sortOrderState);
                PlaylistScreenContent2 playlistScreenContent22 = new PlaylistScreenContent2(coroutineScope, actions, backendApi, navigator, contentKey, sectionRepository, onRetry, uiState, moreState, sortOrderState);
                ItemKeySelector keySelector = new ItemKeySelector((byte) 17);
                int size = trackGroups.size();
                ItemContentType keys = new ItemContentType(keySelector, trackGroups, (byte) 4);
                ItemContentType contentTypes = new ItemContentType(trackGroups, (byte) 5);
                TrackGroupItemContent itemContent = new TrackGroupItemContent(trackGroups, trackStates, listState, this.artistName, trackLookup, coroutineScope, navigator, actions, contentKey, playlistScreenContent2, playlistScreenContent22);
                LazyColumn.addSectionInternal(size, keys, contentTypes, new ComposableLambda2(true, 2039820996, itemContent));
            }
            // Complement of the track-group condition: with no albums, no featured albums and no
            // track groups, only the empty row is added.
            if (albums.isEmpty() && featured.isEmpty() && ((CatalogArtistState) uiState.getValue()).trackGroups.isEmpty()) {
                ListBuilder.addItem(LazyColumn, "albums-empty", ContextHelper.emptyAlbumsItem, 2);
            }
        }
    }
}
