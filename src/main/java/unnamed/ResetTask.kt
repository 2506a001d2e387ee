package unnamed

import kotlin.coroutines.Continuation

/**
 * The task a cancelled drag on the player launches (DispatchLambda4 kind 3): the spring settles
 * back at the end it is nearer, open or closed.
 */
class ResetTask(
    @JvmField val tracker: SpringState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        tracker.update(tracker.progress() >= 0.5f)
        return Unit
    }
}
