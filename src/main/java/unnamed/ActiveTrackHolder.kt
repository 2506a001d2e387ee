package unnamed

import android.content.Context

/**
 * The search screen's preview player (DispatchLambda3 kind 19): one player, built on first use, and the
 * source id it is playing (null while nothing plays).
 */
class ActiveTrackHolder(@JvmField val context: Context) {
    @JvmField var player: MediaPlayerCore? = null
    @JvmField var currentSourceId: String? = null

    /** Stops the preview; no source is current after it. */
    fun stop() {
        player?.stop()
        currentSourceId = null
    }
}

/** The preview player's listener: a preview that ends or fails stops, leaving no source current. */
class TrackHolderListener(@JvmField val holder: ActiveTrackHolder) : PlayerEventListener {
    override fun onPlaybackStateChanged(state: Int) {
        if (state == 4) holder.stop()
    }

    override fun onPlayerError(error: PlaybackFailure) {
        holder.stop()
    }
}
