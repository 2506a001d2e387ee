/*
 * Bridges a StateSource to a Handler2 inside the collecting coroutine's scope. invoke builds a
 * copy holding that scope and starts one collection. The handler wrapper receives the scope and
 * the handler, and the collect call receives this as its continuation. When collection suspends,
 * the suspended marker is returned, and the later resume only checks the result and ends with
 * Unit. The started field keeps a copy from starting a second collection.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

/**
 * Runs [handler] on the values of [source]; mode 0 collects through
 * [SourceCollection.collectLatest], any other mode through [StateStream.collectWith].
 */
class StateCollector2(
    private val source: StateSource<*>,
    private val handler: Handler2,
    continuation: Continuation<Any?>?,
    private val mode: Byte,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Set just before collecting, so any resume lands in the result check instead of collecting
     * again.
     */
    private var started = false
    private var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(scope: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = StateCollector2(
            source,
            handler,
            completion as Continuation<Any?>,
            (if (mode.toInt() == 0) 0 else 1).toByte()
        )
        // The scope given to create; the first run casts it to CoroutineScope for the handler.
        copy.value = scope
        return copy
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as StateCollector2).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        val result: Any? = resumeValue.getOrElse { FailureResult(it) }
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Stays Unit unless collection suspends.
        var outcome: Any? = Unit
        when (mode.toInt()) {
            0 -> {
                if (started) {
                    if (started) {
                        ResultChecks.checkResult(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.checkResult(result)
                    // The cast throws if the scope passed to create is not a CoroutineScope.
                    val scope = value as CoroutineScope
                    val action = LatestValueHandler(scope, handler, null)
                    started = true
                    if (SourceCollection.collectLatest(source, action, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            else -> {
                if (started) {
                    if (started) {
                        ResultChecks.checkResult(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.checkResult(result)
                    val scope = value as CoroutineScope
                    val action = StreamValueHandler(scope, handler, null)
                    started = true
                    // In this branch the source is also cast to StateStream before collecting.
                    if ((source as StateStream).collectWith(action, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
        }
        // Unit when collection returned directly or after a resume, the suspended marker while
        // collection is pending.
        return outcome
    }
}
