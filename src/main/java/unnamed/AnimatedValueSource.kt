/*
 * Runs a fling through ScaleRunner and reports where it ended. performFling goes through
 * flingToTarget and then runFling, which runs ScaleRunner under the velocity context element and
 * then signals 0 to the callback. approachFling separately picks either a scale-driven or a
 * spec-driven approach, based on how far decay would carry the velocity.
 */
package unnamed

class AnimatedValueSource(val source: SnapPositions, val scale: FlingDecay, val spec: androidx.compose.animation.core.AnimationSpec<Float>) : IdleState2 {
    private val velocity: ConstantContextElement = ConstantContextElement.ONE // the scroll's motion scale (1)
    override suspend fun performFling(scope: FlingScope, f: Float): Float =
        flingToTarget(scope, f, {}) // no remaining offset reported

    suspend fun runFling(scope: FlingScope, f: Float, onVelocity: (Float) -> Unit): AnimationResult {
        // The callback receives 0 after the runner returns, so the last value a listener sees is
        // 0.
        val result = CoroutineLauncher.withContext(velocity, ScaleRunner(this, f, onVelocity, scope, null)) as AnimationResult
        onVelocity.invoke(0.0f)
        return result
    }

    suspend fun flingToTarget(scope: FlingScope, f: Float, function: (Float) -> Unit): Float {
        val result = runFling(scope, f, function)
        val remaining = result.remaining
        val state = result.state
        // A non-zero remaining returns the state's current value; a fling that consumed everything
        // returns 0.
        return if (remaining != 0.0f) {
            (state.currentValue() as Number).toFloat()
        } else 0.0f
    }

    suspend fun approachFling(scope: FlingScope, offset: Float, initialVelocity: Float, config: FlingConfig): AnimatedState {
        // There is nothing to animate if either offset or velocity is zero, so a state built from
        // them is returned directly.
        if (Math.abs(offset) == 0.0f || Math.abs(initialVelocity) == 0.0f) {
            return ButtonLayouts.stateOf(offset, initialVelocity, 28)
        }
        val factor = scale
        // If decaying from 0 at this velocity would travel at least as far as offset, the scale
        // approach is used, otherwise spec; e.g. offset 100 with a decay target of 150 picks
        // ObjectHolder.
        val approach: AnimationSpeed = if (Math.abs(DataHolderUtils.targetValue(factor, 0.0f, initialVelocity)) >= Math.abs(offset)) {
            ObjectHolder(factor, 13)
        } else {
            InProgressValue(spec, 12)
        }
        val result = approach.animate(scope, offset, initialVelocity, config)
        return (result as AnimationResult).state
    }

    /**
     * Equality uses spec, scale and source, the same three fields hashCode combines, so equal
     * instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is AnimatedValueSource && Objects2.areEqual(other.spec, this.spec) && Objects2.areEqual(other.scale, this.scale) && other.source == this.source
    }

    override fun hashCode(): Int = 31 * (31 * this.spec.hashCode() + this.scale.hashCode()) + this.source.hashCode()
}
