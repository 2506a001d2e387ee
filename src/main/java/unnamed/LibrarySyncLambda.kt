/*
 * Wraps a single suspending call so that a coroutine can run the screen load with its captured
 * values, passing every parameter through unchanged and in declaration order.
 */
package unnamed

/** Coroutine body that hands the captured screen state to [loadScreenState] once. */
private suspend fun screenLoadEffect(
    key: String,
    refresh: Boolean,
    items: List<*>,
    host: ScreenHost,
    store: LibraryStore,
    query: String,
    position: Int,
    config: ScreenConfig,
    loading: MutableHolder,
    failure: MutableHolder,
    itemsView: Holder,
    countView: Holder,
    selection: MutableHolder,
    expanded: MutableHolder,
    pending: MutableHolder,
    message: MutableHolder,
    scrollTarget: MutableHolder,
) {
    // Suspends until loadScreenState returns, and any exception it throws propagates out to the
    // coroutine that launched this body.
    loadScreenState(
        key,
        refresh,
        items,
        host,
        store,
        query,
        position,
        config,
        loading,
        failure,
        itemsView,
        countView,
        selection,
        expanded,
        pending,
        message,
        scrollTarget,
    )
}
