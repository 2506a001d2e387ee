/*
 * Runs a DataStoreImpl start-up step as a hand-written coroutine. If owner.readyFlag is set, it
 * reads the current version from the version counter. Otherwise it runs StoreSuspendLambda in the
 * owner's scope context, and that call's result is used as the version. It then runs
 * owner.initTask with this coroutine. A failure there is published to stateCache as ReadFailure
 * with the version, then rethrown. The state field records the step to resume: 1 after reading the
 * version, 3 after the context call, 4 after initTask.
 */
package unnamed

import androidx.datastore.core.DataStoreImpl
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function1

class RetryLoop(@JvmField val owner: DataStoreImpl<*>, completion: Continuation<*>?) : SuspendLambda(1, completion as Continuation<Any?>?),
        Function1<Continuation<*>?, Any?> {

    @JvmField
    var pending: Any? = null

    @JvmField
    var attempt: Int = 0

    @JvmField
    var state: Byte = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return RetryLoop(owner, completion)
    }

    override fun invoke(o1: Continuation<*>?): Any? {
        return (create(o1!!) as RetryLoop).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        val o: Any? = resumeValue.getOrElse { FailureResult(it) }
        var result: Any? = o
        val state: Byte = this.state
        val owner: DataStoreImpl<*> = this.owner
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var loadInContext = false
        when (state.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                if (owner.readyFlag.isSet()) {
                    val counter: VersionCounter = owner.versionCounter()
                    this.state = 1
                    result = counter.currentVersion()
                    // If currentVersion suspends, resuming with state 1 only checks for failure
                    // and then continues at the version cast below.
                    if (result === suspended) {
                        return suspended
                    }
                } else {
                    this.state = 2
                    result = null
                    loadInContext = true
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            2 -> {
                ResultUtils.throwOnFailure(result)
                loadInContext = true
            }
            3 -> ResultUtils.throwOnFailure(result)
            4 -> {
                val attempt = this.attempt
                try {
                    ResultUtils.throwOnFailure(result)
                } catch (e: Throwable) {
                    owner.stateCache.publish(ReadFailure(e, attempt))
                    throw e
                }
                return Unit
            }
            else -> {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (loadInContext) {
            val data: PagingResult<*>? = result as PagingResult<*>?
            val context: CoroutineContext = owner.scopeHolder.context
            val block = StoreSuspendLambda(owner, data, null)
            // The data is kept in pending while withContext may suspend, and cleared once the
            // version has been read.
            this.pending = data
            this.state = 3
            result = CoroutineLauncher.withContext(context, block as Function2<*, *, *>, this)
            if (result === suspended) {
                return suspended
            }
        }
        // The version must be a Number. Both the read-version path and the load-in-context path
        // end here.
        val version = (result as Number).toInt()
        val next: Any? = try {
            val task = owner.initTask
            this.pending = null
            // The version is saved in attempt, so a failure that arrives on resume (state 4) can
            // still report it in ReadFailure.
            this.attempt = version
            this.state = 4
            task.execute(this)
        } catch (e: Throwable) {
            owner.stateCache.publish(ReadFailure(e, version))
            throw e
        }
        if (next === suspended) {
            return suspended
        }
        return Unit
    }
}
