// Stands in for Compose's platform text input session (not served for Android) under the name
// SuspendRestartContinuation resumes: startInputSession holds the session open until its coroutine
// is cancelled, and never returns normally.
package unnamed

import kotlinx.coroutines.awaitCancellation

object TextInputSessionKt {
    @JvmStatic
    suspend fun startInputSession(owner: Any?, request: Any?): Nothing = awaitCancellation()
}
