package unnamed

/**
 * The first step of a scheduled Listen Together start (PlaybackScheduler), run on Main before the
 * wait: a player already playing the track goes on; otherwise it is held paused at [positionMs]
 * until the start. Worked out from its caller and its name.
 */
class PlaybackAction(
    private val controller: ListenTogetherController,
    private val positionMs: Long,
    private val alreadyPlaying: Boolean,
) : () -> Unit {
    override fun invoke() {
        if (alreadyPlaying) return
        controller.player.pause()
        controller.player.seekTo(positionMs)
    }
}
