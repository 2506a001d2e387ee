/*
 * Builds the rows of a search results list. invoke receives a ListContentBuilder, always adds a
 * header row, and then adds further rows chosen from the current values of its MutableState
 * fields: mainly the text in pendingState, the Boolean in isBusy, the SearchError in selectedItem
 * and the SearchType in loadingState. The conditions are not exclusive, so several rows can appear
 * together. The constructor only stores references; all the work happens in invoke, which returns
 * Unit.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;

public final class ScreenEffectHandler implements Function1 {
    public final boolean isOffline;
    public final List items;
    public final ScreenConfig config;
    public final MutableState sourceState;
    public final MutableState playlistState;
    public final MutableState searchQueryState;
    public final MutableState pendingState;
    public final CoroutineScope repository;
    public final AuthSessionManager cache;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState selectionState;
    public final RunnerHandle paging;
    public final List extraItems;
    public final PlaylistEntry sortOrder;
    public final MutableState selectedItem;
    public final MutableState activeState;
    public final MutableState visibilityState;
    public final NavigationHost filterType;
    public final MutableState isBusy;
    public final MutableState retryState;
    public final MutableState modeState;
    public final MutableState dialogState;
    public final String title;
    public final LibraryStore analytics;
    public final BackendApi backendApi;
    public final PlaybackController session;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function1 onRetry;
    public final Function1 onError;
    public final MutableState progressState;
    public final MutableState countState;
    public final MutableState errorMessageState;
    public final List tags;
    public final List history;
    public final ArrayList pendingChanges;
    public final OfflineStore navigator;
    public final Context context;
    public final MutableState downloadState;
    public final MutableState isShuffled;

    public ScreenEffectHandler(boolean isOffline, List items, ScreenConfig config, MutableState sourceState, MutableState playlistState, MutableState searchQueryState, MutableState pendingState, CoroutineScope repository, AuthSessionManager cache, MutableState loadingState, MutableState errorState, MutableState selectionState, RunnerHandle paging, List extraItems, PlaylistEntry sortOrder, MutableState selectedItem, MutableState activeState, MutableState visibilityState, NavigationHost filterType, MutableState isBusy, MutableState retryState, MutableState modeState, MutableState dialogState, String title, LibraryStore analytics, BackendApi backendApi, PlaybackController session, Function0 onDismiss, Function1 onSelect, Function1 onRetry, Function1 onError, MutableState progressState, MutableState countState, MutableState errorMessageState, List tags, List history, ArrayList pendingChanges, OfflineStore navigator, Context context, MutableState downloadState, MutableState isShuffled) {
        this.isOffline = isOffline;
        this.items = items;
        this.config = config;
        this.sourceState = sourceState;
        this.playlistState = playlistState;
        this.searchQueryState = searchQueryState;
        this.pendingState = pendingState;
        this.repository = repository;
        this.cache = cache;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.selectionState = selectionState;
        this.paging = paging;
        this.extraItems = extraItems;
        this.sortOrder = sortOrder;
        this.selectedItem = selectedItem;
        this.activeState = activeState;
        this.visibilityState = visibilityState;
        this.filterType = filterType;
        this.isBusy = isBusy;
        this.retryState = retryState;
        this.modeState = modeState;
        this.dialogState = dialogState;
        this.title = title;
        this.analytics = analytics;
        this.backendApi = backendApi;
        this.session = session;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onError = onError;
        this.progressState = progressState;
        this.countState = countState;
        this.errorMessageState = errorMessageState;
        this.tags = tags;
        this.history = history;
        this.pendingChanges = pendingChanges;
        this.navigator = navigator;
        this.context = context;
        this.downloadState = downloadState;
        this.isShuffled = isShuffled;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ListContentBuilder or the cast fails; every row below is added to
        // it in order.
        ListContentBuilder scope = (ListContentBuilder) obj;
        MutableState playlistState = this.playlistState;
        MutableState selectionState = this.selectionState;
        MutableState visibilityState = this.visibilityState;
        MutableState loadingState = this.loadingState;
        MutableState selectedItem = this.selectedItem;
        MutableState pendingState = this.pendingState;
        // The header row receives the shared state holders and services and is always added as the
        // first row.
        SectionHeader header = new SectionHeader(this.config, this.sourceState, playlistState, this.searchQueryState, pendingState, this.repository, this.cache, loadingState, this.errorState, selectionState, this.paging, this.extraItems, this.sortOrder, selectedItem, this.activeState, visibilityState, this.filterType);
        ListContentBuilder.item$default(scope, null, new ComposableLambda2(true, 387079565, header), 3);
        boolean isBlank = StringUtils.isBlank((String) pendingState.getValue());
        MutableState isBusy = this.isBusy;
        // The text is read again from pendingState for each check; this row does not look at the
        // search type.
        if (isBlank && !((Boolean) isBusy.getValue()).booleanValue() && (SearchError) selectedItem.getValue() == null) {
            EmptySearchContent emptyContent = new EmptySearchContent(this.sortOrder, loadingState, (byte) 14);
            ListContentBuilder.item$default(scope, null, new ComposableLambda2(true, -98934574, emptyContent), 3);
        }
        boolean isBlank2 = StringUtils.isBlank((String) pendingState.getValue());
        List list = this.items;
        // Non-blank text with a type other than All, not busy and no error adds a row built over
        // the items list and retryState. This row precedes the per-item rows added further down
        // under overlapping conditions.
        if (!isBlank2 && !((Boolean) isBusy.getValue()).booleanValue() && (SearchError) selectedItem.getValue() == null && (SearchType) loadingState.getValue() != SearchType.All) {
            EmptyStateLambda emptyLambda = new EmptyStateLambda(list, loadingState, this.retryState, (byte) 1);
            ListContentBuilder.item$default(scope, null, new ComposableLambda2(true, 980100475, emptyLambda), 3);
        }
        // The busy row depends only on isBusy, so it can appear together with the header and with
        // the error row below.
        if (((Boolean) isBusy.getValue()).booleanValue()) {
            ListContentBuilder.item$default(scope, null, AppHelpers3.composableLambda9, 3);
        }
        SearchError searchError;
        // The error row needs isOffline and a non-null error but does not check isBusy;
        // searchError is assigned inside the condition, so it is set only when isOffline is true.
        if (this.isOffline && (searchError = (SearchError) selectedItem.getValue()) != null) {
            ComposeBlock2 errorBlock = new ComposeBlock2(searchError, pendingState, playlistState, selectionState, selectedItem, this.activeState, visibilityState, (byte) 3);
            ListContentBuilder.item$default(scope, null, new ComposableLambda2(true, 1614979326, errorBlock), 3);
        }
        // The fields are copied into locals once and shared by the page handler and the result
        // rows below.
        boolean booleanValue = ((Boolean) isBusy.getValue()).booleanValue();
        MutableState modeState = this.modeState;
        MutableState dialogState = this.dialogState;
        String str = this.title;
        LibraryStore libraryStore = this.analytics;
        BackendApi backendApi = this.backendApi;
        PlaybackController playbackController = this.session;
        Function0 onDismiss = this.onDismiss;
        Function1 onSelect = this.onSelect;
        Function1 onRetry = this.onRetry;
        Function1 onError = this.onError;
        MutableState errorState = this.errorState;
        MutableState progressState = this.progressState;
        MutableState countState = this.countState;
        MutableState errorMessageState = this.errorMessageState;
        // For the All type with non-blank text, not busy and no error, exactly one of two rows
        // follows, depending on the page load request.
        if (!booleanValue && (SearchError) selectedItem.getValue() == null && !StringUtils.isBlank((String) pendingState.getValue()) && (SearchType) loadingState.getValue() == SearchType.All) {
            PageLoadRequest pageLoadRequest = (PageLoadRequest) visibilityState.getValue();
            // The handler row is chosen when a request exists and is incomplete, refreshing,
            // appending or failed; a null or settled request falls through to the fixed row
            // instead.
            if (pageLoadRequest != null && (!pageLoadRequest.isComplete() || pageLoadRequest.isRefreshing || pageLoadRequest.isAppending || pageLoadRequest.isFailed)) {
                SearchPageHandler pageHandler = new SearchPageHandler(pageLoadRequest, modeState, dialogState, str, this.sortOrder, libraryStore, backendApi, playbackController, onDismiss, onSelect, onRetry, onError, errorState, progressState, countState, errorMessageState);
                ListContentBuilder.item$default(scope, null, new ComposableLambda2(true, -126409740, pageHandler), 3);
            } else {
                ListContentBuilder.item$default(scope, null, AppHelpers3.composableLambda10, 3);
            }
        }
        // Non-blank text, a type other than All and an empty items list add a fixed row, shown
        // alongside the row from the earlier non-blank check.
        if (!((Boolean) isBusy.getValue()).booleanValue() && (SearchError) selectedItem.getValue() == null && !StringUtils.isBlank((String) pendingState.getValue()) && (SearchType) loadingState.getValue() != SearchType.All && list.isEmpty()) {
            ListContentBuilder.item$default(scope, null, AppHelpers3.composableLambda11, 3);
        }
        // Per-item rows need no busy state, no error and a type other than All. The text is not
        // checked, so blank text with such a type adds both EmptySearchContent and these rows.
        if (!((Boolean) isBusy.getValue()).booleanValue() && (SearchError) selectedItem.getValue() == null && (SearchType) loadingState.getValue() != SearchType.All) {
            ValueConverter keyConverter = new ValueConverter((byte) 12);
            int size = list.size();
            // Keys come from IndexedItemKey over the list with keyConverter, and content types
            // come from ItemKeyMapper over the same list.
            IndexedItemKey itemKey = new IndexedItemKey(keyConverter, list, (byte) 2);
            ItemKeyMapper contentType = new ItemKeyMapper(list, (byte) 0);
            SearchResultRow row = new SearchResultRow(list, this.tags, this.history, str, this.sortOrder, onSelect, modeState, backendApi, playbackController, pendingState, this.repository, this.cache, loadingState, onDismiss, errorState, onRetry, onError, libraryStore, dialogState, progressState, countState, errorMessageState, this.pendingChanges, this.navigator, this.context, this.downloadState);
            // size is taken once above and passed as the row count, so an empty list gives a count
            // of 0.
            scope.items(size, itemKey, contentType, new ComposableLambda2(true, 802480018, row));
        }
        // The trailing row depends only on isShuffled and the Tracks type, not on busy or error
        // state.
        if (((Boolean) this.isShuffled.getValue()).booleanValue() && (SearchType) loadingState.getValue() == SearchType.Tracks) {
            ListContentBuilder.item$default(scope, null, AppHelpers3.composableLambda12, 3);
        }
        // For example, not busy, no error, the text "abc", type All and a request that is complete
        // and not refreshing, appending or failed produce the header plus the fixed row from the
        // else branch; no per-item rows are added because the type is All.
        return Unit.INSTANCE;
    }
}
