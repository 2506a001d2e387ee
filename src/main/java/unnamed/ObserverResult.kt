package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

/**
 * onDispose of a lifecycle-bound effect: the observer comes off the owner's lifecycle and what it
 * ran stops (kind 2: the holder's job is cancelled and cleared; kind 3: the socket client is
 * disconnected).
 */
class ObserverResult(
    @JvmField val owner: LifecycleOwner,
    @JvmField val observer: LifecycleEventObserver,
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
        when (kind) {
            2 -> {
                val holder = target as JobHolder
                holder.job?.cancel(null)
                holder.job = null
            }
            else -> (target as SocialWebSocketClient).disconnect()
        }
    }
}
