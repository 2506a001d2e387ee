package unnamed

import kotlinx.coroutines.coroutineScope

class DeferredLaunchBlock(
    private val primary: Any?,
    private val secondary: Any?,
    private val owner: ValueOwner,
    private val animator: FloatAnimator,
    private val amount: Float,
) : suspend () -> Unit {
    /**
     * coroutineScope returns only after ValueAnimationUpdater and any children it starts have
     * finished.
     */
    override suspend fun invoke() {
        coroutineScope(ValueAnimationUpdater(primary, secondary, owner, animator, amount, null))
    }
}
