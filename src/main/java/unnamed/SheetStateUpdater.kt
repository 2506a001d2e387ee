/*
 * Runs FamilyAccess.invokeIfPresent with repo and settings as one resumable step and wraps it in
 * flag updates. Mode 0 raises flagA for the duration of the call, passing flagB, and lowers flagA
 * once the call returns or resumes. Other modes run the call, passing flagA, only when flagA holds
 * a non-null value. They then clear flagB, also when that value is null. The state field records
 * that the call was started, so a resume goes straight to the closing update.
 */
package unnamed

import kotlin.coroutines.Continuation

class SheetStateUpdater(
    private val flagA: MutableState<Any?>,
    private val repo: LibraryStore,
    private val settings: AuthSessionManager,
    private val flagB: MutableState<Any?>,
    continuation: Continuation<Any?>?,
    private val mode: Byte,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * True once invokeIfPresent has been started; on resume it routes past the call to the final
     * flag write.
     */
    private var state = false

    @Suppress("UNCHECKED_CAST")
    override fun create(scope: Any?, completion: Continuation<*>): Continuation<Unit> =
        SheetStateUpdater(
            flagA,
            repo,
            settings,
            flagB,
            completion as Continuation<Any?>,
            (if (mode.toInt() == 0) 0 else 1).toByte()
        )

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SheetStateUpdater).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        val result: Any? = resumeValue.getOrElse { FailureResult(it) }
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                if (state) {
                    if (!state) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    // Raised before the call so the flag stays up while the call may be suspended.
                    flagA.value = true
                    state = true
                    if (FamilyAccess.invokeIfPresent(
                            repo, settings, flagB, this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                // Runs both when the call finished without suspending and after a resume.
                flagA.value = false
            }
            else -> {
                if (state) {
                    if (!state) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    // A null value skips the call but still clears flagB below.
                    val v = flagA.value as NullableValue?
                    if (v != null) {
                        state = true
                        if (FamilyAccess.invokeIfPresent(
                                repo, settings, flagA, this
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                }
                flagB.value = false
            }
        }
        return Unit
    }
}
