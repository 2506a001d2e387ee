package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * PlayerScreens.QueueList's sync effect: when the player's (clamped) index differs from the pager's
 * page, the pager is turned to it; the shared flag is on while it turns, so the settle effect (og
 * kind 13) does not take the turn for a swipe. Nothing happens with an empty queue.
 */
class yf5(
    @JvmField val index: Int,
    @JvmField val pagerState: vq1,
    @JvmField val programmaticScroll: wm4<Any?>,
    @JvmField val queue: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (queue.isEmpty() || pagerState.index() == index) return
        programmaticScroll.value = true
        try {
            pagerState.scrollToPage(index)
        } finally {
            programmaticScroll.value = false
        }
    }
}
