/*
 * Runs a worker from a suspend lambda whose behavior is picked by switch: 0 starts worker.run with
 * DispatchMode.Default, 2 does the same with DispatchMode.UserInput, and 1 stops the worker unless
 * its Boolean argument is true. invoke goes through create to get a fresh instance that carries
 * the worker and the switch, then starts it with invokeSuspend. The started flag keeps a resumed
 * run from starting the worker a second time.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DispatchedSuspendLambda(
    val worker: Worker,
    continuation: Continuation<*>?,
    val switch: Byte,
) : SuspendLambdaBase(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Set to true just before worker.run, so a resume after a suspended run falls through to Unit.
     * For switch 1 it holds the Boolean argument instead.
     */
    var started: Boolean = false

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return when (switch.toInt()) {
            0 -> DispatchedSuspendLambda(worker, continuation, 0)
            1 -> {
                val lambda = DispatchedSuspendLambda(worker, continuation, 1)
                lambda.started = value as Boolean
                lambda
            }
            else -> DispatchedSuspendLambda(worker, continuation, 2)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (switch.toInt()) {
            // Each call builds its own instance, so started never carries over from one invocation
            // to the next.
            0 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as DispatchedSuspendLambda).invokeSuspend(Result.success(Unit))
            1 -> {
                val lambda = DispatchedSuspendLambda(worker, p2 as Continuation<*>, 1)
                lambda.started = p1 as Boolean
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as DispatchedSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        val result: Any? = resumeValue.getOrElse { FailureResult(it) }
        val suspended = COROUTINE_SUSPENDED
        return when (switch.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                if (!started) {
                    started = true
                    if (worker.run(DispatchMode.Default, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                if (!started) {
                    // The worker is stopped only when the argument was false.
                    worker.stop()
                }
                Unit
            }
            else -> {
                ResultChecks.throwOnFailure(result)
                if (!started) {
                    started = true
                    if (worker.run(DispatchMode.UserInput, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
        }
    }
}
