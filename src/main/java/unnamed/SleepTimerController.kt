/*
 * Holds the upload job and a watermark. uploadPendingLogs sends logger entries newer than the
 * watermark to the backend, at most 100 per call, and then advances the watermark.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.ClientLogEntryRequestDto
import music.aoi.shared.api.ClientLogsBatchRequestDto

/** The client-log uploader: SuspendLambdaTask kind 3 keeps its ClientLogTask in uploadJob while a session is signed in. */
class SleepTimerController(
    val apiHolder: SwitchThunk,
    @JvmField val scope: CoroutineScope,
    val deviceLabelSource: StringSupplier,
) {
    @JvmField var uploadJob: Job? = null
    var uploadedUpTo: Long = 0L

    suspend fun uploadPendingLogs() {
        // Returns without uploading while apiHolder holds no target.
        val repository = apiHolder.target as BackendApi? ?: return
        val pendingLogs = AppLogger.instance.snapshot()
            .asSequence()
            .filter { entry -> maxOf(entry.lastTime, entry.timestamp) > uploadedUpTo }
            .take(100)
            .toList()
        if (pendingLogs.isEmpty()) {
            return
        }

        val deviceLabel = deviceLabelSource.value
        val payload = ClientLogsBatchRequestDto(
            "android",
            "1.3.7",
            deviceLabel,
            pendingLogs.map { entry ->
                ClientLogEntryRequestDto(
                    entry.timestamp,
                    entry.level.name,
                    entry.tag,
                    entry.message,
                    entry.stackTrace,
                    entry.count,
                    entry.lastTime,
                )
            },
        )

        repository.reportClientLogs(payload)
        // The watermark moves only after reportClientLogs returns. If that call throws, the same
        // batch is picked up on the next call.
        uploadedUpTo = pendingLogs.maxOf { entry -> maxOf(entry.lastTime, entry.timestamp) }
    }
}
