// Stands in for Play services' TaskCompletionSource (not served) as Firebase's image download
// completes it: its task is a future set once, with a result or a failure.
package unnamed

import java.util.concurrent.CompletableFuture

class CompletionSignal {
    @JvmField val task = CompletableFuture<Any?>()

    fun setResult(result: Any?) {
        task.complete(result)
    }

    fun setException(e: Exception) {
        task.completeExceptionally(e)
    }
}
