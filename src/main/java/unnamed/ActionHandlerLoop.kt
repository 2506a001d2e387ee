/*
 * Runs one suspending request on an ActionHandler per start, as a two-argument coroutine body.
 * Mode 0 calls handler.dispatch with DispatchMode.Default and a ChoreographerSuspendLambda block;
 * any other mode calls handler.submitValue with 0. invoke makes a fresh copy through create and
 * runs invokeSuspend with Unit. The started flag separates the first entry, which issues the call,
 * from the resume, which only checks the call's result and returns Unit.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

class ActionHandlerLoop(
    val handler: ActionHandler,
    continuation: Continuation<*>?,
    val mode: Byte
) : v77(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Set before the handler call, so a resume carrying that call's result takes the early branch
     * instead of issuing the call a second time.
     */
    var started = false

    /**
     * The scope value is ignored. The copy keeps the handler and is bound to completion, and any
     * mode other than 0 becomes 1.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> = when (mode) {
        0.toByte() -> ActionHandlerLoop(
            mode = 0,
            handler = handler,
            continuation = completion
        )

        else -> ActionHandlerLoop(
            mode = 1,
            handler = handler,
            continuation = completion
        )
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as Continuation<*>) as ActionHandlerLoop)
            .invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // Resumed after the suspending call below.
        if (started) {
            return if (started) {
                AppUiUtils.checkResult(result)
                Unit
            } else {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }

        AppUiUtils.checkResult(result)
        started = true

        return when (mode) {
            0.toByte() -> {
                if (
                    handler.dispatch(
                        mode = DispatchMode.Default,
                        block = ChoreographerSuspendLambda(2, null, 2),
                        continuation = this
                    ) === ti1.COROUTINE_SUSPENDED
                ) {
                    // The COROUTINE_SUSPENDED marker is passed up unchanged so the caller waits;
                    // the later resume re-enters with started already true.
                    ti1.COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }

            else -> {
                if (
                    handler.submitValue(
                        value = 0,
                        continuation = this
                    ) === ti1.COROUTINE_SUSPENDED
                ) {
                    ti1.COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }
        }
    }
}
