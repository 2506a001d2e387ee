/*
 * Polls a LibraryStore on one of two paths chosen by kind. Kind 0 refreshes import jobs repeatedly
 * until none is queued or running. Any other kind makes one call to refreshProfileAndHistory after
 * jm7.s.
 */
package unnamed

class ImportJobPoller private constructor(
    val kind: Byte,
    val service: LibraryStore,
) {
    /**
     * The public constructor takes the store first and the marker second, and swaps them into the
     * private field order.
     */
    constructor(s: LibraryStore, marker: Byte) : this(marker, s)
    suspend fun poll() {
        when (kind) {
            0.toByte() -> {
                jm7.s(2_500)
                // Polling ends as soon as any refreshImportJobs call returns false, even if the
                // flow still lists queued or running jobs.
                var shouldPoll = service.refreshImportJobs(true)
                // Keep polling while some import job is still queued or running.
                while (shouldPoll) {
                    shouldPoll = service.importJobsFlow.value.any { job -> job.status == "queued" || job.status == "running" }
                    if (shouldPoll) {
                        jm7.s(2_500)
                        shouldPoll = service.refreshImportJobs(true)
                    }
                }
            }
            else -> {
                jm7.s(1_500)
                service.refreshProfileAndHistory()
            }
        }
    }
}
