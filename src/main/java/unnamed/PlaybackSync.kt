package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlaybackSync(
    val scope: CoroutineScope,
    val repository: MutableState<Boolean>,
    val settings: InteractionSource,
) {
    suspend fun invoke(holder: PressGestureScope, id: Long) {
        scope.launch { PressEmitJob(repository, id, settings, 4).run() }
        // tryAwaitRelease is false when the press was cancelled rather than released; that flag
        // goes to PressEndJob.
        val busy = holder.tryAwaitRelease()
        scope.launch { PressEndJob(repository, busy, settings).run() }
    }
}
