/*
 * Produces a URL value for a Compose produceState scope as a resumable state machine. invoke
 * builds a fresh copy that carries the scope and runs its first step. In mode 0 that step writes a
 * system-property URL at once. In other modes it hands a PageLoadContinuation to
 * CoroutineLauncher.runOn and, if that suspends, writes the resumed result later. The started and
 * urlState fields carry the step and the write target across the suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import androidx.compose.runtime.ProduceStateScope

/**
 * Writes a URL into the ProduceStateScope passed as scope: a fixed address in mode 0, otherwise the
 * result of a page load on DispatcherHolder.dispatcher.
 */
class ApiUrlSetter(
    private val urlHolder: MutableState<Any?>,
    continuation: Continuation<Any?>?,
    private val mode: Byte,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * False until the first step runs; once set, a call treats its result as the value delivered
     * on resume.
     */
    private var started = false
    /**
     * The scope captured before suspending, so the resumed step writes to the same target.
     */
    private var urlState: ProduceStateScope<Any?>? = null
    private var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(scope: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Modes above 2 collapse to 3, e.g. mode 9 copies as 3, which still selects load mode 7
        // below.
        val copyMode = when (mode.toInt()) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> 3
        }
        val copy = ApiUrlSetter(urlHolder, completion as Continuation<Any?>, copyMode.toByte())
        copy.value = scope
        return copy
    }

    /**
     * Every call works on a new copy, so started and urlState of the receiving instance stay
     * untouched.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ApiUrlSetter).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        // A failure is wrapped as FailureResult so checkResult can act on it.
        val result: Any? = resumeValue.getOrElse { FailureResult(it) }
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome = result
        var target = value as ProduceStateScope<Any?>
        when (mode.toInt()) {
            0 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = urlState as ProduceStateScope<Any?>
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val string = urlHolder.value as String
                    urlState = target
                    started = true
                    // The property value, or the default when the property is unset, becomes the
                    // state value without suspending.
                    outcome = System.getProperty("aoi.api.url", "https://api.service.example")
                }
            }
            else -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = urlState as ProduceStateScope<Any?>
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val inst = DispatcherHolder.dispatcher
                    // modes 1, 2 and 3 load through lambda modes 5, 6 and 7
                    val loadMode = when (mode.toInt()) {
                        1 -> 5
                        2 -> 6
                        else -> 7
                    }
                    val block = PageLoadContinuation(urlHolder, null, loadMode.toByte())
                    urlState = target
                    started = true
                    // runOn gets this as its continuation; after a suspension, the next resume
                    // enters the started branch and its result becomes outcome.
                    outcome = CoroutineLauncher.runOn(inst, block, this)
                    if (outcome === suspended) return suspended
                }
            }
        }
        // Reached at once in mode 0, when runOn finishes without suspending, or after a resume.
        target.value = outcome
        return Unit
    }
}
