// Stands in for androidx.paging's SimpleProducerScopeImpl (paging-common, not served) under the
// names its lowered awaitClose continuations give it: SessionCloser the scope (a coroutine scope
// and the send channel it hands values to; awaitClose has the JVM name close, as
// ResumableCoroutine resumes it), ResultDelegate a merged copy of it (awaitClose as resume, which
// ResultContinuation resumes), ResumeState and f93 the block awaitClose runs once the scope's job
// has ended.
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.suspendCancellableCoroutine

interface ResumeState : Function0<Unit>

interface f93 : Function0<Unit>

open class SessionCloser(scope: CoroutineScope, @JvmField val channel: SendChannel<Any?>) :
    CoroutineScope by scope, SendChannel<Any?> by channel {
    /** awaitClose: waits until the scope's job has ended (completed or cancelled), then runs [block]. */
    @JvmName("close")
    suspend fun awaitClose(block: Function0<Unit>?) {
        try {
            val job = checkNotNull(coroutineContext[Job]) { "Internal error, context should have a job." }
            suspendCancellableCoroutine<Unit> { cont -> job.invokeOnCompletion { cont.resume(Unit) } }
        } finally {
            block?.invoke()
        }
    }
}

class ResultDelegate(scope: CoroutineScope, channel: SendChannel<Any?>) : SessionCloser(scope, channel) {
    /** awaitClose under this copy's name. */
    suspend fun resume(block: Function0<Unit>?) = awaitClose(block)
}
