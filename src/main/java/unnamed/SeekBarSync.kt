/*
 * Turns a horizontal drag into a step value between -500 and 500 in units of 25. The coroutine
 * waits for a down event, then follows pointer events until no change is pressed. Each time the
 * step changes, it performs haptic feedback and pushes the step to `valueSink`. `label` tracks
 * where it suspended (1 after the down, 2 inside the loop), and the fields hold the locals across
 * suspensions.
 */
package unnamed

import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState

class SeekBarSync(
    @JvmField val currentValue: MutableState<Any?>,
    @JvmField val sink: HapticPerformer,
    @JvmField val valueSink: IntSink,
    continuation: Continuation<*>?
) : SuspendLambdaBase(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Byte = 0

    @JvmField
    var scope: Any? = null

    @JvmField
    var spilledChange: Any? = null

    @JvmField
    var lastValue: HotkeyData? = null

    @JvmField
    var position = 0f

    @JvmField
    var width = 0

    companion object {
        // Maps a horizontal position to a step between -500 and 500.
        @JvmStatic
        fun coerceInFloat(width: Int, position: Float): Int {
            // For example, width 400 and position 300 give (0.75 - 0.5) × 40 = 10, times 25 is
            // 250; position 10 gives -19 × 25 = -475. The position is clamped to the bar first, so
            // the result stays in range.
            return RangeUtils.clampInt(
                (MathUtils.round((RangeUtils.clamp(position / width, 0.0f, 1.0f) - 0.5f) * 40.0f) * 25.0f).toInt(),
                -500,
                500
            )
        }
    }

    override fun create(o: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val sync = SeekBarSync(currentValue, sink, valueSink, continuation)
        sync.scope = o
        return sync
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation<*>) as SeekBarSync).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        val o: Any? = resumeValue.getOrElse { FailureResult(it) }
        val pointerScope = scope as AccessRecord
        val state = label.toInt()
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        var result = o
        var width: Int
        var position: Float
        val last: HotkeyData
        var change: PointerChangeData?
        if (state == 2) {
            width = this.width
            position = this.position
            last = this.lastValue!!
            change = this.spilledChange as PointerChangeData?
            ResultUtils.throwOnFailure(result)
        } else {
            if (state == 1) {
                ResultUtils.throwOnFailure(result)
            } else if (state == 0) {
                ResultUtils.throwOnFailure(result)
                scope = pointerScope
                label = 1
                result = PointerGestures.awaitDown(pointerScope, this, 2)
                if (result == suspended) {
                    return suspended
                }
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            change = result as PointerChangeData
            position = Float.fromBits((change.position shr 32).toInt())
            width = (pointerScope.owner.size shr 32).toInt()
            // With no measured width, the gesture ends without sending any step.
            if (width <= 0) {
                return Unit
            }
            last = HotkeyData()
            // The last step starts from the current value, so a press on the current step gives no
            // haptic and sends nothing.
            last.value = (currentValue.value as Number).toInt()
            val step = coerceInFloat(width, position)
            if (step != last.value) {
                last.value = step
                (sink as HapticPerformerImpl).perform(9)
                valueSink.setValue(step)
            }
            scope = pointerScope
            spilledChange = SpillUtils.nullOutSpilledVariable(change)
            lastValue = last
            this.position = position
            this.width = width
            label = 2
            // The width is read once at the down event; size changes during the drag are not
            // picked up.
            result = pointerScope.awaitEvent(PointerPass.Main, this)
            if (result == suspended) {
                return suspended
            }
        }
        // Follows the pointer until no change is pressed anymore.
        while (true) {
            val batch = result as PointerEventBatch
            // Only the primary change moves the value, and it is consumed so that other handlers
            // see it as used.
            val primary = ListUtils.primary(batch.changes) as PointerChangeData?
            if (primary != null) {
                position = Float.fromBits((primary.position shr 32).toInt())
                val step = coerceInFloat(width, position)
                if (step != last.value) {
                    last.value = step
                    (sink as HapticPerformerImpl).perform(9)
                    valueSink.setValue(step)
                }
                primary.consume()
            }
            // The drag ends once no change in the batch is pressed.
            if (!batch.changes.any { (it as PointerChangeData).pressed }) {
                break
            }
            scope = pointerScope
            spilledChange = SpillUtils.nullOutSpilledVariable(change)
            lastValue = last
            this.position = position
            this.width = width
            label = 2
            result = pointerScope.awaitEvent(PointerPass.Main, this)
            if (result == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
