/*
 * Runs a suspendable retry loop for owner as a hand-written coroutine state machine. On its first
 * run it builds a table of six waits: 600, 2000, 5000, 10000, 20000 and 30000. Before each call to
 * owner.tryComplete it waits the next value in the table, and it stops as soon as tryComplete
 * returns true. If every attempt returns false, it ends after six waits totalling 67600 and six
 * attempts. The phase field tells invokeSuspend where to resume: 1 after a wait, 2 after an
 * attempt. The other fields carry the loop's locals across each suspension.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

class RetryDelays(@JvmField val owner: LibraryStore, continuation: Continuation<*>?) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Continuation<*>?, Any?> {
    @JvmField var phase: Byte = 0
    @JvmField var delays: LongArray? = null
    @JvmField var index: Int = 0
    @JvmField var count: Byte = 0
    @JvmField var delay: Long = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RetryDelays(owner, completion)
    }

    override fun invoke(p1: Any?, p2: Continuation<*>?): Any? {
        return (create(p1, p2!!) as RetryDelays).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        // A failed resume is wrapped as FailureResult, so that ResultUtils.throwOnFailure can
        // rethrow it at the right phase.
        val `$result`: Any? = resumeValue.getOrElse { FailureResult(it) }
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val arr: LongArray
        var position: Int
        val total: Byte
        var delay: Long = 0
        // True when resuming right after a delay, so the next step is the attempt itself.
        var delayDone: Boolean
        when (phase.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(`$result`)
                total = 6
                arr = LongArray(6)
                position = 0
                arr[0] = 600L
                arr[1] = 2000L
                arr[2] = 5000L
                arr[3] = 10000L
                arr[4] = 20000L
                arr[5] = 30000L
                delayDone = false
            }

            1 -> {
                delay = this.delay
                total = count
                position = index
                arr = this.delays!!
                ResultUtils.throwOnFailure(`$result`)
                delayDone = true
            }

            2 -> {
                total = count
                val previous: Int = index
                arr = this.delays!!
                ResultUtils.throwOnFailure(`$result`)
                // A true result from a suspended tryComplete ends the loop; false moves on to the
                // next wait in the table.
                if (`$result` as Boolean) {
                    return Unit
                }
                position = previous + 1
                delayDone = false
            }

            else -> {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            if (!delayDone) {
                if (position >= total) {
                    return Unit
                }
                delay = arr[position]
                // All locals and the next phase are saved before the call that may suspend, so
                // that resuming with phase 1 can rebuild them.
                this.delays = arr
                this.index = position
                this.count = total
                this.delay = delay
                this.phase = 1
                if (MiscUtils.delay(delay, this) === suspended) {
                    return suspended
                }
            }
            delayDone = false
            this.delays = arr
            this.index = position
            this.count = total
            this.delay = delay
            this.phase = 2
            // Phase 2 is stored first, so a suspended tryComplete resumes at the branch that reads
            // its Boolean.
            val done: Any? = owner.tryComplete(this)
            if (done === suspended) {
                return suspended
            }
            if (done as Boolean) {
                return Unit
            }
            position++
        }
    }
}
