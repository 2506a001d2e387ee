/*
 * Wraps one of two backend calls as a two-argument suspend lambda, with the kind byte picking the
 * work. Kind 0 runs Jobs.load with the repository, API and flag and returns that call's result.
 * Kind 1 runs repository.syncSettingsFromBackend and always ends with Unit. create builds a fresh
 * instance of the same kind for each invoke, and started records whether that instance has already
 * launched its call.
 */
package unnamed

import music.aoi.shared.api.BackendApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class BackendCallLambda private constructor(
    private val kind: Byte,
    private val repository: AuthSessionManager,
    private val backendApi: BackendApi,
    private val enabled: Boolean,
    completion: Continuation<Any>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var started = false

    /**
     * Only the order of enabled and backendApi tells this constructor (kind 1) apart from the next
     * one (kind 0).
     */
    constructor(repository: AuthSessionManager, enabled: Boolean, backendApi: BackendApi, completion: Continuation<Any>?) :
        this(1, repository, backendApi, enabled, completion)

    constructor(repository: AuthSessionManager, backendApi: BackendApi, enabled: Boolean, completion: Continuation<Any>?) :
        this(0, repository, backendApi, enabled, completion)

    /**
     * Each branch must call the constructor whose argument order matches its kind; swapping them
     * would make the copy run the other backend call.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind.toInt()) {
        0 -> BackendCallLambda(repository, backendApi, enabled, completion as Continuation<Any>)
        else -> BackendCallLambda(repository, enabled, backendApi, completion as Continuation<Any>)
    }

    override fun invoke(value: Any?, completion: Any?): Any? = (create(value, completion as Continuation<*>) as BackendCallLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        val result: Any? = resumeValue.getOrElse { FailureResult(it) }
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    AppUiUtils.throwIfFailed(result)
                    result
                } else {
                    AppUiUtils.throwIfFailed(result)
                    // Set before the call starts, so a resume after suspension returns the call's
                    // result instead of launching it again.
                    started = true
                    (suspend { Jobs.load(repository, backendApi, enabled) } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(this)
                }
            }
            else -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    AppUiUtils.throwIfFailed(result)
                } else {
                    AppUiUtils.throwIfFailed(result)
                    started = true
                    // If the sync suspends, the marker goes back to the caller; otherwise control
                    // falls through to Unit and the sync's own result is dropped.
                    if ((suspend { repository.syncSettingsFromBackend(backendApi, enabled) } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
        }
    }
}
