// Stands in for the job SuspendLambdaTask kind 11 starts into an OnBackHolder's slot (no line of the
// first commit holds its body): kind 5 is handed the job it replaces, and cancels it and waits for it
// to end.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

class BackJobTask(
    private val previous: Any?,
    @Suppress("UNUSED_PARAMETER") holder: OnBackHolder?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind.toInt() == 5) { "no body for kind $kind" }
        (previous as Job?)?.cancelAndJoin()
        return Unit
    }
}
