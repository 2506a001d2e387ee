package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The block PointerEventHandler's AWAIT_HANDLER runs in its node's pointer event scope (worked out
 * from it: the handler that waits for pointer events): it takes each event as it comes, for as long
 * as the scope lives, and consumes none.
 */
class PointerEventLoop(private val arity: Int, private val completion: Continuation<*>?) :
    Function2<AwaitPointerEventScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Any?>): Any? {
        val loop: suspend () -> Any? = { while (true) scope.awaitPointerEvent() }
        return loop.startCoroutineUninterceptedOrReturn(continuation)
    }
}
