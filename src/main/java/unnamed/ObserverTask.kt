package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps the social socket client running while the screen is started: ON_START connects it,
 * ON_STOP disconnects it. kind is the case of the effect that made it.
 */
class ObserverTask(@JvmField val client: SocialWebSocketClient, @JvmField val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> client.reconnect()
            Lifecycle.Event.ON_STOP -> client.disconnect()
            else -> {}
        }
    }
}
