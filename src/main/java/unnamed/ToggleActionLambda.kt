package unnamed

/**
 * The import preview's provider-order button (kind 2, the one kind the code builds): a tap runs the
 * action for the state the order is in, [whenOn] while it is on and [whenOff] while it is off.
 */
class ToggleActionLambda(
    private val on: Boolean,
    private val whenOn: Function0<*>,
    private val whenOff: Function0<*>,
    private val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        if (on) whenOn.invoke() else whenOff.invoke()
    }
}
