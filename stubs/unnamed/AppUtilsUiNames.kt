// Stands in for Compose UI and Foundation names (not served for Android) under the names AppUtils
// gives them: modifier elements kept as given on the node (graphics layer, callback, nested
// scroll, scroll container and semantics, axis behaviour), their defaults, a semantics node's
// configuration, observed reads of a modifier node (over the runtime's SnapshotStateObserver),
// the interaction and layout-direction locals, scale modes, bitmaps, and the restart blocks and
// composable bodies AppUtils names.
package unnamed

import android.graphics.Bitmap
import android.graphics.ColorSpace
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

typealias OutlineShape = Shape
typealias LayoutDirectionKind = LayoutDirection
typealias ScrollPositionState = ScrollState
typealias GestureConnection = NestedScrollConnection
typealias GestureDispatcher = NestedScrollDispatcher
/** Compose UI's Modifier.Node: the node whose reads are observed. */
typealias UiNode = Modifier.Node

/** Modifier.graphicsLayer's element: every layer property, kept as given. */
data class LayerModifierElement(
    val scaleX: Float, val scaleY: Float, val alpha: Float, val translationX: Float, val translationY: Float,
    val shadowElevation: Float, val rotationX: Float, val rotationY: Float, val rotationZ: Float,
    val cameraDistance: Float, val transformOrigin: Long, val shape: Shape, val clip: Boolean, val renderEffect: Any?,
    val ambientShadowColor: Long, val spotShadowColor: Long, val compositingStrategy: Int, val blendMode: Int,
    val colorFilter: Any?, val compositing: Int,
) : Modifier.Element

/** TransformOrigin.Center: the pivot in the middle (0.5, 0.5 packed). */
object PivotOrigins {
    const val CENTER: Long = 0x3F0000003F000000L
}

/** The graphics layer's default shadow colour (black). */
object LayerShadowDefaults {
    @JvmField val SHADOW_COLOR: Long = ColorValue.BLACK
}

/** CompositingStrategy.Auto. */
object LayerCompositing {
    const val DEFAULT: Int = 0
}

object BasicShapes {
    @JvmField val RECTANGLE: Shape = RectangleShape
}

/** A modifier that calls back with the node's value (offset, size, ...): kept as given. */
data class CallbackModifierElement(val callback: (Any?) -> Unit) : Modifier.Element

/** Modifier.nestedScroll's element: its connection and dispatcher. */
data class GestureModifierElement(val connection: GestureConnection, val dispatcher: GestureDispatcher?) : Modifier.Element

/** A semantics property or action key. */
open class SemanticsKey(@JvmField val name: String) {
    override fun toString() = name
}

/** A semantics node's configuration: the values set for its keys. */
class SemanticsConfig {
    private val values = LinkedHashMap<SemanticsKey, Any?>()
    operator fun set(key: SemanticsKey, value: Any?) {
        values[key] = value
    }
    fun getOrNull(key: SemanticsKey): Any? = values[key]
    operator fun contains(key: SemanticsKey): Boolean = key in values
}

/** A semantics node: its configuration. */
class SemanticsNodeData(@JvmField val config: SemanticsConfig)

object SemanticsPropertyKeys {
    @JvmField val TRACKED_PROPERTY = SemanticsKey("TrackedProperty")
    /** VerticalScrollAxisRange: the scroll range a scrollable node reports. */
    @JvmField val rangeInfo = SemanticsKey("VerticalScrollAxisRange")
}

object SemanticsValues {
    /** The value of TRACKED_PROPERTY that keeps a node out (a marker). */
    @JvmField val EXCLUDED_VALUE: Any = Any()
}

object SemanticsActionKeys {
    @JvmField val PRIMARY_ACTION = SemanticsKey("PrimaryAction")
    @JvmField val SECONDARY_ACTION = SemanticsKey("SecondaryAction")
    /** ScrollByOffset: the suspending scroll by an offset a scrollable node offers. */
    @JvmField val offsetAction = SemanticsKey("ScrollByOffset")
}

/** ObserverModifierNode: told when a value it read while observed changes. */
interface ObservedNode {
    fun onObservedReadsChanged()
}

/** The scope a node's reads are observed in, kept on the node (its ownerScope). */
class NodeObserverScope(@JvmField val observerNode: ObservedNode) {
    companion object {
        @JvmField val ON_CHANGED: (NodeObserverScope) -> Unit = { scope ->
            if ((scope.observerNode as? Modifier.Node)?.isAttached != false) scope.observerNode.onObservedReadsChanged()
        }
    }
}

/** The owner's snapshot observer, started on first use. */
class OwnerSnapshotObserver {
    @JvmField val observer = SnapshotStateObserver { it() }.apply { start() }
}

/** The owner every node of the stand-in's tree belongs to. */
class NodeOwner {
    @JvmField val snapshotObserver = OwnerSnapshotObserver()
    /** The drag-and-drop manager (sf): which nodes take part in the drag under way. */
    @JvmField val dragAndDropManager = sf()
    fun getDragAndDropManager_2(): sf = dragAndDropManager
}

object NodeOwners {
    private val owner by lazy { NodeOwner() }

    @JvmStatic fun requireOwner(node: UiNode): NodeOwner = owner

    /** LayoutNode.requireOwner(): the one owner of the stand-in's tree. */
    @JvmStatic fun requireOwner(node: ScopeSupervisor): NodeOwner = owner
}

/** The value of the interaction local that tap gestures read. */
class LocalInteractionValue

object InteractionLocals {
    @JvmField val LOCAL = staticCompositionLocalOf { LocalInteractionValue() }
}

/** What a remembered tap callback keeps: the callback, layout direction, safe-tap setting and interaction value. */
data class RememberedCallbackState(
    val onDoubleTap: () -> Unit,
    val layoutDirection: LayoutDirectionKind,
    val safeTapGestures: Boolean,
    val localValue: LocalInteractionValue,
)

/** Initializers of remembered state, by kind: 23 a scroll state at 0. */
class StateFactoryLambdas(@JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = ScrollState(0)
}

/** A start/end pair of positions. */
class PositionPair(@JvmField val start: MutableValueState<*>, @JvmField val end: MutableValueState<*>)

/** A selection gesture's state: its anchor, tracked and pending values, handle positions, size and selection. */
class GestureTrackerState(
    @JvmField val positions: PositionPair,
    @JvmField val sizeState: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val selectionState: androidx.compose.runtime.MutableState<Any?>,
) {
    @JvmField var anchorValue: Any? = null
    @JvmField var trackedValue: Any? = null
    @JvmField var pendingValue: Any? = null
    @JvmField var activeValue: Any? = null
    @JvmField var isActive: Boolean = false
}

/** How an image is scaled. */
interface ScaleMode

class DefaultScaleMode private constructor() : ScaleMode {
    companion object {
        @JvmField val INSTANCE = DefaultScaleMode()
    }
}

class ProportionalScaleMode private constructor() : ScaleMode {
    companion object {
        @JvmField val INSTANCE = ProportionalScaleMode()
    }
}

class FixedRatioScaleMode : ScaleMode

enum class ScrollOrientation { Vertical, Horizontal }

/** The empty modifier. */
object EmptyUiModifier {
    @JvmField val INSTANCE: UiModifier = Modifier
}

/** How a scrolling axis behaves (clipped, with its overscroll): an element per axis. */
data class AxisBehavior(val vertical: Boolean) : Modifier.Element {
    companion object {
        @JvmField val VERTICAL_BEHAVIOR = AxisBehavior(true)
        @JvmField val HORIZONTAL_BEHAVIOR = AxisBehavior(false)
    }
}

object ModifierFactories {
    @JvmStatic fun applyAxisBehavior(modifier: UiModifier, behavior: AxisBehavior): UiModifier = modifier.then(behavior)
}

/** Modifier.scrollable's element, kept as given. */
data class ScrollContainerElement(
    val overscroll: Any?, val flingBehavior: Any?, val bringIntoView: Any?, val interactionSource: MutableInteractionSource?,
    val orientation: ScrollOrientation, val state: ScrollPositionState, val enabled: Boolean, val reverseDirection: Boolean,
) : Modifier.Element

/** The scroll state's semantics element. */
data class ScrollSemanticsElement(val state: ScrollPositionState, val vertical: Boolean) : Modifier.Element

/** Brush.verticalGradient of colour stops: a Gradient from the top to the bottom. */
object GradientBrushes {
    @JvmStatic fun verticalGradient(vararg stops: Pair<Float, ColorValue>): Gradient =
        Gradient(stops.map { it.second }, stops.map { it.first }, 0L, 0x7F800000L)
}

/** Box with no content. */
object LayoutBoxes {
    @JvmStatic fun emptyBox(modifier: Modifier, composer: UiComposer, changed: Int) = BoxLayouts.emptyBox(modifier, composer, changed)
}

/** Compose UI's ImageBitmap over an Android bitmap. */
class BitmapImage(@JvmField val bitmap: Bitmap)

/** ImageBitmapConfig numbers (0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, 4 GPU) as Android's configs. */
object BitmapConfigs {
    @JvmStatic fun toBitmapConfig(config: Int): Bitmap.Config = when (config) {
        1 -> Bitmap.Config.ALPHA_8
        2 -> Bitmap.Config.RGB_565
        3 -> Bitmap.Config.RGBA_F16
        4 -> Bitmap.Config.HARDWARE
        else -> Bitmap.Config.ARGB_8888
    }
}

/** The colour spaces the code names. */
object KnownColorSpaces {
    @JvmField val SRGB: ColorSpace.Named = ColorSpace.Named.SRGB
}

object ColorSpaceConversions {
    @JvmStatic fun toFrameworkColorSpace(space: ColorSpace.Named): ColorSpace = ColorSpace.get(space)
}

/** AppUtils.AnimatedFadeOverlay's restart block (kinds 0 and 1: its two exits). */
class FadeOverlayRestartLambda(
    private val alpha: Float, private val modifier: UiModifier, private val changed: Int, @JvmField val kind: Byte,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        AppUtils.AnimatedFadeOverlay(alpha, modifier, composer as UiComposer, Bits.updateChangedFlags(changed or 1))
    }
}

/**
 * The composable bodies AppUtils keeps in its fields, by kind. No file shows or calls their
 * content, so each only holds its kind.
 */
class ComposableLambdaSwitch(@JvmField val kind: Byte)
class ComposableContentSwitch(@JvmField val kind: Byte)
class ComposableBodySwitch(@JvmField val kind: Byte)
class ComposableSlotSwitch(@JvmField val kind: Byte)
class ComposableBlockSwitch(@JvmField val kind: Byte)

/** The default path fill type (PathDefaults'). */
object PathFillTypes {
    const val DEFAULT: Int = PathDefaults.DEFAULT_FILL_TYPE
}
