package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The fling AnimatedValueSource.runFling runs under its motion scale (Compose Foundation's
 * SnapFlingBehavior.fling, lowered): the approach by the offset its SnapPositions give for the
 * decay's rest offset, then the snap by the offset they give for the velocity the approach ended
 * with. [onVelocity] is told the offset still to go after each step.
 */
class ScaleRunner(
    private val owner: AnimatedValueSource,
    private val velocity: Float,
    private val onVelocity: (Float) -> Unit,
    private val scope: FlingScope,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<AnimationResult>, Any?> {
    override fun invoke(p1: CoroutineScope, p2: Continuation<AnimationResult>): Any? = callWith(p2) { fling() }

    private suspend fun fling(): AnimationResult {
        var remaining = owner.source.calculateApproachOffset(velocity, DataHolderUtils.targetValue(owner.scale, 0.0f, velocity))
        onVelocity(remaining)
        val step: FlingConfig = { delta -> remaining -= delta; onVelocity(remaining) }
        val approached = owner.approachFling(scope, remaining, velocity, step)
        remaining = owner.source.calculateSnapOffset(approached.velocity)
        return InProgressValue(owner.spec, 12).animate(scope, remaining, approached.velocity, step) as AnimationResult
    }
}
