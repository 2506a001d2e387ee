// Stands in for the suspend block a blocking wait runs (Room's runBlockingUninterruptible, as
// SuspendLambdaTask kind 25 has it): kind 21 awaits the deferred the launched block completes and
// gives its value, or throws what the block threw.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class CompletionWaitTask(private val deferred: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind.toInt() == 21) { "no wait of kind $kind" }
        return (deferred as Deferred<*>).await()
    }
}
