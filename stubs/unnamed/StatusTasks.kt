// Stands in for Play services' TaskCompletionSource (BundleConsumer: a task's result or failure,
// set once), as the merged status delivery (ParcelAndComposeUtils.deliverStatusResult) reaches it;
// a failed Status becomes the first commit's StatusException (Play services' ApiException).
package unnamed

class BundleConsumer {
    private var complete = false
    var result: Any? = null
        private set
    var failure: Exception? = null
        private set

    /** setResult: fails when the task has completed already. */
    fun resolveSuccess(value: Any?) {
        check(resolveSuccessTyped(value)) { "Task is already complete" }
    }

    /** setResult under the name a bundle receiver (BundleResultAdapter) hands its bundle by. */
    fun accept(bundle: android.os.Bundle?) = resolveSuccess(bundle)

    /** setException: fails when the task has completed already. */
    fun resolveFailure(error: Exception) {
        check(resolveFailureTyped(error)) { "Task is already complete" }
    }

    /** trySetResult: false when the task has completed already. */
    @Synchronized fun resolveSuccessTyped(value: Any?): Boolean {
        if (complete) return false
        complete = true
        result = value
        return true
    }

    /** trySetException: false when the task has completed already. */
    @Synchronized fun resolveFailureTyped(error: Exception): Boolean {
        if (complete) return false
        complete = true
        failure = error
        return true
    }
}
