// Stands in for WorkManager's constants that its merged unfinished-work check reads (WorkManager is
// not served): the check's log tag and the longest wait between its retries, which is WorkManager's
// own longest backoff.
package unnamed

import androidx.work.WorkManager

object WorkConstants {
    @JvmField val TAG: String = Logger2.tagFor("UnfinishedWorkCheck")
    const val MAX_BACKOFF_MILLIS = WorkManager.MAX_BACKOFF_MILLIS
}
