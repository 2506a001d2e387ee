// Stands in for Compose Foundation's scrolling pieces (not served for Android) under the names the
// fling frames use (MultiCaseLambda case 15): ScrollBlockScope the ScrollScope a scroll block runs
// in, DragAnimator the scrolling logic that hands a delta to it and says how much was consumed,
// ScrollCallback the check of the consumed total that stops a fling early, and isNearZero the
// half-pixel tolerance a fling frame compares what is left against.
package unnamed

import kotlin.math.abs

fun interface ScrollBlockScope {
    /** Scrolls by pixels and returns how much was consumed. */
    fun scrollBy(pixels: Float): Float
}

open class DragAnimator {
    fun scrollBy(scope: ScrollBlockScope, delta: Float): Float = scope.scrollBy(delta)
}

interface ScrollCallback : (Float) -> Boolean

fun isNearZero(value: Float): Boolean = abs(value) < 0.5f
