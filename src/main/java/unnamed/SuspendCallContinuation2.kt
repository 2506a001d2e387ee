/*
 * Forwards to FlingRunner.runFling with null and zero arguments.
 */
package unnamed

internal class SuspendCallContinuation2 {
    suspend fun invokeSuspend(): Any? {
        return FlingRunner.runFling(null, null, 0L, null)
    }
}
