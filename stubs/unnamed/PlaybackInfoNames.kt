// Stands in for media3's player listener dispatch (androidx.media3, not served) under the short
// names OpcodeConsumer gives it: ListenerSet.Event (ht3), PlaybackInfo (pc5: e the playback state,
// f the playback error, g whether loading, i the track selector result, l play-when-ready, m the
// play-when-ready change reason, n the suppression reason, o the playback parameters; m() isPlaying),
// TrackSelectorResult (z its Tracks), Tracks (ni7) and Player.Listener (be5), whose callbacks do
// nothing unless a listener overrides them; called members only.
package unnamed

/** ListenerSet.Event: one call made on each listener. */
fun interface ht3 {
    fun invoke(listener: Any?)
}

/** media3's Tracks (no member is called). */
class ni7

/** media3's TrackSelectorResult: the tracks it selected (z). */
class TrackSelectorResult(@JvmField val z: ni7)

/** media3's PlaybackInfo as the dispatch reads it. */
class pc5(
    @JvmField val e: Int,
    @JvmField val f: PlaybackFailure?,
    @JvmField val g: Boolean,
    @JvmField val i: TrackSelectorResult,
    @JvmField val l: Boolean,
    @JvmField val m: Int,
    @JvmField val n: Int,
    @JvmField val o: Any?,
) {
    /** isPlaying: ready, playing when ready, and not suppressed. */
    fun m(): Boolean = e == 3 && l && n == 0
}

/** Player.Listener under its short member names. */
interface be5 {
    /** onTracksChanged */
    fun B(tracks: ni7) {}

    /** onLoadingChanged */
    fun m(isLoading: Boolean) {}

    /** onIsLoadingChanged */
    fun r(isLoading: Boolean) {}

    /** onPlayerStateChanged: the playback state and play-when-ready */
    fun N(playbackState: Int, playWhenReady: Boolean) {}

    /** onPlaybackStateChanged */
    fun w(playbackState: Int) {}

    /** onPlayWhenReadyChanged: the change's reason and play-when-ready */
    fun s(reason: Int, playWhenReady: Boolean) {}

    /** onPlaybackSuppressionReasonChanged */
    fun l(reason: Int) {}

    /** onIsPlayingChanged */
    fun V(isPlaying: Boolean) {}

    /** onPlaybackParametersChanged */
    fun P(playbackParameters: Any?) {}

    /** onPlayerErrorChanged */
    fun D(error: PlaybackFailure?) {}

    /** onPlayerError */
    fun g(error: PlaybackFailure?) {}
}
