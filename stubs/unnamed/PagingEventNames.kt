// Stands in for androidx.paging's internal page events and load-state bookkeeping (not served) under
// the names NestedPrefetchController (paging's FlattenedPageEventStorage) and FlowCollectTransform
// give them: PageEvent (PrefetchEvent) with Insert (PageLoadedEvent), LoadStateUpdate (PageKeyEvent) and
// Drop (PageErrorEvent); LoadStates (PagingKey); LoadState.NotLoading (LoadErrorCause, DEFAULT is
// NotLoading.Incomplete); MutableLoadStateCollection (IndexCache, kind 18 of the merged code).
package unnamed

abstract class PrefetchEvent

/** Insert: pages of items loaded for [loadType], with the placeholders before ([index]) and after ([offsetValue]). */
class PageLoadedEvent(
    @JvmField val loadType: LoadType,
    @JvmField val items: List<*>,
    @JvmField val index: Int,
    @JvmField val offsetValue: Int,
    @JvmField val pagingKey: PagingKey?,
    @JvmField val key: PagingKey?,
) : PrefetchEvent()

/** LoadStateUpdate: the source's ([pagingKey]) and the remote mediator's ([key]) load states. */
class PageKeyEvent(@JvmField val pagingKey: PagingKey?, @JvmField val key: PagingKey?) : PrefetchEvent()

/** Drop: pages dropped from the [loadType] end. */
class PageErrorEvent(@JvmField val loadType: LoadType) : PrefetchEvent()

/** LoadStates: the state of each load direction. */
class PagingKey(
    @JvmField val refresh: PagingLoadState,
    @JvmField val prepend: PagingLoadState,
    @JvmField val append: PagingLoadState,
) {
    override fun equals(other: Any?) =
        other is PagingKey && refresh == other.refresh && prepend == other.prepend && append == other.append
    override fun hashCode() = (refresh.hashCode() * 31 + prepend.hashCode()) * 31 + append.hashCode()
    override fun toString() = "LoadStates(refresh=$refresh, prepend=$prepend, append=$append)"
}

/** LoadState.NotLoading: no load running in that direction. */
class LoadErrorCause(endOfPaginationReached: Boolean) : PagingLoadState(endOfPaginationReached) {
    override fun equals(other: Any?) = other is LoadErrorCause && endOfPaginationReached == other.endOfPaginationReached
    override fun hashCode() = endOfPaginationReached.hashCode()
    override fun toString() = "NotLoading(endOfPaginationReached=$endOfPaginationReached)"

    companion object {
        /** NotLoading.Incomplete. */
        @JvmField val DEFAULT = LoadErrorCause(false)
    }
}

/** MutableLoadStateCollection: each direction's current state, all NotLoading.Incomplete at first. */
class IndexCache(@Suppress("UNUSED_PARAMETER") kind: Byte) {
    private var refresh: PagingLoadState = LoadErrorCause.DEFAULT
    private var prepend: PagingLoadState = LoadErrorCause.DEFAULT
    private var append: PagingLoadState = LoadErrorCause.DEFAULT

    /** set(LoadStates): takes all three states. */
    fun setKey(states: PagingKey) {
        refresh = states.refresh
        prepend = states.prepend
        append = states.append
    }

    /** set(LoadType, LoadState): one direction's state. */
    fun setError(type: LoadType, state: PagingLoadState) {
        when (type) {
            LoadType.REFRESH -> refresh = state
            LoadType.PREPEND -> prepend = state
            LoadType.APPEND -> append = state
        }
    }

    /** snapshot(): the states as they are now. */
    fun currentKey(): PagingKey = PagingKey(refresh, prepend, append)
}
