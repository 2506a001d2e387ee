/*
 * Builds the rows of a lazy column when invoked with a ListBuilder. It captures many state
 * holders, callbacks and flags at creation and forwards subsets of them into each row's content
 * object, while it inspects the values of only visible, editable, showEmptyState, showFiltered,
 * pagedItems, pagingSource, refreshState, userIdsState and items itself. Three header rows are
 * always added; when visible is true two more rows follow, then one body chosen in priority order
 * editable, showEmptyState, showFiltered, otherwise the fixed items list. Returning Unit lets it
 * serve as a one-argument Kotlin function.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;

/**
 * Builds the items of a lazy list: header sections first, then the track rows.
 */
public final class SocialListScreen implements Function1 {
    /**
     * Gates everything after the three header rows; when false the list holds only those three
     * rows.
     */
    public final boolean visible;

    /**
     * When visible, selects the body built from pagedItems ahead of every other source.
     */
    public final boolean editable;

    /**
     * Selects the paging-backed body when editable is false.
     */
    public final boolean showEmptyState;

    /**
     * Read directly for its item count and its refresh and append load states.
     */
    public final PagingRemoteSource pagingSource;

    /**
     * Selects the filtered refreshState body when neither editable nor showEmptyState is set.
     */
    public final boolean showFiltered;

    /**
     * Fallback body list used when no flag selects another body.
     */
    public final List items;

    public final boolean hasMore;

    public final ValueState titleState;

    public final ValueState subtitleState;

    public final ValueState selectionState;

    public final Function0 onRetry;

    public final PlaylistEntry sortOrder;

    public final int columnCount;

    public final List tabs;

    public final OfflineStore navigator;

    public final Context context;

    public final Function1 onItemClick;

    public final Function1 onItemLongClick;

    public final Function0 onDismiss;

    public final ValueState loadingState;

    public final ValueState errorState;

    public final CoroutineScope scope;

    /**
     * Its value is cast to List; an empty list yields a single placeholder row instead of a
     * section.
     */
    public final ReadableState pagedItems;

    /**
     * In the filtered branch its value must be a List whose elements are TrackItem, since each is
     * cast.
     */
    public final ValueState refreshState;

    public final LibraryStore dataSource;

    public final BackendApi api;

    public final Function2 onAction;

    public final String title;

    public final boolean isTablet;

    public final ValueState filterState;

    public final ValueState countState;

    public final ValueState sortState;

    public final ValueState expandedState;

    public final ValueState scrollState;

    public final CoroutineScope coroutineScope;

    public final ValueState dialogState;

    public final ValueState focusState;

    public final ValueState menuState;

    public final Options listState;

    public final ValueState inputState;

    public final ArrayList pendingIds;

    public final PlaybackController viewModel;

    public final Function1 onSelect;

    public final Function0 onClose;

    public final boolean isEnabled;

    public final ValueState headerState;

    public final QueueSnapshot theme;

    public final boolean isCompact;

    /**
     * Holds a Set of track identity keys; tracks whose key is in it are dropped from the filtered
     * body.
     */
    public final ValueState userIdsState;

    public final ValueState followState;

    public final ValueState blockedState;

    public final ValueState mutedState;

    public final ActionHandler actions;

    public final ValueState shareState;

    public final Function1 onShare;

    public final boolean showDivider;

    public final Function1 onReport;

    public final boolean isPrivate;

    public final boolean isOwner;

    public final Map labels;

    public final String subtitle;

    public final Map extras;

    public final String footer;

    public final Integer badgeCount;

    public final ValueState avatarState;

    public final Analytics analytics;

    public final ValueState uiState;

    public final ValueState retryState;

    /**
     * Only stores each argument; lists, maps and state holders are kept by reference and shared
     * with the caller.
     */
    public SocialListScreen(int columnCount, PlaybackController viewModel, CoroutineScope scope, CoroutineScope coroutineScope,
            ActionHandler actions, PagingRemoteSource pagingSource, LibraryStore dataSource, ValueState titleState,
            ValueState subtitleState, ValueState selectionState, ValueState loadingState, ValueState errorState,
            ValueState refreshState, ValueState filterState, ValueState countState, ValueState sortState,
            ValueState expandedState, ValueState scrollState, ValueState dialogState, ValueState focusState,
            ValueState menuState, ValueState inputState, ValueState headerState, ValueState userIdsState,
            ValueState followState, ValueState blockedState, ValueState mutedState, ValueState shareState,
            ValueState avatarState, ValueState uiState, ValueState retryState, OfflineStore navigator,
            Options listState, QueueSnapshot theme, Analytics analytics, ReadableState pagedItems,
            PlaylistEntry sortOrder, Context context, Integer badgeCount, String title, String subtitle,
            String footer, ArrayList pendingIds, List items, List tabs, Map labels, Map extras, Function0 onRetry,
            Function0 onDismiss, Function0 onClose, Function1 onItemClick, Function1 onItemLongClick,
            Function1 onSelect, Function1 onShare, Function1 onReport, Function2 onAction, BackendApi api,
            boolean visible, boolean editable, boolean showEmptyState, boolean showFiltered, boolean hasMore,
            boolean isTablet, boolean isEnabled, boolean isCompact, boolean showDivider, boolean isPrivate,
            boolean isOwner) {
        this.visible = visible;
        this.editable = editable;
        this.showEmptyState = showEmptyState;
        this.pagingSource = pagingSource;
        this.showFiltered = showFiltered;
        this.items = items;
        this.hasMore = hasMore;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.selectionState = selectionState;
        this.onRetry = onRetry;
        this.sortOrder = sortOrder;
        this.columnCount = columnCount;
        this.tabs = tabs;
        this.navigator = navigator;
        this.context = context;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onDismiss = onDismiss;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.scope = scope;
        this.pagedItems = pagedItems;
        this.refreshState = refreshState;
        this.dataSource = dataSource;
        this.api = api;
        this.onAction = onAction;
        this.title = title;
        this.isTablet = isTablet;
        this.filterState = filterState;
        this.countState = countState;
        this.sortState = sortState;
        this.expandedState = expandedState;
        this.scrollState = scrollState;
        this.coroutineScope = coroutineScope;
        this.dialogState = dialogState;
        this.focusState = focusState;
        this.menuState = menuState;
        this.listState = listState;
        this.inputState = inputState;
        this.pendingIds = pendingIds;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.isEnabled = isEnabled;
        this.headerState = headerState;
        this.theme = theme;
        this.isCompact = isCompact;
        this.userIdsState = userIdsState;
        this.followState = followState;
        this.blockedState = blockedState;
        this.mutedState = mutedState;
        this.actions = actions;
        this.shareState = shareState;
        this.onShare = onShare;
        this.showDivider = showDivider;
        this.onReport = onReport;
        this.isPrivate = isPrivate;
        this.isOwner = isOwner;
        this.labels = labels;
        this.subtitle = subtitle;
        this.extras = extras;
        this.footer = footer;
        this.badgeCount = badgeCount;
        this.avatarState = avatarState;
        this.analytics = analytics;
        this.uiState = uiState;
        this.retryState = retryState;
    }

    @Override
    public final Object invoke(Object listBuilder) {
        // The argument must be a ListBuilder; anything else throws ClassCastException.
        var LazyColumnFun = (ListBuilder) listBuilder;

        // Header rows are added unconditionally and in this order, before visible is checked.
        ListBuilder.addItem(LazyColumnFun, null, new ComposableLambda2(true, 865116888, new SocialHeaderContent(hasMore, titleState, subtitleState, selectionState, onRetry, sortOrder, columnCount, visible, tabs
         , navigator, context, onItemClick, onItemLongClick, onDismiss, loadingState, errorState, scope, editable, pagedItems, refreshState, dataSource, api, onAction, title, isTablet, filterState, countState, sortState, expandedState)), 3);

        ListBuilder.addItem(LazyColumnFun, null, new ComposableLambda2(true, -874462719, new SelectionBarLambda(hasMore, subtitleState, selectionState, (byte) 0)), 3);

        // The third always-present row gets its own subset of state, including editable and
        // showEmptyState.
        ListBuilder.addItem(LazyColumnFun, null, new ComposableLambda2(true, 886753952, new ArtworkLoadingContent(sortOrder, columnCount, title, visible, scrollState, coroutineScope, dialogState, editable, showEmptyState, dataSource, focusState, menuState, listState, refreshState, inputState, pendingIds, pagedItems, api, viewModel, onSelect, onClose, isEnabled, errorState)), 3);

        // Everything below is skipped when visible is false, so the list then has exactly three
        // rows.
        if (visible) {
            // These two rows always sit between the headers and whichever body is chosen.
            ListBuilder.addItem(LazyColumnFun, null, new ComposableLambda2(true, 14356061, new ToolbarContent(headerState, theme, focusState, menuState, listState, isCompact)), 3);
            ListBuilder.addItem(LazyColumnFun, null, new ComposableLambda2(true, -9367994, new FooterContent(editable, pagedItems, (byte) 1)), 3);

            // Bodies are mutually exclusive and checked in priority order: editable,
            // showEmptyState, showFiltered, then the plain items list.
            if (editable) {
                if (((List) pagedItems.getValue()).isEmpty()) {
                    ListBuilder.addItem(LazyColumnFun, null, ListPlaceholders.emptyPlaceholder, 3);
                } else {
                    var source = (List) pagedItems.getValue();
                    // One list object is handed to the section size and to every helper, so all of
                    // them index the same snapshot of pagedItems.
                    LazyColumnFun.addSectionInternal(source.size(), new ItemContentType(new ItemKeyFunction((byte) 2), source, (byte) 17), new ItemContentType(source, (byte) 18), new ComposableLambda2(true, 2039820996, new ListItemContent(source, userIdsState, hasMore, viewModel, titleState, subtitleState, followState, context, blockedState, mutedState, actions, shareState, title, scope, dataSource, api, onSelect, pagedItems, dialogState, onClose, coroutineScope, isEnabled, sortOrder, onShare, showDivider, onReport, isTablet, isPrivate, isOwner, labels, subtitle, extras, footer, badgeCount, avatarState)));
                }
            } else if (showEmptyState) {
                // The paging source is read directly rather than through a state holder; its count
                // and load states decide which rows appear.
                var source = pagingSource;
                // The refresh placeholder appears only when nothing is loaded and refresh is a
                // LoadingState; a count of 0 after a finished refresh falls through to a section
                // of size 0.
                if (source.count() == 0 && source.getLoadStates().refresh instanceof LoadingState) {
                    ListBuilder.addItem(LazyColumnFun, null, ListPlaceholders.refreshPlaceholder, 3);
                } else {
                    // count() is called again here rather than cached, so the section size
                    // reflects the source at this moment.
                    ListBuilder.addSection(LazyColumnFun, source.count(), new PagingItemKey(source, (byte) 11), new ComposableLambda2(true, 149671669, new PlaylistHeaderContent(source, userIdsState, hasMore, viewModel, titleState, subtitleState, followState, context, blockedState, mutedState, actions, shareState, title, scope, dataSource, api, onSelect, pendingIds, isEnabled, columnCount, dialogState, onClose, coroutineScope, sortOrder, onShare, showDivider, onReport, isTablet, isPrivate, isOwner, labels, subtitle, extras, footer, badgeCount, avatarState)), 4);
                }
                // The append state is checked after the body in both cases, so a loading or failed
                // next page adds one trailing row below the items; any other state adds nothing.
                PagingLoadState append = source.getLoadStates().append;
                if (append instanceof LoadingState) {
                    ListBuilder.addItem(LazyColumnFun, null, ListPlaceholders.appendPlaceholder, 3);
                } else if (append instanceof PagingErrorResult) {
                    // A failed append adds an error row built over the same paging source.
                    ListBuilder.addItem(LazyColumnFun, null, new ComposableLambda2(true, 1361565185, new PagingErrorContent(source, (byte) 0)), 3);
                }
            } else if (showFiltered) {
                // The filtered list is rebuilt on every invoke: with 5 tracks of which 2 have keys
                // in userIdsState, filtered holds the other 3 in their original order.
                List list2 = (List) refreshState.getValue();

                var trackIds = new ArrayList<>();
                // userIdsState is read again for each element, so the set consulted is whatever it
                // holds at that moment.
                for (Object element : list2) {
                    var it = (TrackItem) element;
                    // Keep only tracks whose identity key is not in the current set.
                    if (!((Set) userIdsState.getValue()).contains(TrackMatchingKt.identityKey(it))) {
                        trackIds.add(element);
                    }
                }
                var filtered = trackIds;

                // The same filtered list feeds the section size, both helpers and the row content,
                // so counts and rows stay aligned.
                LazyColumnFun.addSectionInternal(filtered.size(), new SectionKeyFunction(new ItemKeyFunction((byte) 3), filtered), new SectionKeyFunction(filtered, (byte) 2), new ComposableLambda2(true, 2039820996, new ItemListContent2(filtered, analytics, filtered, hasMore, uiState, retryState, refreshState, scope, dataSource, title, viewModel, userIdsState, titleState, subtitleState, followState, context, blockedState, mutedState, actions, shareState, api, onSelect, columnCount, dialogState, onClose, coroutineScope, isEnabled, sortOrder, onShare, showDivider, onReport, isTablet, isPrivate, isOwner, labels, subtitle, extras, footer, badgeCount, selectionState, avatarState)));
            } else {
                var list = items;
                // Used when no flag selects another body; the captured items list is shown as is,
                // without filtering.
                LazyColumnFun.addSectionInternal(list.size(), new ItemContentType(new ItemKeyFunction((byte) 1), list, (byte) 19), new ItemContentType(list, (byte) 20), new ComposableLambda2(true, 2039820996, new ListContent(list, userIdsState, hasMore, viewModel, titleState, subtitleState, followState, context, blockedState, mutedState, actions, shareState, title, scope, dataSource, api, onSelect, list, columnCount, dialogState, onClose, coroutineScope, isEnabled, sortOrder, selectionState, onShare, showDivider, onReport, isTablet, isPrivate, isOwner, labels, subtitle, extras, footer, badgeCount, avatarState)));
            }
        }

        // Function1 must return a value; Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
