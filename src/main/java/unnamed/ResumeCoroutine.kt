/*
 * Suspends until the holder's awaitCompletion returns.
 */
package unnamed

suspend fun CoroutineScopeHolder.ResumeCoroutine() {
    awaitCompletion()
}
