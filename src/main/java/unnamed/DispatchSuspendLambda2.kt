/*
 * Runs one of three timed jobs chosen by kind: a delayed library reload, a spring animation of an
 * offset back to zero, or a deadline wait that fails a pending continuation.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.DispatchSuspendLambda2(kind: Byte, duration: Long, items: Any?) {
    when (kind) {
        0.toByte() -> {
            val store = items as LibraryStore
            CommonOps.delay(duration)
            store.reload()
        }
        1.toByte() -> {
            val state = items as AnimationHolder
            state.offset.jumpTo(FloatBits(duration))
            state.offset.animateTo(
                FloatBits(0L),
                MotionSpecs.spring(0.0f, 400.0f, FloatBits(4575657222473777152L), 1),
            )
            // The target is cleared only after animateTo returns.
            state.activeTarget.value = null
        }
        else -> {
            // Waits out the deadline, then fails the pending continuation.
            CommonOps.delay(duration - 8L)
            CommonOps.delay(8L)
            val block = (items as TimeoutScope).pending
            // Nothing happens when no continuation is pending.
            if (block != null) {
                block.resumeWith(Result.failure(WaitTimedOutException(duration)))
            }
        }
    }
}
