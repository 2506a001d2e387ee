package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * What ZoneFlowCollector reads from a list's scroll position into its snapshot flow: kind 9 the
 * first visible item and its offset, any other kind those two and the number of items laid out.
 */
class FlowSourceHolder(@JvmField val source: ActionHandler, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        9 -> Pair(source.firstVisibleItemIndex, source.firstVisibleItemScrollOffset)
        else -> Triple(source.firstVisibleItemIndex, source.firstVisibleItemScrollOffset, source.layoutInfo.totalItemsCount)
    }
}

/**
 * Keeps each scroll position the list reports (first index, offset) under the list's key, where
 * the list restores it from the next time it is shown.
 */
class ZoneEmitter(@JvmField val source: ActionHandler, @JvmField val key: String, @JvmField val kind: Byte) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        SocialPlaylistCache.scrollPositions[key] = value as Pair<Int, Int>
    }
}
