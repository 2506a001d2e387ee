/*
 * Sends one track's position and duration to the backend through the player's API, as a
 * two-argument suspend lambda that keeps its first argument as the scope. If the player has no
 * API, nothing is sent. A throwable raised while building or starting the request, or delivered on
 * resume, is swallowed, and the lambda returns Unit, so a failed save never reaches the caller.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import music.aoi.shared.api.BackendApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SaveTrackPositionsLambda(
    private val player: PlaybackController,
    private val trackId: String,
    private val positionMillis: Int,
    private val durationMillis: Int,
    completion: Continuation<Any>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var scope: CoroutineScope? = null
    private var playerRef: BackendApi? = null
    private var started = false
    private var owner: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each invoke gets a fresh copy that carries the same track data and takes its scope from
        // the invoke value.
        val lambda = SaveTrackPositionsLambda(player, trackId, positionMillis, durationMillis, completion as Continuation<Any>)
        lambda.scope = value as CoroutineScope?
        return lambda
    }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as SaveTrackPositionsLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        val result: Any? = resumeValue.getOrElse { FailureResult(it) }
        val currentScope = this.scope
        return if (started) {
            if (!started) {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Failures while saving are ignored.
            try {
                AppUiUtils.throwIfFailed(result)
                Unit
            } catch (e: Throwable) {
                Unit
            }
        } else {
            AppUiUtils.throwIfFailed(result)
            // A null API ends the lambda with Unit, and no request is made.
            val api = player.backendApi
            if (api != null) {
                try {
                    // Both values are widened to Long for the DTO; a position of 90000 becomes
                    // 90000L.
                    val list = ListUtils.of(BackendApi.TrackPositionDto(trackId, positionMillis.toLong(), durationMillis.toLong()))
                    this.scope = SpillUtils.nullOutSpilledVariable(currentScope) as CoroutineScope?
                    this.playerRef = SpillUtils.nullOutSpilledVariable(api) as BackendApi?
                    val s = SpillUtils.nullOutSpilledVariable(currentScope)
                    this.owner = s
                    // Set before the request starts, so a resume takes the first branch and only
                    // checks the result.
                    started = true
                    val outcome = (suspend { api.saveTrackPositions(list) } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(this)
                    if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    // Catches failures raised synchronously while the request is being started.
                    return Unit
                }
            }
            Unit
        }
    }
}
