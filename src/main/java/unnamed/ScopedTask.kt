package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The shuffle setting a channel's values are handled against (BackgroundTaskCoroutine kind 0). */
interface ShuffleSettingState

/**
 * The handler BackgroundTaskCoroutine kind 0 launches for each value its channel receives, with the
 * shuffle setting and two states. What it does with them nothing in the first commit tells: it
 * keeps them and returns.
 */
class ScopedTask(
    @JvmField val value: Any?,
    @JvmField val settings: ShuffleSettingState,
    @JvmField val first: MutableState<*>,
    @JvmField val second: MutableState<*>,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
