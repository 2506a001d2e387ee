package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The launched effect of PointerModifierFactory (worked out from its caller: keyed on the three
 * floats, handed the three animatables that remember them): each animatable moves to its new value.
 * Both kinds (the factory's two modes) do the same.
 */
class AnimateValuesEffect(
    private val minWidth: Float,
    private val minHeight: Float,
    private val spacing: Float,
    private val minWidthState: FloatAnimatable,
    private val minHeightState: FloatAnimatable,
    private val spacingState: FloatAnimatable,
    completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {

    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        suspend {
            minWidthState.animateTo(minWidth)
            minHeightState.animateTo(minHeight)
            spacingState.animateTo(spacing)
        }.startCoroutineUninterceptedOrReturn(continuation)
}
