// Stands in for Compose Foundation's snap fling behaviour (not served for Android), under the names
// AnimatedValueSource (the lowered SnapFlingBehavior) and its callers use: IdleState2 the
// TargetedFlingBehavior it is, SnapPositions its SnapLayoutInfoProvider (how far a fling goes before
// it snaps, and the offset it snaps by), FlingDecay its DecayAnimationSpec<Float> (where a decay comes
// to rest; DataHolderUtils.targetValue asks it), AnimationSpeed an approach animation (ObjectHolder the
// decay approach, InProgressValue the approach to a target by a spec), FlingConfig the callback told
// each step's delta, AnimationResult and AnimatedState what an animation leaves (the offset it did not
// cover; the value and velocity it ended at). As every animation of the stand-in, an approach reaches
// its end at once: the scroll is moved by the whole offset in one step.
package unnamed

import androidx.compose.animation.core.AnimationSpec

interface IdleState2 {
    /** Flings [scope] with velocity [f]; the velocity left over. */
    suspend fun performFling(scope: FlingScope, f: Float): Float
}

interface SnapPositions {
    fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float
    fun calculateSnapOffset(velocity: Float): Float
}

fun interface FlingDecay {
    fun targetValue(initialValue: Float, initialVelocity: Float): Float
}

object DataHolderUtils {
    @JvmStatic
    fun targetValue(spec: FlingDecay, initialValue: Float, initialVelocity: Float): Float = spec.targetValue(initialValue, initialVelocity)
}

typealias FlingConfig = (Float) -> Unit

class AnimatedState(@JvmField val value: Float, @JvmField val velocity: Float) {
    fun currentValue(): Any = value
}

class AnimationResult(@JvmField val remaining: Float, @JvmField val state: AnimatedState)

interface AnimationSpeed {
    suspend fun animate(scope: FlingScope, offset: Float, velocity: Float, config: FlingConfig): Any
}

/** Moves [scope] by [offset] in one step and tells [config] what it moved; what the scroll did not take is left. */
private fun approachAtOnce(scope: FlingScope, offset: Float, config: FlingConfig): AnimationResult {
    val consumed = scope.scrollBy(offset)
    config(consumed)
    return AnimationResult(offset - consumed, AnimatedState(consumed, 0f))
}

/** The decay approach (kind 13 of the merged class): decays towards the offset, ending on it. */
class ObjectHolder(@JvmField val decay: FlingDecay, @JvmField val kind: Byte) : AnimationSpeed {
    override suspend fun animate(scope: FlingScope, offset: Float, velocity: Float, config: FlingConfig): Any =
        approachAtOnce(scope, offset, config)
}

/** The approach to a target (kind 12 of the merged class): animates by [spec] to the offset. */
class InProgressValue(@JvmField val spec: AnimationSpec<Float>, @JvmField val kind: Byte) : AnimationSpeed {
    override suspend fun animate(scope: FlingScope, offset: Float, velocity: Float, config: FlingConfig): Any =
        approachAtOnce(scope, offset, config)
}
