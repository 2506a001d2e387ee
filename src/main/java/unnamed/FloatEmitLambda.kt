/*
 * Snaps the holder's animatable to the default colour for the zone's current level, as a
 * two-argument suspend lambda. invoke runs a fresh copy made by create, and the resumed flag lets
 * a resumption after a suspended snapTo finish without snapping again.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FloatEmitLambda(
    @JvmField val stateHolder: FlowDispatcherOwner,
    @JvmField val zone: ZoneEmitter,
    continuation: Continuation<*>?,
    @JvmField val isFrame: Byte
) : SuspendLambda(2, continuation as Continuation<Any?>?), (Any?, Any?) -> Any? {
    @JvmField
    var resumed = false

    /**
     * Any isFrame other than 0 becomes 1; invokeSuspend never reads isFrame, so both values snap
     * the same way.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (isFrame.toInt()) {
            0 -> FloatEmitLambda(stateHolder, zone, completion, 0)
            else -> FloatEmitLambda(stateHolder, zone, completion, 1)
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as FloatEmitLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (!resumed) {
            throwIfFailed(result)
            val animatable = stateHolder.animatable
            // The level is read when the step first runs, not when the lambda is built.
            val target = DefaultValues.defaultColor(zone.level)
            resumed = true
            if (animatable.snapTo(target, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else if (resumed) {
            throwIfFailed(result)
        } else {
            illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        return Unit
    }
}
