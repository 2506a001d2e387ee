/*
 * Animates one FloatAnimatable of a SliderNode to value. Flag 0 uses owner.pending and any other
 * flag uses owner.secondary. The spec is FloatSpecs.fallback when owner.flag is set, otherwise
 * owner.animationSpec. invoke starts a fresh copy made by create with a successful Unit result,
 * and invokeSuspend uses started to tell its first run from the resume after animateTo suspended.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

class DispatchSuspendLambda(
    public val owner: SliderNode,
    public val value: Float,
    continuation: Continuation<Any?>?,
    public val flag: Byte,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    public var started: Boolean = false

    /**
     * Copies owner and value into a new instance bound to completion. Any nonzero flag becomes 1,
     * which selects the same branch.
     */
    public override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (flag.toInt()) {
            0 -> DispatchSuspendLambda(
                owner = owner,
                value = value,
                continuation = completion as Continuation<Any?>?,
                flag = 0.toByte()
            )

            else -> DispatchSuspendLambda(
                owner = owner,
                value = value,
                continuation = completion as Continuation<Any?>?,
                flag = 1.toByte()
            )
        }
    }

    public override operator fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = (
        when (flag.toInt()) {
            0 -> create(scope, completion) as DispatchSuspendLambda
            else -> create(scope, completion) as DispatchSuspendLambda
        }
        ).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        // A failed resume is wrapped so that throwIfFailed can rethrow it below.
        val result: Any? = resumeValue.getOrElse { FailureResult(it) }
        when (flag.toInt()) {
            0 -> {
                if (!started) {
                    ResultUtils2.throwIfFailed(result)
                    // With no animatable, the block finishes at once without setting started.
                    val animatable = owner.pending ?: return Unit
                    val spec = if (owner.flag) {
                        FloatSpecs.fallback
                    } else {
                        owner.animationSpec
                    }
                    // started is set before animateTo so that, if it suspends, the resume takes
                    // the second branch, which only rethrows a failure and then returns Unit.
                    started = true
                    // Returning the suspension marker hands control back to the caller; the next
                    // invokeSuspend call then sees started set.
                    if (FloatAnimatable.animateTo(animatable, value, spec, null, this, 12) ===
                        CoroutineSingletons.COROUTINE_SUSPENDED
                    ) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                } else {
                    if (!started) {
                        ParcelUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    } else {
                        ResultUtils2.throwIfFailed(result)
                    }
                }

                return Unit
            }

            else -> {
                if (!started) {
                    ResultUtils2.throwIfFailed(result)
                    // These are the same steps as for flag 0, but applied to owner.secondary.
                    val animatable = owner.secondary ?: return Unit
                    val spec = if (owner.flag) {
                        FloatSpecs.fallback
                    } else {
                        owner.animationSpec
                    }
                    started = true
                    if (FloatAnimatable.animateTo(animatable, value, spec, null, this, 12) ===
                        CoroutineSingletons.COROUTINE_SUSPENDED
                    ) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                } else {
                    if (!started) {
                        ParcelUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    } else {
                        ResultUtils2.throwIfFailed(result)
                    }
                }

                return Unit
            }
        }
    }
}
