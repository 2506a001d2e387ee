package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * SketchComponentsKt.SketchUndoSnackbar's countdown, started again for each message: its progress
 * runs from 0 to 1 over the snackbar's 3000 ms (the default its caller gives), a frame at a time.
 */
class CountdownEffect(
    @JvmField val progress: b75,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val durationMs = 3000L
        val frameMs = 16L
        progress.floatValue = 0f
        var elapsed = 0L
        while (elapsed < durationMs) {
            delay(frameMs)
            elapsed += frameMs
            progress.floatValue = (elapsed.toFloat() / durationMs).coerceAtMost(1f)
        }
    }
}
