package unnamed

/**
 * What playback sync waits on before it fetches the backend's playback state. Nothing in the first
 * commit closes or opens it, so it stands open: awaitReady returns at once.
 */
object SyncGate {
    suspend fun awaitReady() {}
}
