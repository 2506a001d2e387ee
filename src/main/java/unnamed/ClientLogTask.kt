package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The client-log upload SuspendLambdaTask kind 3 starts while a session is signed in (no line of the
 * first commit holds its body; worked out from its uploader and its name): kind 7 uploads the log
 * entries not sent yet; a failed upload is logged, and its entries go with the next upload.
 */
class ClientLogTask(
    private val uploader: SleepTimerController,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind.toInt() == 7) { "no body for kind $kind" }
        try {
            uploader.uploadPendingLogs()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            android.util.Log.w("ClientLogTask", "client log upload failed: ${e.message}")
        }
        return Unit
    }
}
