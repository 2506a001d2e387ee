/*
 * Suspends on the end task when indicator is non-zero, otherwise on the start task.
 */
package unnamed

suspend fun AutofillHolder.RetryCoroutine(indicator: Byte) {
    val session = autofill
    if (indicator != 0.toByte()) {
        session.endTask.join()
    } else {
        session.startTask.await()
    }
}
