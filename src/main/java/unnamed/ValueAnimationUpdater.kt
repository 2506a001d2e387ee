/*
 * Moves a SeekState and its SeekTransition to the given fraction, retargeting the transition at
 * play time 0 only when toValue differs from fromValue. Queued animations are then launched in the
 * scope, or lastFrameTime is set to Long.MIN_VALUE, before waiting on awaitReady and applying the
 * fraction.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ValueAnimationUpdater<T>(
    private val toValue: T,
    private val fromValue: T,
    private val owner: SeekState<T>,
    private val transition: SeekTransition<T>,
    private val fraction: Float,
) {
    suspend fun update(scope: CoroutineScope) {
        if (toValue != fromValue) {
            owner.resetForNewTarget()
        } else {
            owner.activeAnimation = null
            // With equal values and the current state already at the target, nothing further runs.
            if (owner.currentState.value == toValue) return
        }
        if (toValue != fromValue) {
            transition.updateTarget(toValue)
            transition.setPlayTime(0L)
            owner.targetState.value = toValue
            transition.resetFraction(fraction)
        }
        owner.updateFraction(fraction)
        if (owner.queuedAnimations.isNotEmpty()) {
            scope.launch {
                owner.runQueuedAnimations()
            }
        } else {
            owner.lastFrameTime = Long.MIN_VALUE
        }
        owner.awaitReady()
        owner.applyFraction()
    }
}
