// Stands in for Compose UI's and Foundation's pointer gesture pieces (not served for Android) under
// the names AppUtils' fling, zoom and transform code uses: an event as that code reads it (a view of
// the stand-in's PointerEvent: its changes with their packed positions, its type and flags), the
// pointer scope's waits, the centroid/zoom/rotation sums of transform gestures, and the events a
// transform gesture sends.
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import kotlin.coroutines.CoroutineContext
import kotlin.math.atan2

typealias PointerPass = androidx.compose.ui.input.pointer.PointerEventPass

private const val UNSPECIFIED_OFFSET = 0x7FC000007FC00000L

private fun packedOf(change: PointerInputChange): Long = TextUnitPacking.pack(change.position.x, change.position.y)

/** One sample of a change's history: the scroll delta and scale of that sample. */
class HistoricalSample(@JvmField val offsetDelta: Long, @JvmField val scaleFactor: Float)

/** A pointer change as the gesture code reads it (a view of the stand-in's PointerInputChange). */
class PointerChangeData(@JvmField val change: PointerInputChange) {
    val position: Long get() = packedOf(change)
    /** The stand-in's events carry no motion, so the previous position is the position. */
    val previousPosition: Long get() = packedOf(change)
    val pressed: Boolean get() = change.pressed
    val previousPressed: Boolean get() = change.previousPressed
    /** No scroll wheel or trackpad on the stand-in: no scroll, no scale. */
    val scrollDelta: Long get() = 0L
    val scaleFactor: Float get() = 1.0f
    fun historical(): List<HistoricalSample> = emptyList()
    fun isConsumed(): Boolean = change.isConsumed
    fun consume() = change.consume()

    /** The same, under the names a long press's wait reads them by (CandidateSelectionJob): consumed, pressed, the pointer's id. */
    fun needsRefresh(): Boolean = change.isConsumed
    val selected: Boolean get() = change.pressed
    val key: Long get() = change.id.value
}

/**
 * A pointer event as the gesture code reads it: its changes, its type (1 press, 2 release, 3 move,
 * as PointerEventType numbers them) and its button and key flags (none on the stand-in).
 */
class PointerEventData(@JvmField val event: PointerEvent) {
    @JvmField val changes: List<PointerChangeData> = event.changes.map { PointerChangeData(it) }
    val eventType: Int
        get() = when {
            event.changes.any { it.changedToDownIgnoreConsumed() } -> 1
            event.changes.any { it.changedToUpIgnoreConsumed() } -> 2
            else -> 3
        }
    val modifierFlags: Int get() = 0

    /** The changes and type under the names a long press's wait reads them by (CandidateSelectionJob). */
    val items: List<PointerChangeData> get() = changes
    val status: Int get() = eventType
}

/** The view configuration a pointer scope reads: the distance a pointer moves before it drags. */
class PointerViewSettings(private val slop: Float) {
    fun touchSlop(): Float = slop
}

fun PointerScope.viewSettings(): PointerViewSettings = PointerViewSettings(8.0f * density)

/** The context the pointer scope's handler runs in. */
val PointerScope.scopeContext: CoroutineContext
    get() = kotlinx.coroutines.Dispatchers.Main

suspend fun PointerScope.awaitEvent(pass: PointerPass): PointerEventData =
    awaitPointerEventScope { PointerEventData(awaitPointerEvent(pass)) }

/** Waits for an event in which every pointer went down (unconsumed, if asked) and gives its first change. */
suspend fun PointerScope.awaitFirstDown(requireUnconsumed: Boolean): PointerChangeData = awaitPointerEventScope {
    firstDown(this, requireUnconsumed)
}

private suspend fun firstDown(scope: AwaitPointerEventScope, requireUnconsumed: Boolean): PointerChangeData {
    while (true) {
        val event = scope.awaitPointerEvent(PointerPass.Main)
        if (event.changes.isNotEmpty() &&
            event.changes.all { it.changedToDownIgnoreConsumed() && (!requireUnconsumed || !it.isConsumed) }
        ) {
            return PointerChangeData(event.changes[0])
        }
    }
}

/** Computes the scroll a pointer event asks for, as a packed offset. */
fun interface ScrollDeltaCalculator {
    fun calculate(scope: PointerScope, event: PointerEventData): Long
}

object PointerChanges {
    /** How far the change moved since the last event (packed offset); zero when consumed, unless ignored. */
    @JvmStatic fun positionChangeOf(change: PointerChangeData, ignoreConsumed: Boolean): Long =
        if (!ignoreConsumed && change.isConsumed()) 0L else PackedOffset.minus(change.position, change.previousPosition)
}

/** The centroid, spread and rotation of the pressed pointers of an event. */
object TransformMath {
    private fun counted(change: PointerChangeData, useCurrent: Boolean) = if (useCurrent) change.pressed else change.previousPressed
    private fun positionOf(change: PointerChangeData, useCurrent: Boolean) = if (useCurrent) change.position else change.previousPosition

    /** The mean position of the counted pointers that pass filter; unspecified when there are none. */
    @JvmStatic fun centroid(event: PointerEventData, useCurrent: Boolean, filter: (Any?) -> Any?): Long {
        var x = 0f
        var y = 0f
        var n = 0
        for (change in event.changes) {
            if (counted(change, useCurrent) && filter(change) == true) {
                val p = positionOf(change, useCurrent)
                x += TextUnitPacking.high(p)
                y += TextUnitPacking.low(p)
                n++
            }
        }
        return if (n == 0) UNSPECIFIED_OFFSET else TextUnitPacking.pack(x / n, y / n)
    }

    /** The mean distance of the counted pointers from their centroid; 0 with fewer than one. */
    @JvmStatic fun centroidSize(event: PointerEventData, useCurrent: Boolean): Float {
        val c = centroid(event, useCurrent) { true }
        if (c == UNSPECIFIED_OFFSET) return 0f
        var sum = 0f
        var n = 0
        for (change in event.changes) {
            if (counted(change, useCurrent)) {
                sum += PackedOffset.distance(PackedOffset.minus(positionOf(change, useCurrent), c))
                n++
            }
        }
        return sum / n
    }

    /** The turn, in degrees, of the pointers pressed in both events about their centroids, weighted by their distance. */
    @JvmStatic fun rotationChange(event: PointerEventData): Float {
        val both = event.changes.filter { it.pressed && it.previousPressed }
        if (both.size < 2) return 0f
        val current = centroid(event, true) { true }
        val previous = centroid(event, false) { true }
        var turn = 0f
        var weights = 0f
        for (change in both) {
            val now = PackedOffset.minus(change.position, current)
            val before = PackedOffset.minus(change.previousPosition, previous)
            var diff = Math.toDegrees(
                (atan2(TextUnitPacking.low(now), TextUnitPacking.high(now)) -
                    atan2(TextUnitPacking.low(before), TextUnitPacking.high(before))).toDouble()
            ).toFloat()
            if (diff > 180f) diff -= 360f else if (diff < -180f) diff += 360f
            val weight = (PackedOffset.distance(now) + PackedOffset.distance(before)) / 2f
            turn += diff * weight
            weights += weight
        }
        return if (weights == 0f) 0f else turn / weights
    }
}

/** A transform gesture passed the touch slop. */
class TransformStartEvent private constructor() {
    companion object {
        @JvmField val INSTANCE = TransformStartEvent()
    }
}

/** A transform gesture ended. */
class TransformStopEvent private constructor() {
    companion object {
        @JvmField val INSTANCE = TransformStopEvent()
    }
}

/** One step of a transform gesture: its centroid, zoom, pan (packed offsets) and rotation. */
data class TransformDeltaEvent(
    @JvmField val centroid: Long,
    @JvmField val zoomChange: Float,
    @JvmField val panChange: Long,
    @JvmField val rotationChange: Float,
)

/** Foundation's TransformableState, which a transform gesture drives. */
interface TransformStateRef

/** The transformable modifier's state. */
interface TransformSettings

/** The filters of transform gestures, by kind: 5 the centroid's change filter, 6 the pan filter; each lets every value pass. */
class ChangeFilterLambdas(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = true
}

/** Modifier.transformable: its state and pan filter, kept as given. */
data class TransformModifierElement(val settings: TransformSettings, val canPan: ChangeFilterLambdas) :
    androidx.compose.ui.Modifier.Element
