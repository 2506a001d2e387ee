// Stands in for Compose pieces (not served for Android) whose bodies are lost, as the frames that
// re-enter them call them: FlingRunner.runFling (SuspendCallContinuation2) and SuspendTasks.execute
// (RetryStateContinuation, whose frame keeps a NestedFlingController), each a fling of a packed
// velocity through the scroll logic given (NestedFlingController.performFling: the velocity left),
// none given: nothing moves and all of it is left; dz7.u (TimedFetchContinuation, its frame keeping
// the scope and a change) is awaitLongPressOrCancellation on a pointer scope (xp5) for a pointer id.
// The lowered ones take the caller's continuation last.
package unnamed

import androidx.compose.ui.input.pointer.PointerId
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNUSED_PARAMETER")
suspend fun FlingRunner.runFling(target: Any?, scope: Any?, velocity: Long, owner: Any?): Any? =
    if (target is NestedFlingController) target.performFling(velocity) else PackedVelocity(velocity)

object SuspendTasks {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun execute(owner: Any?, source: Any?, result: Any?, options: Any?, controller: NestedFlingController?, velocity: Long, continuation: Continuation<Any?>): Any? {
        val fling: suspend () -> Any? = { controller?.performFling(velocity) ?: PackedVelocity(velocity) }
        return fling.startCoroutineUninterceptedOrReturn(continuation)
    }
}

typealias xp5 = PointerScope

fun dz7.u(scope: xp5?, pointerId: Long, continuation: Continuation<Any?>): Any? {
    val await: suspend () -> Any? = { scope?.let { GestureFunctions.awaitLongPressOrCancellation(it, PointerId(pointerId)) } }
    return await.startCoroutineUninterceptedOrReturn(continuation)
}
