package unnamed

/**
 * The sleep timer panel's actions (ScreenContentLambda2 kind 11): PlayerSeekLambda (kind 0) is its
 * onSelect, which starts the controller's sleep timer in the chosen mode; PlayerActionLambda (kind
 * 1) its onCancel, which stops it. Worked out from PlayerScreens.SleepTimerPanel's parameters and
 * PlaybackController.setSleepTimer. The two sheet states they capture are the sheet's own: a choice
 * closes the sheet (both are set false).
 */
class PlayerSeekLambda(
    @JvmField val controller: PlaybackController,
    @JvmField val firstState: MutableState<Any?>,
    @JvmField val secondState: MutableState<Any?>,
    @JvmField val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(mode: Any?) {
        controller.setSleepTimer(mode as TimerMode)
        firstState.value = false
        secondState.value = false
    }
}

class PlayerActionLambda(
    @JvmField val controller: PlaybackController,
    @JvmField val firstState: MutableState<Any?>,
    @JvmField val secondState: MutableState<Any?>,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        controller.setSleepTimer(null)
        firstState.value = false
        secondState.value = false
    }
}
