package unnamed

import kotlin.coroutines.cancellation.CancellationException

internal class SafeAcquireTask(
    private val gate: Store,
    private val callback: AcquireCallback,
    private val retryOnFailure: Boolean,
) {
    suspend fun acquire(): Pair<ResultState, Boolean> {
        // A thrown acquire, other than cancellation, becomes a FailureState; the flag is true either way.
        val result = runCatching {
            gate.acquire(true, callback)
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            FailureState(throwable, callback(retryOnFailure))
        }
        return result to true
    }
}
