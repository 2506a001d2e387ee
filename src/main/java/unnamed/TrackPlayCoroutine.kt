/*
 * It waits on the player's cache for the track with a limit of 240, then reads a Boolean readiness
 * and a number from the returned pair. Both values, together with the track's metadata, go to a
 * PlaybackPrefetchCoroutine that runs on the default dispatcher.
 */
package unnamed

class TrackPlayCoroutine(
    val player: PlaybackController,
    val trackId: String,
    val trackTitle: String,
    val trackArtist: String,
    val durationMs: Long,
    val index: Int,
    val shuffled: Boolean,
) : EmitCoroutine() {

    override suspend fun run(scope: Coroutine): Any? {
        // The prefetch starts only after this suspending wait returns.
        val ready = player.waitForCacheReady(trackId, 240)
        val proxyReady = ready.first as Boolean
        val proxyReason = (ready.second as Number).toInt()
        val dispatcher = DispatcherHolder.dispatcher
        val context = DefaultDispatcher.instance
        val prefetch = PlaybackPrefetchCoroutine(
            player,
            trackTitle,
            proxyReady,
            trackArtist,
            durationMs,
            proxyReason,
            index,
            shuffled,
            null,
        )
        CoroutineLauncher.runOn(context, prefetch)
        return Unit
    }
}
