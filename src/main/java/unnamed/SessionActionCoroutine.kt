package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs the controller step selected by [kind]. Kinds 2..5 refresh the member
 * with the matching reason.
 */
internal suspend fun ListenTogetherController.sessionAction(kind: Byte) {
    // Any kind without its own branch, including negative values, falls back to syncState().
    when (kind.toInt()) {
        // Clears the cooldown flag after a short delay.
        1 -> {
            // If the coroutine is cancelled during this 500 ms wait, cooldownActive stays set.
            delay(500L)
            cooldownActive = false
        }
        0 -> refreshSession()
        7 -> syncState()
        3 -> refreshMember("playlist_changed")
        2 -> refreshMember("network_available")
        4 -> refreshMember("ws_connected")
        5 -> refreshMember("tick_empty_queue")
        // Does not return normally.
        6 -> runLoop()
        else -> syncState()
    }
}

/** The launched form of [sessionAction] (ListenTogetherCollector launches kinds 7 and 8 on the host). */
class SessionActionCoroutine(
    @JvmField val controller: ListenTogetherController, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, @JvmField val kind: Byte,
) : CoroutineBody() {
    override suspend fun CoroutineScope.run() = controller.sessionAction(kind)
}
