/*
 * Runs a decay animation for a fling and returns the remaining velocity from a holder shared with
 * the step block.
 */
package unnamed

import java.util.concurrent.CancellationException

class FlingSettle(
  private val velocity: Float,
  private val state: FlingState,
  private val scope: FlingScope,
) {

  suspend fun settle(): Float {
    // Magnitudes of 1 or less skip the decay, e.g. 0.5 returns 0.5.
    if (!(Math.abs(velocity) > 1.0f)) return velocity
    val velocityRef = u06()
    velocityRef.w = velocity
    val decayTarget = u06()
    val animationVelocity = AnimationFactory.createState(0.0f, velocity, 28)
    try {
      FlingRunner.runDecay(
        animationVelocity,
        state.target,
        false,
        DecayStepBlock(decayTarget, scope, velocityRef, state),
      )
    } catch (e: CancellationException) {
      // Cancellation keeps the animation's last velocity.
      velocityRef.w = (animationVelocity.getVelocity() as Number).toFloat()
    }
    return velocityRef.w
  }
}
