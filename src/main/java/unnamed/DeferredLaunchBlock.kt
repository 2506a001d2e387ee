/*
 * Wraps its five constructor values in a suspend block that runs ValueAnimationUpdater.update
 * inside a fresh coroutineScope when invoked.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import unnamed.ValueTransition as FloatAnimator // here the seekable transition, not the elevation animatable

class DeferredLaunchBlock(
    private val primary: Any?,
    private val secondary: Any?,
    private val owner: ValueOwner,
    private val animator: FloatAnimator,
    private val amount: Float,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // coroutineScope does not return until every child coroutine started by update has
        // finished.
        coroutineScope(ValueAnimationUpdater(primary, secondary, owner, animator, amount)::update)
    }
}
