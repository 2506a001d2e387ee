/*
 * Turns a vertical press-and-drag into progress values within range. It waits for the first down,
 * consumes it, sets state to true and reports the mapped position through onProgress. It then
 * keeps awaiting events on the Initial pass and reports the first change of each, until no change
 * is pressed, when state goes back to false. switch records where to resume: 0 before the first
 * run, 1 after awaitFirstDown, 2 after awaitEvent. Locals are copied into fields before each
 * suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.PointerChangeData as PointerChange // the gesture code's view of a change (packed position); PointerChange is the stand-in's change elsewhere

class ProgressAnimationCoroutine(
    val state: MutableValue<Boolean>,
    val inset: Float,
    val startPosition: Float,
    val onProgress: (Float) -> Unit,
    val range: FloatInterval,
    continuation: Continuation<*>?,
) : RestrictedLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    var switch: Byte = 0
    var receiver: Any? = null
    var downChange: Any? = null
    var height: Float = 0.0f
    var travel: Float = 0.0f
    var fraction: Float = 0.0f

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val lambda = ProgressAnimationCoroutine(state, inset, startPosition, onProgress, range, continuation)
        // The pointer scope arrives as the receiver and is kept in a field so it survives
        // suspensions.
        lambda.receiver = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as PointerScope, p2 as Continuation<*>) as ProgressAnimationCoroutine).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val end = range.endInclusive
        val start = range.start
        val scope = receiver as PointerScope
        val suspended = COROUTINE_SUSPENDED
        var height: Float
        var travel: Float
        var fraction: Float
        var down: PointerChange
        var eventResult: Any?
        if (switch.toInt() == 2) {
            fraction = this.fraction
            travel = this.travel
            height = this.height
            down = downChange as PointerChange
            try {
                // A failed event resumption resets state to false before rethrowing, so state does
                // not stay true when the gesture ends this way.
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                state.value = false
                throw e
            }
            eventResult = result
        } else {
            val firstDown: Any?
            when (switch.toInt()) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    receiver = scope
                    switch = 1
                    firstDown = PointerGestures.awaitFirstDown(scope, this, 2)
                    if (firstDown === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    ResultChecks.throwOnFailure(result)
                    firstDown = result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            down = firstDown as PointerChange
            down.consume()
            state.value = true
            // Height is taken from the low 32 bits of the owner's packedSize. travel is that
            // height minus inset, clamped to at least 1 so the division below never uses zero or a
            // negative. Example: height 200 and inset 20 give travel 180.
            height = (scope.owner.packedSize and 0xffffffffL).toInt().toFloat()
            travel = height - inset
            if (travel < 1.0f) {
                travel = 1.0f
            }
            // A pointer at the top maps to the range's end, at the bottom to its start
            fraction = 1.0f -
                ((Float.fromBits((down.position and 0xffffffffL).toInt()) - startPosition) / travel).coerceIn(0.0f, 1.0f)
            // Example: range 0 to 100, startPosition 10, travel 180 and a pointer y of 100 give
            // (100 - 10) / 180 = 0.5, so fraction 0.5 and progress 50. A y of 10 or less gives
            // 100, and a y of 190 or more gives 0.
            onProgress(((end - start) * fraction + start).coerceIn(range))
            receiver = scope
            downChange = SpilledVariables.nullOutSpilledVariable(down)
            this.height = height
            this.travel = travel
            this.fraction = fraction
            switch = 2
            eventResult = scope.awaitEvent(EventPass.Initial, this)
            if (eventResult === suspended) {
                return suspended
            }
        }
        while (true) {
            val event = eventResult as PointerEventData
            // Only the first change of each event moves progress, using the travel fixed at the
            // down. The stored fraction keeps its down-time value.
            val change = event.changes.firstOrNull()
            if (change != null) {
                change.consume()
                onProgress(
                    ((end - start) *
                        (1.0f - ((Float.fromBits((change.position and 0xffffffffL).toInt()) - startPosition) / travel)
                            .coerceIn(0.0f, 1.0f)) + start).coerceIn(range),
                )
            }
            // An event with no changes also ends the gesture, because none returns true on an
            // empty list.
            if (event.changes.none { it.pressed }) {
                state.value = false
                return Unit
            }
            receiver = scope
            downChange = SpilledVariables.nullOutSpilledVariable(down)
            this.height = height
            this.travel = travel
            this.fraction = fraction
            switch = 2
            eventResult = scope.awaitEvent(EventPass.Initial, this)
            if (eventResult === suspended) {
                return suspended
            }
        }
    }
}
