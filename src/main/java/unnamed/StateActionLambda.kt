package unnamed

/**
 * The two buttons of a received friend request (ScreenContentLambda2 kind 4, built by
 * CommonUtils.HazeEffectContainer): kind 6 the first (filled) one, kind 7 the second (outlined). Both
 * mark the request handled in its remembered state, which disables the two buttons, then run the
 * action given for it. Worked out from that case: the state starts false, only these lambdas hold
 * it, and the buttons are enabled while it is false. Other kinds are not written.
 */
class StateActionLambda(
    @JvmField val action: Function0<*>,
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            6, 7 -> {
                state.value = true
                action.invoke()
            }
            else -> throw IllegalStateException("No action written for kind $kind")
        }
    }
}
