package unnamed

// Steps an IndexedList back or forward by one, or runs a scroll on it with default priority.
object IndexStepCoroutine {

    suspend fun stepPrevious(list: IndexedList) {
        // Stepping back from index 0 does nothing.
        if (list.index() - 1 >= 0) {
            ListCoroutineHelper.animateToIndex(list, list.index() - 1)
        }
    }

    suspend fun stepNext(list: IndexedList) {
        // At count minus one this does nothing, keeping the index below count.
        if (list.index() + 1 < list.count()) {
            ListCoroutineHelper.animateToIndex(list, list.index() + 1)
        }
    }

    suspend fun runOnDefault(list: IndexedList) {
        ListCoroutineHelper.scroll(list, ScrollPriority.Default, StopScrollBlock(2, null, 5))
    }
}
