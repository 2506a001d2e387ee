package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Retry handler for the unfinished work check: logs the failure, waits and asks for a retry.
 */
internal val unfinishedWorkCheckRetry: suspend FlowCollector<Unit>.(Throwable, Long) -> Boolean =
    { throwable, attempt ->
        Logger2.get().error(WorkConstants.TAG, "Cannot check for unfinished work", throwable)
        // Back off by 30 seconds per attempt, capped at the maximum delay
        val backoffTime = minOf(
            attempt * 30000L,
            WorkConstants.MAX_BACKOFF_MILLIS
        )
        delay(backoffTime)
        true
    }
