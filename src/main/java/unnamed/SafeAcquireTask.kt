package unnamed

internal class SafeAcquireTask(
    private val gate: Store,
    private val callback: AcquireCallback,
    private val retryOnFailure: Boolean,
) {
    suspend fun acquire(): Pair<ResultState, Boolean> {
        // A thrown acquire becomes a FailureState; the flag is true either way.
        val result = runCatching {
            gate.acquire(true, callback)
        }.getOrElse { throwable ->
            FailureState(throwable, callback(retryOnFailure))
        }
        return result to true
    }
}
