// Stands in for the reorderable list library's auto scroller pieces (not served: a Compose library
// for Android) as AnimationQueue (its Scroller) runs them: the direction (AnimationKind: In scrolls
// back, Out forward), a request with its speed factor, the distance it may scroll and the step it runs
// first (AnimationRequest; IDLE stops the loop), and the list state's scrollability and animated
// scroll by a pixel distance (ActionHandler is the lazy list state stand-in: nothing is measured, so
// the scroll moves the first item's offset, which stays at 0 or above).
package unnamed

import androidx.compose.animation.core.AnimationSpec

enum class AnimationKind { In, Out }

class AnimationRequest(
    @JvmField val kind: AnimationKind,
    @JvmField val duration: Float,
    @JvmField val delay: () -> Float,
    @JvmField val action: suspend () -> Unit,
) {
    companion object {
        @JvmField val IDLE = AnimationRequest(AnimationKind.In, 0f, { 0f }, {})
    }
}

/** canScrollBackward: the list is past its first item or scrolled into it. */
fun ActionHandler.canAnimateIn(): Boolean = firstVisibleItemIndex > 0 || firstVisibleItemScrollOffset > 0

/** canScrollForward: an item after the first visible one was laid out. */
fun ActionHandler.canAnimateOut(): Boolean = firstVisibleItemIndex < layoutInfo.totalItemsCount - 1

/** animateScrollBy(value, spec): the distance scrolled (it reaches its end at once). */
@Suppress("UNUSED_PARAMETER")
suspend fun ActionHandler.animate(value: Float, spec: AnimationSpec<Float>): Float {
    val offset = (firstVisibleItemScrollOffset + value.toInt()).coerceAtLeast(0)
    val consumed = (offset - firstVisibleItemScrollOffset).toFloat()
    scrollToItem(firstVisibleItemIndex, offset)
    return consumed
}
