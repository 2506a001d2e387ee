package unnamed

/**
 * What a list's snapshot flow reads from its list state (TrackSearchLambda kind 12, the search results' load-more):
 * whether the list shows its last item. Where no item's place is known (nothing measured), the first visible item is
 * the one known shown. The other kinds' callers (StateSinkCollector kind 6) are not told apart here.
 */
class RepositoryFlowMapper(
    private val list: ActionHandler,
    private val kind: Byte,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val info = list.layoutInfo
        val lastShown = info.items.lastOrNull()?.index ?: list.firstVisibleItemIndex
        return info.totalItemsCount > 0 && lastShown >= info.totalItemsCount - 1
    }
}
