package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Raises the active player's volume on a quadratic curve until [durationMillis] have passed since [startTimeMillis]. */
internal class FadeInProgressJob(
    private val startTimeMillis: Long,
    private val durationMillis: Long,
    private val player: PlaybackController
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            // Example: 500 ms into a 1000 ms fade gives linear 0.5 and volume 0.25.
            val linear = ((System.currentTimeMillis() - startTimeMillis).toFloat() / durationMillis).coerceIn(0f, 1f)
            val clamped = linear.coerceIn(0f, 1f)
            player.activePlayer.setVolume(clamped * clamped)
            if (linear >= 1f) break
            // A 33 ms step gives roughly 30 volume updates per second.
            delay(33)
        }
        // This runs after completion or once the scope is seen inactive. A cancellation thrown
        // from delay skips it.
        player.activePlayer.setVolume(1f)
    }
}
