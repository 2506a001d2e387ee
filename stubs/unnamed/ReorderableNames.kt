// Stands in for the Reorderable library's lazy-grid reordering (its Compose UI dependency is not
// served for Android) and the lazy grid state it works on, under the names ImportJobUiKt's
// reorderable grid uses: GridScrollState is LazyGridState, ReorderState the reorderable grid
// state, DraggableItems.item ReorderableCollectionItem. The stand-in host measures no grid and
// takes no drags: the viewport is empty, nothing is being dragged and every drag offset is zero.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.LayoutElement
import androidx.compose.ui.layoutElement
import kotlinx.coroutines.CoroutineScope

/** LazyGridState: the first visible item and its offset; a vertical grid whose viewport (nothing is measured) is empty. */
class GridScrollState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    private val index = mutableIntStateOf(firstVisibleItemIndex)
    private val offset = mutableIntStateOf(firstVisibleItemScrollOffset)
    val firstVisibleItemIndex: Int get() = index.intValue
    val firstVisibleItemScrollOffset: Int get() = offset.intValue
    val orientation: Axis get() = Axis.Vertical
    val mainAxisViewportSize: Int get() = 0

    /** LazyGridState.scrollToItem: the grid starts at [item], [scrollOffset] into it. */
    fun scrollToItem(item: Int, scrollOffset: Int = 0) {
        index.intValue = item
        offset.intValue = scrollOffset
    }
}

object GridScrollStates {
    /** rememberLazyGridState(index, offset) with its defaults mask (1: index 0, 2: offset 0), kept across recompositions. */
    @JvmStatic fun remember(index: Int, offset: Int, mask: Int, composer: Composer): GridScrollState =
        Saveables.rememberSaveable(arrayOf(), {
            GridScrollState(if (mask and 1 != 0) 0 else index, if (mask and 2 != 0) 0 else offset)
        }, composer, 0) as GridScrollState
}

/** The readers rememberReorderableLazyGridState makes of the grid: kind 0 the auto-scroll amount (5 % of the viewport), 1 the orientation. */
class GridStateReaders(@JvmField val state: GridScrollState, @JvmField val kind: Byte) : Function0<Any> {
    override fun invoke(): Any = when (kind.toInt()) {
        0 -> state.mainAxisViewportSize * 0.05f
        else -> state.orientation
    }
}

/**
 * Small derived values of the reorderable grid: kind 1 whether the item of key is the one being
 * dragged, kind 2 the auto-scroll speed in pixels a second (the amount over the interval in ms).
 */
class DerivedLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : Function0<Any> {
    override fun invoke(): Any = when (kind.toInt()) {
        1 -> first == (second as ReorderState).draggingItemKey.value
        else -> {
            @Suppress("UNCHECKED_CAST")
            val amount = ((first as androidx.compose.runtime.State<Any?>).value as Function0<*>).invoke() as Float
            @Suppress("UNCHECKED_CAST")
            amount / (((second as androidx.compose.runtime.State<Any?>).value as Long) / 1000f)
        }
    }
}

/** The reorderable grid's scroller: the grid, the scope it scrolls in and its speed. */
class AutoScroller(@JvmField val state: GridScrollState, @JvmField val scope: CoroutineScope, @JvmField val pixelsPerSecond: Function0<*>)

/** AbsolutePixelPadding: the scroll threshold's padding in pixels. */
class PixelInsets(@JvmField val start: Float, @JvmField val end: Float, @JvmField val top: Float, @JvmField val bottom: Float)

/** The grid state as the reorderable state's collection (LazyCollectionState). */
class GridItemLookup(@JvmField val state: GridScrollState, @JvmField val kind: Byte)

/** The onMove block a reorderable state calls with the moved item and its new place. */
interface MoveHandler

/**
 * ReorderableLazyGridState: what it was made with, the key of the item being dragged and of the
 * one last dragged (draggingKey, settling into place), and their offsets in pixels (packed).
 */
class ReorderState(
    @JvmField val lookup: GridItemLookup,
    @JvmField val scope: CoroutineScope,
    @JvmField val onMove: MutableValueState<*>,
    @JvmField val scrollThresholdPx: Float,
    @JvmField val scrollThresholdPadding: PixelInsets,
    @JvmField val scroller: AutoScroller,
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val axis: ScrollAxis,
) {
    @JvmField val draggingItemKey = mutableStateOf<Any?>(null)
    @JvmField val draggingKey = mutableStateOf<Any?>(null)
    @JvmField val draggingItemOffset = androidx.compose.runtime.mutableLongStateOf(0L)
    @JvmField val previousDraggingItemOffset = androidx.compose.runtime.mutableLongStateOf(0L)

    val orientation: Axis get() = if (axis == ScrollAxis.VERTICAL) Axis.Vertical else Axis.Horizontal
}

/** The reorderable item's orientation reader: the state's orientation. */
class OrientationReader(@JvmField val state: ReorderState, @JvmField val kind: Byte) : Function0<Axis> {
    override fun invoke(): Axis = state.orientation
}

/**
 * Modifier.offset { } of a reorderable item along the grid's axis (an IntOffset, packed): kinds 0
 * and 1 the dragged item's offset (y, x), 2 and 3 the last dragged item's while it settles.
 */
class DragOffsetModifier(@JvmField val state: ReorderState, @JvmField val kind: Byte) : Function1<Any?, Long> {
    override fun invoke(density: Any?): Long {
        val offset = if (kind < 2) state.draggingItemOffset.longValue else state.previousDraggingItemOffset.longValue
        val x = Math.round(Float.fromBits((offset ushr 32).toInt()))
        val y = Math.round(Float.fromBits(offset.toInt()))
        return if (kind.toInt() == 0 || kind.toInt() == 2) (y.toLong() and 0xFFFFFFFFL) else (x.toLong() shl 32)
    }
}

/** LazyGridItemScope: the scope a grid item is composed in. */
interface ReorderItemScope

/** Compose Foundation's IntOffset.VisibilityThreshold (boxed IntOffset(1, 1)) under the names ImportJobUiKt reads. */
class ThresholdValue(@JvmField val packed: Long)

object VisibilityThresholds {
    @JvmField val INT_OFFSET = ThresholdValue(4294967297L)
}

/** Modifier.animateItem(fadeInSpec, placementSpec, fadeOutSpec): kept on the node as an element (the stand-in animates nothing). */
class ItemAnimations(@JvmField val fadeInSpec: Any?, @JvmField val placementSpec: Any?, @JvmField val fadeOutSpec: Any?) :
    Modifier2 by LayoutElement("animateItem", listOf(fadeInSpec, placementSpec, fadeOutSpec))

/** ReorderableCollectionItemScope: the item's state and key, for its drag handles. */
class ReorderItemHandleScope(@JvmField val state: ReorderState, @JvmField val key: Any?)

object DraggableItems {
    /** ReorderableCollectionItem: a box with the item's modifier holding the content, told whether the item is being dragged. */
    @JvmStatic fun item(
        state: ReorderState, key: Any?, modifier: androidx.compose.ui.Modifier, enabled: Boolean, dragging: Boolean,
        content: Any?, composer: Composer, changed: Int,
    ) {
        emitNodeWith(composer, "Box", modifier) {
            @Suppress("UNCHECKED_CAST")
            ContentCalls.invoke(content, ReorderItemHandleScope(state, key), dragging, composer, 0)
        }
    }
}

/**
 * The measure policy of Material 3's one-row snackbar layout (text, action and dismiss action side
 * by side, each found by its layout id); the stand-in measures nothing, so it keeps only its kind.
 */
class SimpleMeasurePolicy(@JvmField val kind: Byte) : LayoutPolicy, MeasurePolicy
