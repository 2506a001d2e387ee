/*
 * Turns `animSpec` into a signed delta on the controller's axis and passes it through the scroll
 * connection's `step`. The amount `step` reports is then stored in `initialState.value`, combined
 * with the value that was there before. The `orientation` check runs twice, once to read the axis
 * and once to write it.
 */
package unnamed

// Suspend block that runs one scroll step along the controller's orientation and writes the consumed amount back into the target.
public class OffsetAnimationLambda(
    private val progress: NestedFlingController,
    private val initialState: CoroutineTarget,
    private val animSpec: Long
) : suspend (ScanKey) -> Unit {
    override suspend operator fun invoke(x: ScanKey) {
        val immediateCommit = Mode.Horizontal

        val cachedProgress = progress
        val focusGuard = FlingStep(cachedProgress, x, 1)
        val refresher = cachedProgress.scrollConnection
        val snapRollSeed = initialState
        val startBounds = snapRollSeed.value
        val xToken = animSpec
        // `Velocity.xOf` is used for horizontal, `Velocity.yOf` otherwise, so only one component
        // of the packed value reaches `step`.
        val deriveIcon = if (cachedProgress.orientation === immediateCommit) {
            Velocity.xOf(xToken)
        } else {
            Velocity.yOf(xToken)
        }

        // The delta is flipped with `reverseFloat` before `step` and flipped again afterwards, so
        // the stored result uses the same sign as the input.
        val clampedReverse = refresher.step(
            focusGuard,
            cachedProgress.reverseFloat(deriveIcon)
        )
        val point2 = cachedProgress.reverseFloat(clampedReverse)
        val animValue = if (cachedProgress.orientation === immediateCommit) {
            // The other axis is written as 0.0f, so the stored value only ever carries movement
            // along the active orientation.
            Velocity.pack(startBounds, point2, 0.0f, 2)
        } else {
            Velocity.pack(startBounds, 0.0f, point2, 1)
        }
        snapRollSeed.value = animValue
    }
}
