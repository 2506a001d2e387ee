/*
 * A per-frame callback for an animation that scrolls a list toward a target item. While the target
 * is off screen, it scrolls by the change in the animation value since the last frame, capped at
 * targetDistance. It cancels the animation when scroll goes unconsumed, the value passes
 * boundDistance, or the target is overshot. After two loops it may snap within teleportItems of
 * the target. Once the target is visible, it throws TargetItemFoundException with the item's
 * offset and the current animation state.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ScrollBoundsCheck(
    private val scrollState: TrackSource,
    private val targetIndex: Int,
    private val targetDistance: Float,
    private val previousValue: Ref.FloatRef,
    private val keepScrolling: Ref.BooleanRef,
    private val forward: Boolean,
    private val boundDistance: Float,
    private val loops: Ref.IntRef,
    teleportItems: Int,
    private val animation: Ref.ObjectRef<ScrollAnimationState>,
) : (AnimationProgress) -> Unit {
    private val teleportItems: Byte = teleportItems.toByte()

    override fun invoke(progress: AnimationProgress) {
        if (!BatchFileParser.isTargetVisible(scrollState, targetIndex)) {
            val current = progress.valueState.value
            // The value is clamped on the target's side. For example, targetDistance -300 with a
            // value of -320 gives -300, so the total scroll never exceeds the distance.
            val coerced = if (targetDistance > 0.0f) {
                current.coerceAtMost(targetDistance)
            } else {
                current.coerceAtLeast(targetDistance)
            }
            val delta = coerced - previousValue.element
            val consumed = scrollState.scrollBy(delta)
            if (!BatchFileParser.isTargetVisible(scrollState, targetIndex) &&
                !BatchFileParser.hasOvershot(forward, scrollState, targetIndex)
            ) {
                if (delta != consumed) {
                    progress.cancelAnimation()
                    keepScrolling.element = false
                    return
                }
                previousValue.element += delta
                if (forward) {
                    if (progress.valueState.value > boundDistance) {
                        progress.cancelAnimation()
                    }
                } else if (progress.valueState.value < -boundDistance) {
                    progress.cancelAnimation()
                }
                // after a few loops, jump close to the target instead of scrolling all the way
                val loopCount = loops.element
                if (forward) {
                    if (loopCount >= 2 && targetIndex - scrollState.lastVisibleIndex() > teleportItems) {
                        // For example, with target 50, teleportItems 5 and last visible item 20,
                        // the gap is 30, which exceeds 5, so the list snaps to item 45.
                        scrollState.snapToItem(targetIndex - teleportItems)
                    }
                } else if (loopCount >= 2 && scrollState.firstVisibleIndex() - targetIndex > teleportItems) {
                    scrollState.snapToItem(teleportItems + targetIndex)
                }
            }
        }
        // This check runs on every frame, whichever branch ran above, and comes before the
        // visible-target throw.
        if (BatchFileParser.hasOvershot(forward, scrollState, targetIndex)) {
            scrollState.snapToItem(targetIndex)
            keepScrolling.element = false
            progress.cancelAnimation()
            return
        }
        if (BatchFileParser.isTargetVisible(scrollState, targetIndex)) {
            throw TargetItemFoundException(scrollState.itemOffset(targetIndex), animation.element)
        }
    }
}
