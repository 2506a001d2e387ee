// Stands in for the pointer input pieces a lowered pointer coroutine (ProgressAnimationCoroutine,
// whose steps are written out in Kotlin) reaches, in their lowered forms (the continuation last,
// COROUTINE_SUSPENDED when they suspend): Kotlin's RestrictedSuspendLambda (RestrictedLambdaBase,
// the SuspendingBlock base), its spilled-variable hook (SpilledVariables: the value is kept, as a
// resumed step reads it back), Compose Foundation's awaitFirstDown (PointerGestures), a pointer
// scope's awaitPointerEvent (awaitEvent) and its pass (EventPass), and the scope's node with its
// bounds size (owner, PointerOwner: nothing is measured in the stand-in, so 0 by 0).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias RestrictedLambdaBase = SuspendingBlock

typealias EventPass = androidx.compose.ui.input.pointer.PointerEventPass

object SpilledVariables {
    @JvmStatic fun <T> nullOutSpilledVariable(value: T): T = value
}

object PointerGestures {
    /** awaitFirstDown as mask 2 calls it: the pass left at Main, requireUnconsumed given (false, as a slider's press takes a consumed down too). */
    @JvmStatic fun awaitFirstDown(scope: PointerScope, continuation: Continuation<*>, @Suppress("UNUSED_PARAMETER") mask: Int): Any? =
        suspend { scope.awaitFirstDown(false) }.startCoroutineUninterceptedOrReturn(@Suppress("UNCHECKED_CAST") (continuation as Continuation<Any?>))

    /** awaitFirstDown under the name a seek bar's drag calls it by (SeekBarSync). */
    @JvmStatic fun awaitDown(scope: PointerScope, continuation: Continuation<*>, mask: Int): Any? =
        awaitFirstDown(scope, continuation, mask)
}

@Suppress("UNCHECKED_CAST")
fun PointerScope.awaitEvent(pass: PointerPass, continuation: Continuation<*>): Any? =
    suspend { awaitEvent(pass) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

class PointerOwner(@JvmField val packedSize: Long) {
    /** The bounds size under the name SeekBarSync reads it by. */
    val size: Long get() = packedSize
}

val PointerScope.owner: PointerOwner get() = PointerOwner(0L)
