/*
 * Receives scroll positions as Triples of first visible index, scroll offset and a loading flag.
 * Positions that qualify are saved into two ValueStates and into PlaylistScrollCache under tag. A
 * negative index is ignored. The loading state is only ever switched on here, never back off.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PagingStateCollector implements FlowCollector {

    public final PlaylistEntry family;

    public final ActionHandler settings;

    public final PagingRemoteSource powerState;

    public final String tag;

    public final ValueState isLoadingState;

    public final ValueState itemsState;

    public final ValueState visibleIndexState;

    public final ValueState scrollOffsetState;

    public PagingStateCollector(PlaylistEntry playlist, ActionHandler profile, PagingRemoteSource paging, String str, ValueState isLoadingState, ValueState itemsState, ValueState visibleIndexState, ValueState scrollOffsetState) {
        this.family = playlist;
        this.settings = profile;
        this.powerState = paging;
        this.tag = str;
        this.isLoadingState = isLoadingState;
        this.itemsState = itemsState;
        this.visibleIndexState = visibleIndexState;
        this.scrollOffsetState = scrollOffsetState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Triple triple = (Triple) value;
        int i = ((Number) triple.getFirst()).intValue();
        int end = ((Number) triple.getSecond()).intValue();
        boolean loading = (Boolean) triple.getThird();
        if (i >= 0) {
            ValueState loadingState = this.isLoadingState;
            if (loading) {
                loadingState.setValue(Boolean.TRUE);
            }
            PlaylistEntry playlist = this.family;
            boolean hasContent;
            // A playlist with a positive trackCount counts as having content. Otherwise, including
            // when the playlist is null, content means a non-empty items list.
            if ((playlist != null ? playlist.trackCount : 0) <= 0) {
                hasContent = !((List) this.itemsState.getValue()).isEmpty();
            } else {
                hasContent = true;
            }
            int threshold = MediaResolver.resolveRefreshVote(hasContent, false, false);
            // More is available only when the list layout reports items and the refresh load state
            // is not a LoadingState.
            boolean hasMore = this.settings.getLayoutInfo().getTotalItemsCount() > 0 && !(this.powerState.loadStates().refresh instanceof LoadingState);
            boolean isLoading = (Boolean) loadingState.getValue();
            // A position is saved when the index is past the threshold, or on it with a positive
            // offset, or while loading with more available. For example, with threshold 2, index 2
            // with offset 40 is saved, while index 2 with offset 0 is kept only in the loading
            // case.
            if (i >= 0 && (i >= threshold && (i != threshold || end > 0) || isLoading && hasMore)) {
                ConcurrentSyncHelper.INSTANCE.setIntValue(this.visibleIndexState, i);
                ConcurrentSyncHelper.INSTANCE.storeIntValue(this.scrollOffsetState, end);
                PlaylistScrollCache.INSTANCE.put(i, end, this.tag);
            }
        }
        return Unit.INSTANCE;
    }
}
