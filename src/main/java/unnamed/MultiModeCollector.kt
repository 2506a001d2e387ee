/*
 * Implements one collector type whose emit runs one of nine branches chosen by kind: kinds 0 to 7
 * plus a fallback that kind 8 reaches. Each branch casts first, second and third to its own types,
 * so a kind paired with fields of the wrong types fails with ClassCastException inside emit, not
 * at construction. Kinds 3 to 7 forward values to another collector. Kind 2 keeps a list and hands
 * work to lu8.I. Kinds 3, 4, 5 and 6 keep state in a shared holder object, so it persists across
 * calls.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.ProduceStateScope

/**
 * A [vc2] whose [emit] behavior is chosen by [kind]; [first], [second] and [third]
 * hold the values that the selected kind works with.
 */
class MultiModeCollector private constructor(
    val kind: Byte,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : vc2<Any?> {
    /**
     * Argument order differs from field order here: titleState goes to first, pendingState to
     * second, and shouldShow to third.
     */
    constructor(shouldShow: wm4<*>, titleState: wm4<*>, pendingState: wm4<*>) : this(1.toByte(), titleState, pendingState, shouldShow)
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) : this(kind, first, second, third)
    /**
     * Kind 8 has no branch of its own, so it reaches the fallback, which passes first as the
     * context and third as the CollectorTask to c98.S.
     */
    constructor(collector: vc2<*>, ctx: CoroutineContext) : this(8.toByte(), ctx, af7.b(ctx), CollectorTask(collector, null, 22))
    override suspend fun emit(value: Any?) {
        when (kind) {
            0.toByte() -> {
                val state = first as ProduceStateScope<Any?>
                // The result is true only when value is true and the stored function accepts the
                // two inputs read from pj7. A false value short-circuits, so the function is not
                // called.
                val started = value as Boolean
                val inputs = second as pj7
                @Suppress("UNCHECKED_CAST")
                val next = third as wm4<(Any?, Any?) -> Boolean>
                state.value = started && next.value.invoke(inputs.a.o(), inputs.d.value)
            }
            1.toByte() -> {
                val notice = value as String
                val shouldShow = third as wm4<*>
                // A closed player drops the notice and clears LyricsNotice.lastNotice. Otherwise
                // the title state and the pending state both receive the same string.
                if (!(shouldShow.value as Boolean)) {
                    unnamed.AppLogger.instance.logInfo("LyricsNotice", "notice_drop reason=player_closed")
                    LyricsNotice.lastNotice.set(null)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val titleState = first as wm4<String?>
                    @Suppress("UNCHECKED_CAST")
                    val pendingState = second as wm4<String?>
                    titleState.value = notice
                    pendingState.value = notice
                }
            }
            2.toByte() -> {
                val item = value as n63
                @Suppress("UNCHECKED_CAST")
                val items = first as ArrayList<n63>
                // zw2, lf2 and xs5 items are appended as they are, while ax2, mf2, ys5 and ws5
                // remove the element held in their a field. Any other n63 leaves the list
                // unchanged.
                if (item is zw2) {
                    items.add(item)
                } else if (item is ax2) {
                    items.remove(item.a)
                } else if (item is lf2) {
                    items.add(item)
                } else if (item is mf2) {
                    items.remove(item.a)
                } else {
                    if (item is xs5) {
                        items.add(item)
                    } else if (item is ys5) {
                        items.remove(item.a)
                    } else if (item is ws5) {
                        items.remove(item.a)
                    }
                }
                // This step runs after every value, even one that left the list unchanged. The
                // result of a81.H0 and third are wrapped in a SuspendTask4 and handed to lu8.I
                // with the scope in second.
                val latest = a81.H0(items) as n63?
                lu8.I(second as CoroutineScope, null, null, SuspendTask4(third as mc2, latest, 2) as Function2<*, *, *>, 3)
            }
            3.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val state = first as Ref.ObjectRef<Any?>
                // The first value is stored without calling the reducer. Example: values 1, 2, 3
                // with an adding reducer emit 1, 3, 6.
                val typedValue = value
                // NullMarker.VALUE marks that nothing has been accumulated yet.
                state.element = if (state.element === NullMarker.VALUE) {
                    typedValue
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val reducer = second as suspend (Any?, Any?) -> Any?
                    reducer(state.element, typedValue)
                }
                @Suppress("UNCHECKED_CAST")
                third as vc2<Any?>
                third.emit(state.element)
            }
            4.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val state = first as Ref.ObjectRef<Any?>
                @Suppress("UNCHECKED_CAST")
                third as vc2<Any?>
                // Unlike kind 3, the reducer runs on the first value too, starting from whatever
                // state.element already holds.
                val reducer = second as Accumulator
                state.element = reducer.invoke(state.element, value)
                third.emit(state.element)
            }
            5.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val collector = second as vc2<Any?>
                // Leading values are dropped while isMatch returns true. The first value for which
                // it returns false sets matched.w, and after that every value passes through
                // without calling isMatch. Example: with isMatch x < 3, the values 1, 2, 5, 1 emit
                // 5 and 1.
                val matched = first as t06
                if (matched.w) {
                    collector.emit(value)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val isMatch = third as suspend (Any?) -> Any?
                    if (!(isMatch(value) as Boolean)) {
                        matched.w = true
                        collector.emit(value)
                    }
                }
            }
            6.toByte() -> {
                val state = first as v06
                @Suppress("UNCHECKED_CAST")
                val collector = second as vc2<Any?>
                val typedValue = value
                // state.w counts the values seen, so only the very first one is emitted straight
                // to collector.
                state.w++
                // From the second value on, the value is handed to w18.t instead of being emitted.
                if (state.w >= 2) {
                    w18.t(collector, typedValue, third)
                } else {
                    collector.emit(typedValue)
                }
            }
            7.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val collector = first as vc2<Any?>
                val shouldExit = value as Set<*>
                // The cast lets second be passed to hu1.O. A second of another type throws before
                // anything is emitted.
                second as Storage
                @Suppress("UNCHECKED_CAST")
                val payload = third as Function1<Any?, Any?>
                collector.emit(hu1.O(second, true, false, payload))
            }
            else -> c98.S(first as CoroutineContext, value, second, third as CollectorTask)
        }
    }
}
