package unnamed

/**
 * What a clock-driven source reports as its state (media3's TransferListener as the merged code
 * names it), and the app's server-anchored clock: the highest wall clock seen and, once synced, the
 * server time and the elapsed realtime at the sync.
 */
interface ClockState {
    companion object {
        var latestWallClockMs: Long = 0L
        var syncElapsedRealtimeMs: Long? = null
        var syncServerTimeMs: Long? = null
    }
}
