// Stands in for Material3's modal bottom sheet anchors (not served for Android) under the names the
// lowered code uses: SheetHolder is the sheet state (whether the half-open stop is skipped, and its
// anchored-draggable state with the current position and the check that a move to a position may
// happen, and its settle: the target a fling ends at and the move there; Material 3's SheetState is
// AnimatedValueState in some files, AnimatedValueAction the settle's animation), SheetOffset the sheet's measured size packed
// in a Long (width in the high 32 bits, height in the low), EmitterSource the anchors worked out
// from it (each position with its offset from the top).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SheetHolder(
    @JvmField val skipPartiallyExpanded: Boolean,
    initialValue: SheetPosition,
    confirmValueChange: (SheetPosition) -> Boolean = { true },
) {
    @JvmField val anchoredState = AnchoredState(initialValue, confirmValueChange)

    /** As the sheet's saver rebuilds it: the two drag thresholds are kept, as nothing here drags. */
    constructor(
        skipPartiallyExpanded: Boolean,
        positionalThreshold: Function0<*>,
        velocityThreshold: Function0<*>,
        initialValue: SheetPosition,
        confirmValueChange: Function1<*, *>,
    ) : this(skipPartiallyExpanded, initialValue, { (confirmValueChange as (Any?) -> Any?).invoke(it) as Boolean }) {
        this.positionalThreshold = positionalThreshold
        this.velocityThreshold = velocityThreshold
    }

    @JvmField var positionalThreshold: Function0<*>? = null
    @JvmField var velocityThreshold: Function0<*>? = null

    // The sheet's moves as DataSourceRefreshCoroutine names them (Material 3's partialExpand, hide,
    // show, expand); the stand-in has nothing to animate, so each sets the position at once.
    suspend fun refreshPrimary() = anchoredState.dragTo(SheetPosition.PartiallyExpanded, DispatchMode.Default) {}
    suspend fun refreshSecondary() = anchoredState.dragTo(SheetPosition.Hidden, DispatchMode.Default) {}
    suspend fun refreshTertiary() = anchoredState.dragTo(if (skipPartiallyExpanded) SheetPosition.Expanded else SheetPosition.PartiallyExpanded, DispatchMode.Default) {}
    suspend fun refreshQuaternary() = anchoredState.dragTo(SheetPosition.Expanded, DispatchMode.Default) {}

    class AnchoredState(initialValue: SheetPosition, @JvmField val confirmChange: (SheetPosition) -> Boolean) {
        @JvmField val currentValueState: MutableState<Any?> = mutableStateOf(initialValue)

        /** The sheet's stops as last laid out; none before a layout. */
        @JvmField var anchors = EmitterSource(emptyMap())

        /** The sheet's offset from the top: a text screen lays no sheet out, so it has none (NaN). */
        fun currentOffset(): Float = Float.NaN

        /** Where a settle from offset with velocity ends: with no offset to move from, at current. */
        fun computeTarget(offset: Float, velocity: Float, current: Any?): SheetPosition = current as SheetPosition

        /** Moves the sheet to target: block runs as the move, then target is the current position. */
        suspend fun dragTo(target: Any?, priority: DispatchMode, block: suspend () -> Unit) {
            block()
            currentValueState.value = target
        }
    }
}

class SheetOffset(@JvmField val packed: Long)

class EmitterSource(@JvmField val anchors: Map<SheetPosition, Float>) {
    /** The offset of position, or NaN when the sheet has no such stop. */
    fun positionOf(position: SheetPosition): Float = anchors[position] ?: Float.NaN
}

/** The animation of a settle to its target with the fling's velocity: the sheet has no offset to animate here, so it ends at once. */
class AnimatedValueAction(
    @JvmField val state: SheetHolder.AnchoredState,
    @JvmField val velocity: Float,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {}
}
