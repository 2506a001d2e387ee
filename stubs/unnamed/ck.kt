// Stands in for Compose animation's Animatable(initialValue, typeConverter, visibilityThreshold, label)
// (androidx.compose.animation.core, not served for Android) under the short name the lowered code gives it;
// the work is done by the Animatable stand-in. snapTo and settle (stop) are also here in the lowered
// form a hand-written state machine calls: with its continuation, returning what the suspending call returns.
package unnamed

import androidx.compose.animation.core.Animatable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ck<T>(initialValue: T, typeConverter: Any?, visibilityThreshold: Any?, defaults: Int) : Animatable<T, Any?>(initialValue) {

    /** Animatable(initialValue, typeConverter) as Kotlin source calls it, the threshold and label at their defaults. */
    constructor(initialValue: T, typeConverter: Any?) : this(initialValue, typeConverter, null, 0)

    @JvmName("snapToFrom")
    @Suppress("UNCHECKED_CAST")
    fun snapTo(targetValue: T, continuation: Continuation<*>): Any? =
        suspend { snapTo(targetValue) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** Stops a running animation (Animatable.stop). */
    @Suppress("UNCHECKED_CAST")
    fun settle(continuation: Continuation<*>): Any? =
        suspend { stop() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** The current value (Animatable.value). */
    fun d(): T = value

    /** Moves to the target at once (Animatable.snapTo), as the magnifier's position follows its target. */
    suspend fun f(targetValue: T) = snapTo(targetValue)
}
