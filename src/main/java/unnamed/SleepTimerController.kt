package unnamed

import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.ClientLogEntryRequestDto
import music.aoi.shared.api.ClientLogsBatchRequestDto

class SleepTimerController(
    val apiHolder: SwitchThunk,
    val scope: CoroutineScope,
    val deviceLabelSource: StringSupplier,
) {
    var pendingWork: ScheduledWork? = null
    var uploadedUpTo: Long = 0L

    /**
     * Uploads at most 100 log entries newer than uploadedUpTo. It returns without doing anything
     * when there is no BackendApi or nothing new.
     */
    suspend fun uploadPendingLogs() {
        val repository = apiHolder.target as BackendApi? ?: return
        val pendingLogs = AppLogger.instance.snapshot()
            .asSequence()
            .filter { entry -> maxOf(entry.localSeq, entry.timestampUnixMs) > uploadedUpTo }
            .take(100)
            .toList()
        if (pendingLogs.isEmpty()) {
            return
        }

        val deviceLabel = deviceLabelSource.input
        val payload = ClientLogsBatchRequestDto(
            "android",
            "1.3.7",
            deviceLabel,
            pendingLogs.map { entry ->
                ClientLogEntryRequestDto(
                    entry.timestampUnixMs,
                    entry.level.name,
                    entry.tag,
                    entry.message,
                    entry.throwableText,
                    entry.thread,
                    entry.localSeq,
                )
            },
        )

        repository.reportClientLogs(payload)
        // The cursor moves only after reportClientLogs returns, so if the upload throws, the same
        // entries are sent again on the next call.
        uploadedUpTo = pendingLogs.maxOf { entry -> maxOf(entry.localSeq, entry.timestampUnixMs) }
    }
}
