/*
 * Waits for a timeout taken from the owner's local settings, then calls the owner's trigger
 * callback. Mode chooses what happens next: 0 and 1 give feedback when enabled and settle their
 * own slot, and any other mode stops after the callback.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedReleaseCoroutine(
    val owner: ReleaseOwner,
    val mode: Byte,
) {
    suspend operator fun invoke() {
        when (mode.toInt()) {
            0 -> {
                // If the coroutine is cancelled during this wait, nothing below runs, so the
                // callback, feedback and slot reset only follow a full timeout.
                delay((LocalLookup.currentValue(owner, LocalKeys.timeoutSettings) as TimeoutSettings).delayMillis())
                owner.onTriggered?.invoke()
                if (owner.feedbackEnabled) {
                    (LocalLookup.currentValue(owner, LocalKeys.feedback) as PlatformFeedback).perform(0)
                }
                // The handled flag is set before the job is cancelled and the job and pending
                // value are cleared, so the slot ends up handled and empty.
                owner.firstHandled = true
                owner.firstJob?.cancel(null)
                owner.firstJob = null
                owner.firstPending = null
            }
            1 -> {
                delay((LocalLookup.currentValue(owner, LocalKeys.timeoutSettings) as TimeoutSettings).delayMillis())
                owner.onTriggered?.invoke()
                if (owner.feedbackEnabled) {
                    (LocalLookup.currentValue(owner, LocalKeys.feedback) as PlatformFeedback).perform(0)
                }
                // Same as mode 0, applied to the second slot.
                owner.secondHandled = true
                owner.secondJob?.cancel(null)
                owner.secondJob = null
                owner.secondPending = null
            }
            else -> {
                // Only fires the callback once the configured timeout has passed.
                delay((LocalLookup.currentValue(owner, LocalKeys.timeoutSettings) as TimeoutSettings).delayMillis())
                owner.onTriggered?.invoke()
            }
        }
    }
}
