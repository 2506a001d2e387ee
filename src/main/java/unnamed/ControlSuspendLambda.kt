/*
 * Runs one of four animation steps on the shared SwipeAnimationController, chosen by the type
 * byte: type 0 snaps the scale animatable to 1, type 1 snaps the offset animatable to zero and
 * then clears the offset and the open flag, type 2 settles the offset animatable, and any other
 * type settles the scale animatable. invoke always copies the lambda through create and runs the
 * copy, so each run has its own resumed flag. invokeSuspend is entered once to start the animation
 * call and, if that call suspends, once more on resumption to finish.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ControlSuspendLambda(
    @JvmField val stateHolder: SwipeAnimationController,
    completion: Continuation<*>?,
    @JvmField val type: Byte
) : SuspendLambda(2, completion as Continuation<Any?>?), (Any?, Any?) -> Any? {
    /**
     * False on first entry; set to true just before the animation call so that the resumption
     * after a suspension only rethrows a failure and completes, without starting the animation
     * again.
     */
    @JvmField
    var resumed = false

    /**
     * The value argument is not kept; only the controller and type pass to the copy. Types 0 to 3
     * are kept as they are, and every other value becomes 4, which invokeSuspend handles in the
     * same default branch as 3.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val code = type
        return when (code.toInt()) {
            0 -> ControlSuspendLambda(stateHolder, completion, 0)
            1 -> ControlSuspendLambda(stateHolder, completion, 1)
            2 -> ControlSuspendLambda(stateHolder, completion, 2)
            3 -> ControlSuspendLambda(stateHolder, completion, 3)
            else -> ControlSuspendLambda(stateHolder, completion, 4)
        }
    }

    /**
     * p1 must be a CoroutineScope or the cast throws; each call runs on a fresh instance made by
     * create.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as ControlSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        // A failed Result is turned into a FailureResult so that throwIfFailed rethrows the
        // original exception on either path.
        val result: Any? = resumeValue.getOrElse { FailureResult(it) }
        val self = stateHolder
        val code = type
        return when (code.toInt()) {
            0 -> {
                if (!resumed) {
                    ResultChecks.throwIfFailed(result)
                    val anim = self.scaleAnimatable
                    resumed = true
                    if (anim.snapTo(1f, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                } else if (resumed) {
                    ResultChecks.throwIfFailed(result)
                    Unit
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }

            1 -> {
                if (!resumed) {
                    ResultChecks.throwIfFailed(result)
                    val anim = self.offsetAnimatable
                    resumed = true
                    // When snapTo suspends, the offset reset and the closing below run later, on
                    // resumption, after the second branch falls through to them.
                    if (anim.snapTo(IntOffsetValue(0L), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (resumed) {
                    ResultChecks.throwIfFailed(result)
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Runs only after the offset animatable has finished snapping, so the stored
                // offset and the closed state agree with the animation's final value.
                self.setOffset(0L)
                self.isOpen.value = false
                Unit
            }

            2 -> {
                if (!resumed) {
                    ResultChecks.throwIfFailed(result)
                    val anim = self.offsetAnimatable
                    resumed = true
                    // Same suspend-and-resume pattern as type 1, but nothing else needs to run
                    // after settling.
                    if (anim.settle(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (resumed) ResultChecks.throwIfFailed(result)
                else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                Unit
            }

            else -> if (!resumed) {
                ResultChecks.throwIfFailed(result)
                val anim = self.scaleAnimatable
                resumed = true
                if (anim.settle(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            } else if (resumed) {
                ResultChecks.throwIfFailed(result)
                Unit
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }
}
