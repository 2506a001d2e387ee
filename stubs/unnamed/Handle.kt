// Stands in for Compose material3's SnackbarData (not served) under the code's name Handle: the
// message SessionLock (the snackbar host state) is showing, with the continuation that
// SessionLock.runExclusive suspends on until the message is dismissed.
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class Handle(val visuals: CacheKey3, private val continuation: CancellableContinuation<Any?>) {
    enum class Result { Dismissed }

    fun dismiss() {
        if (continuation.isActive) continuation.resume(Result.Dismissed)
    }
}
