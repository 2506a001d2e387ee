package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What WorkerLaunchJob runs on the main thread for a SubscriptionState (worked out from it: the
 * state's only main-thread member is the callback a screen's effect puts there): that callback, if
 * a screen has put one.
 */
class SubscriptionSyncTask(
    private val owner: SubscriptionState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.callback?.invoke()
    }
}
