// Stands in for Compose Foundation's ScrollableState (not served for Android) as
// DispatchedSuspendLambda drives it under the name Worker: stopScroll in its lowered form (run: a
// scroll of the given priority that does nothing, so a running scroll of lower priority is
// cancelled; the caller's continuation last) and stop; a view of the ScrollTarget stand-in.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

interface Worker : ScrollTarget {
    fun run(mode: DispatchMode, continuation: Continuation<Any?>): Any? {
        val stopScroll: suspend () -> Unit = { runScroll(mode) {} }
        return stopScroll.startCoroutineUninterceptedOrReturn(continuation)
    }

    fun stop()
}
