/*
 * Runs one animation of the handler's state toward the policy's target value within a time limit,
 * and reports how it ended. On first entry it sets the velocity from the payload and publishes the
 * target and a running flag. It then snapshots the current state into a fresh AnimationState and
 * passes that, with a BooleanRef, to DebouncedPauseJob.animate. Both objects are kept in fields so
 * that the resume path can build the outcome. store.finish runs whenever the run ends, and a
 * cancellation is rethrown after it.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

class TimeoutRetryLambda(
    private val store: StateUpdateHandler,
    private val payload: Any?,
    private val policy: ShuffleSetting,
    private val timeoutMillis: Long,
    private val block: Function1<*, *>,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    private var playerState: AnimationState? = null
    private var finished: BooleanRef? = null
    private var started = false

    override fun create(completion: Continuation<*>): Continuation<Unit> = TimeoutRetryLambda(store, payload, policy, timeoutMillis, block, completion as Continuation<Any?>)

    override fun invoke(completion: Any?): Any? = (create(completion as Continuation<*>) as TimeoutRetryLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        val result: Any? = resumeValue.getOrElse { FailureResult(it) }
        var ref: BooleanRef?
        var state: AnimationState?
        if (started) {
            if (!started) {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ref = finished
            state = playerState
            try {
                AppUiUtils.throwIfFailed(result)
            } catch (e: CancellationException) {
                // A cancellation delivered on resume still finishes the store before it
                // propagates.
                store.finish()
                throw e
            }
        } else {
            AppUiUtils.throwIfFailed(result)
            try {
                // The payload is turned into a vector by the handler's converter and becomes the
                // starting velocity.
                store.state.velocity = store.converter.toVector.invoke(payload) as VectorUtils
                val target = policy.targetValue
                store.target.setValue(target)
                store.running.setValue(java.lang.Boolean.TRUE)
                val current = store.state
                val value = current.valueState.value
                // The velocity is copied, so the animation does not share the vector held by the
                // store.
                val velocity = Vectors.copy(current.velocity)
                val lastFrame = current.lastFrameTime
                val running = current.running
                state = AnimationState(current.converter, value, velocity, lastFrame, Long.MIN_VALUE, running)
                // The animation callback receives this ref, and its value at the end picks the
                // reason below.
                ref = BooleanRef()
                val animationBlock = MultiCaseLambda(store, state, block, ref, 0)
                playerState = state
                finished = ref
                started = true
                val outcome = DebouncedPauseJob.animate(state, policy, timeoutMillis, animationBlock, this)
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            } catch (e: CancellationException) {
                store.finish()
                throw e
            }
        }
        try {
            // A set ref gives BoundReached and an unset one gives Finished; ref is non-null here
            // because both paths assign it before reaching this line.
            val reason = if (ref!!.element) EndReason.BoundReached else EndReason.Finished
            store.finish()
            return AnimationOutcome(state, reason)
        } catch (e: CancellationException) {
            store.finish()
            throw e
        }
    }
}
