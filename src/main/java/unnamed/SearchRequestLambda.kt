/*
 * Starts playback of the given items through PlaybackLauncher.play from a two-argument suspend
 * lambda. A started flag makes the first entry launch the call, while a resume only checks the
 * result. create copies every field into a new instance for each invoke.
 */
package unnamed

import music.aoi.shared.api.BackendApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend lambda that runs performSearch (PlaybackLauncher.play: the list played from its start) once.
 * Variant 0 passes false and any other variant passes true (shuffle) as the third argument, always
 * starting from 0.
 */
class SearchRequestLambda(
    private val items: List<Any?>,
    private val query: String?,
    private val backendApi: BackendApi?,
    private val source: PlaybackController,
    private val onStart: () -> Unit,
    private val onResult: (Any?) -> Unit,
    completion: Continuation<Any>?,
    private val variant: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var started = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val function = this.onResult
        // Any nonzero variant becomes 1 in the copy; play only tests for nonzero, so the copy
        // behaves the same way.
        return if (variant.toInt() == 0) {
            SearchRequestLambda(items, query, backendApi, source, this.onStart, function, completion as Continuation<Any>, 0)
        } else {
            SearchRequestLambda(items, query, backendApi, source, this.onStart, function, completion as Continuation<Any>, 1)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as SearchRequestLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        val result: Any? = resumeValue.getOrElse { FailureResult(it) }
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return if (started) {
            if (started) {
                AppUiUtils.throwIfFailed(result)
                Unit
            } else {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                null
            }
        } else {
            AppUiUtils.throwIfFailed(result)
            // Set before the call, so a resume after suspension does not start playback again.
            started = true
            val outcome = suspend { PlaybackLauncher.play(
                items,
                0,
                variant.toInt() != 0,
                query,
                backendApi,
                source,
                onStart,
                onResult,
            ) }.startCoroutineUninterceptedOrReturn(this)
            // The play call's own result is dropped; the lambda returns either Unit or the
            // suspension marker.
            if (outcome == suspended) suspended else Unit
        }
    }
}
