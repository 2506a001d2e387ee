// Stands in for Compose Material's SnackbarHostState and SnackbarData (not served for Android):
// one message at a time; showSnackbar waits its turn, shows the message (currentSnackbarData, a
// snapshot state the host reads) and returns once it is dismissed.
package androidx.compose.material

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

enum class SnackbarResult { Dismissed, ActionPerformed }

class SnackbarData(val message: String, private val continuation: CancellableContinuation<SnackbarResult>) {
    fun dismiss() {
        if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed)
    }
}

class SnackbarHostState {
    private val mutex = Mutex()

    var currentSnackbarData: SnackbarData? by mutableStateOf(null)
        private set

    suspend fun showSnackbar(message: String): SnackbarResult = mutex.withLock {
        try {
            suspendCancellableCoroutine { continuation -> currentSnackbarData = SnackbarData(message, continuation) }
        } finally {
            currentSnackbarData = null
        }
    }
}
