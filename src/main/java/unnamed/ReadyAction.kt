package unnamed

/**
 * The last step of a scheduled Listen Together start (PlaybackScheduler), run on Main once the wait
 * is over: kind 2 (the event resumes) plays from [positionMs], kind 3 stays paused there. Worked
 * out from its caller and its name.
 */
class ReadyAction(
    private val controller: ListenTogetherController,
    private val positionMs: Long,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        controller.alignPosition(positionMs)
        if (kind == 2) controller.player.play() else controller.player.pause()
    }
}
