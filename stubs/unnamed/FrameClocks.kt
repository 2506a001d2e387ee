// Stands in for the Compose runtime's frame clock lookup as the lowered SheetFrameLogger calls it
// (FrameClocks): the coroutine context's MonotonicFrameClock and its withFrameNanos in the lowered
// form that takes the caller's continuation (awaitFrame), handed on to the served runtime.
package unnamed

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@OptIn(ExperimentalComposeApi::class)
object FrameClocks {
    @JvmStatic fun of(context: CoroutineContext): FrameClockCall = FrameClockCall(context.monotonicFrameClock)
}

class FrameClockCall(private val clock: MonotonicFrameClock) {
    /** withFrameNanos(onFrame): the frame callback's result, or the suspended marker until the next frame. */
    fun awaitFrame(onFrame: (Long) -> Any?, completion: Continuation<Any?>): Any? =
        (suspend { clock.withFrameNanos(onFrame) }).startCoroutineUninterceptedOrReturn(completion)
}
