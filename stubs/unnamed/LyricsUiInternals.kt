// Stands in for the Compose UI and Foundation internals (not served for Android) that the library
// pieces merged into LyricsUiHelpers.kt reach under the code's names: focus targets and the modifier
// node chain walk (FocusTarget, DelegatingModifierNode, NodeVector; the stand-in tree keeps no node
// chains, so a node has no child nodes unless they are set), layout coordinates (LayoutCoords, the
// stand-in's node coordinator), BasicText's elements and helpers (RichText, SimpleTextElement and
// AnnotatedTextElement, which show their text on the screen, LinkScope, TextPrefetch, the text
// measure policies), the text selection handle (popup, position provider, cached handle image drawn
// on an Android canvas), navigation's dialog host (DialogNavigatorImpl, BackStackEntry,
// DialogDestination) and a key configuration's parts (KeyConfig, ConfigKey).
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ScreenElement
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.Executor

// ---- focus and the modifier node chain ----

/** FocusStateImpl: the focus state of a focus target node, in the library's order. */
enum class FocusStateKind { Active, ActiveParent, Captured, Inactive }

/** FocusTargetNode: a node that can take focus; coordinator is set while its layout node is placed. */
open class FocusTarget : ModifierNode() {
    @JvmField var coordinator: LayoutCoords? = null
    @JvmField var focusStateValue: FocusStateKind = FocusStateKind.Inactive

    fun focusState(): FocusStateKind = focusStateValue

    /** FocusState.isFocused: the target holds focus (active or captured). */
    fun isFocused(): Boolean = focusStateValue == FocusStateKind.Active || focusStateValue == FocusStateKind.Captured

    fun isAttached(): Boolean = isAttached

    /** The node's bounds in root's space. */
    fun boundsIn(root: LayoutCoords): FloatRect = root.localBoundingBoxOf(coordinator!!, false)

    /**
     * invalidateFocus, run when the reads of its focus properties change (SwitchThunk kind 27): a
     * target that can no longer take focus gives it up. The stand-in's targets have no focus
     * properties (the tree has no focus), so every target can still take focus and keeps its state.
     */
    fun refreshFocus() {}
}

/** FocusOwner: holds the active focus target of its owner. */
class FocusOwnerState {
    @JvmField var activeTarget: FocusTarget? = null
    fun activeFocusTarget(): FocusTarget? = activeTarget
}

private val sharedFocusOwner = FocusOwnerState()

/** The focus owner of the owner every node belongs to (see NodeOwners). */
val NodeOwner.focusOwner: Any get() = sharedFocusOwner

/** DelegatingNode: a node that hands its work to a chain of delegates. */
abstract class DelegatingModifierNode : ModifierNode() {
    @JvmField var delegate: ModifierNode? = null
}

/** DelegatableNode: any node of a chain. */
typealias NodeDelegate = ModifierNode

/** MutableVector of nodes: a stack the chain walks use. */
class NodeVector(initial: Array<ModifierNode?>) {
    private val items = ArrayList<ModifierNode?>(initial.size)
    val size: Int get() = items.size
    fun add(node: ModifierNode?) { items.add(node) }
    fun removeAt(index: Int): ModifierNode? = items.removeAt(index)
}

/** The next node of this node's chain (Modifier.Node.child); only modifier nodes have one. */
val Modifier.Node.child: ModifierNode? get() = (this as? ModifierNode)?.child

/** LayoutCoordinates: the stand-in's node coordinator. */
typealias LayoutCoords = PlayerSession

/** A coordinator is attached while its layout node is in a tree (the root or a node with a parent). */
fun PlayerSession.isAttached(): Boolean = layoutNode.isAttached()

fun LayoutNode.isAttached(): Boolean = parent != null || kind == "Screen"

/** The stand-in has no layout pass: a node is placed once it is attached to the tree. */
fun LayoutNode.isPlaced(): Boolean = isAttached()

fun ComposeUtils.requireOwner(node: Modifier.Node): NodeOwner = NodeOwners.requireOwner(node)

/** Pushes the head node of each child layout node; the stand-in's layout nodes keep no node chains. */
fun ComposeUtils.addLayoutNodeChildren(stack: NodeVector, node: Modifier.Node) {}

fun ComposeUtils.popOrNull(stack: NodeVector?): ModifierNode? =
    if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)

/** Color(long): the packed colour of an ARGB value given as a long. */
fun ComposeUtils.color(argb: Long): Long = GraphicsUtils.toColorValue(argb.toInt())

// ---- layout ----

/** The layout node of the lowered text and row code: its factory, and lookahead state. */
class LayoutTreeNode(@JvmField val parentNode: LayoutTreeNode? = null) {
    @JvmField var lookaheadRoot: LayoutTreeNode? = null
    @JvmField val layoutDelegate = LayoutDelegate()

    fun parent(): LayoutTreeNode? = parentNode

    class LayoutDelegate {
        @JvmField var detachedFromParentLookaheadPass: Boolean = false
    }

    companion object {
        @JvmField val factory: () -> LayoutNode = { LayoutNode("Layout") }
    }
}

/** Placeable. */
typealias PlaceableItem = IntSize

/** Measurable: measured in packed constraints, with its parent data. */
interface MeasurableNode {
    fun parentData(): Any?
    fun measure(constraints: Long): PlaceableItem
}

/** Constraints.fixed-like bounds, packed. */
fun GraphicsUtils.fixedConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
    ConstraintsUtils.pack(minWidth, maxWidth, minHeight, maxHeight)

fun SizeModifiers.size(m: Modifier, width: Float, height: Float) = sizeWidthHeight(m, width, height)

// ---- text ----

/** AnnotatedString: the text and its annotations. */
class RichText @JvmOverloads constructor(@JvmField val text: String, @JvmField val annotations: List<AnnotationRange>? = null) {
    override fun equals(other: Any?) = other is RichText && text == other.text && annotations == other.annotations
    override fun hashCode() = text.hashCode() * 31 + (annotations?.hashCode() ?: 0)
    override fun toString() = text
}

/** FontFamily.Resolver: resolves the fonts of a style; the stand-in draws no glyphs. */
class FontResolver {
    /**
     * resolve(fontFamily, fontWeight, fontStyle, fontSynthesis): the platform's default typeface,
     * bold from weight 600 and italic for style 1 (the stand-in holds no font files).
     */
    fun resolve(family: Any?, weight: Alignment2, style: Int, synthesis: Int): ResolveResult {
        val bold = weight.weight >= 600
        val italic = style == 1
        val typefaceStyle = when {
            bold && italic -> android.graphics.Typeface.BOLD_ITALIC
            bold -> android.graphics.Typeface.BOLD
            italic -> android.graphics.Typeface.ITALIC
            else -> android.graphics.Typeface.NORMAL
        }
        return RecordedValue(android.graphics.Typeface.defaultFromStyle(typefaceStyle))
    }
}

/** The composition locals the text code reads. */
object Locals {
    @JvmField val fontFamilyResolver: ProvidableCompositionLocal<FontResolver> = staticCompositionLocalOf { FontResolver() }
    @JvmField val layoutDirection: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
    @JvmField val density = androidx.compose.ui.platform.LocalDensity
    @JvmField val selectionConfig: ProvidableCompositionLocal<SelectionConfig> = staticCompositionLocalOf { SelectionConfig() }
}

typealias DensityInfo = androidx.compose.ui.unit.Density

/** TextSelectionColors: the handle and background colours of a selection. */
class SelectionConfig(@JvmField val handleColor: Long = ColorUtils.black, @JvmField val backgroundColor: Long = ColorUtils.black)

/** TextAnnotatedStringElement: the node modifier of a text with annotations; shows the text. */
class AnnotatedTextElement(
    @JvmField val text: RichText,
    @JvmField val style: Any?,
    @JvmField val fontResolver: FontResolver,
    @JvmField val onTextLayout: ((Any?) -> Any?)?,
    @JvmField val overflow: Int,
    @JvmField val softWrap: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val minLines: Int,
    @JvmField val placeholders: List<*>?,
    @JvmField val onPlaceholderLayout: ((Any?) -> Any?)?,
    @JvmField val onTextChange: ((Any?) -> Any?)?,
) : ScreenElement, Modifier2 {
    override val mark: String get() = text.text
}

/** TextStringSimpleElement: the node modifier of a plain text; shows the text. */
class SimpleTextElement(
    @JvmField val text: String,
    @JvmField val style: Any?,
    @JvmField val fontResolver: FontResolver,
    @JvmField val overflow: Int,
    @JvmField val softWrap: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val minLines: Int,
) : ScreenElement, Modifier2 {
    override val mark: String get() = text
}

/** Text layout prefetch: the stand-in lays out no text ahead, so there is nothing to prefetch. */
object TextPrefetch {
    @JvmField val executorLocal: ProvidableCompositionLocal<Executor?> = staticCompositionLocalOf { null }

    @JvmStatic fun prefetch(text: RichText, style: Any?, fontResolver: FontResolver, placeholders: List<*>?, softWrap: Boolean, composer: Composer) {}

    /** Texts of at least this many characters are worth laying out ahead. */
    @JvmStatic fun shouldPrefetch(length: Int): Boolean = length >= 30
}

/** A background layout of a text (the text's font resolution): runs off the main thread. */
class PrefetchTask(
    @JvmField val kind: Byte,
    @JvmField val style: Any?,
    @JvmField val layoutDirection: Any?,
    @JvmField val text: String,
    @JvmField val density: Any?,
    @JvmField val fontResolver: FontResolver,
    @JvmField val softWrap: Boolean,
) : Runnable {
    override fun run() {}
}

/** A link annotation's item: its URL. */
class LinkTarget(@JvmField val url: String)

object LinkUtils {
    @JvmStatic fun hasLinks(text: RichText): Boolean = text.annotations?.any { it.item is LinkTarget } == true
}

/** TextLinkScope: the text's links and the latest layout of the text. */
class LinkScope(@JvmField val text: RichText) {
    private val layoutState: wm4<Any?> = wm4.of(null)
    @JvmField val layoutResultState: androidx.compose.runtime.MutableState<Any?> = layoutState

    /** The text and its layout state under the names a link's shape reads them by (TaskLambda2 kind 8). */
    @JvmField val key: RichText = text
    @JvmField val stateValue: FloatState<Any?> = layoutState

    /** The links as they are shown: the text with its link annotations. */
    fun textWithLinks(): RichText = text

    /** Composes one node per link that can be tapped to open it (the stand-in shows the link text). */
    fun render(changed: Int, composer: Composer) {
        for (range in text.annotations.orEmpty()) {
            val link = range.item as? LinkTarget ?: continue
            androidx.compose.ui.node.emitLeaf(composer, "Link", null, text.text.substring(range.start, range.end) + " <" + link.url + ">")
        }
    }

    companion object {
        /** The range clipped to the laid-out text; null when nothing of it is left. */
        @JvmStatic fun clippedRange(range: AnnotationRange, layout: TextLayout): AnnotationRange? = range
    }
}

/** The pieces of a text's inline content: its placeholder and its composable content. */
class InlineContentEntry(@JvmField val placeholder: Any?, @JvmField val children: Any?)

object InlineContentSupport {
    @JvmField val emptyPair: Pair<List<Any?>, List<Any?>> = Pair(emptyList(), emptyList())

    /** Composes each inline child with the text it stands for. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun renderInlineChildren(text: RichText, children: List<*>, composer: Composer, changed: Int) {
        for (child in children) {
            val range = child as AnnotationRange
            ContentCalls.invoke(range.item, text.text.substring(range.start, range.end), composer, 0)
        }
    }
}

/** The measure policy of a text node: its size is the laid-out text's. */
class TextMeasurePolicy(@JvmField val layoutResult: () -> Any?)

/** The measure policy of a text node with inline content, which also places the placeholders. */
class LinksMeasurePolicy(@JvmField val layoutResult: () -> Any?, @JvmField val placeholders: () -> Any?, @JvmField val kind: Byte)

/** Parent data of a link's node: the link range and the scope that lays it out. */
class LinkParentData(@JvmField val binding: LinkBinding)

class LinkBinding(@JvmField val scope: Any?, @JvmField val range: Any?)

/** A measured size and what to do when placing (layout(width, height) { ... }). */
class SizedCallback(@JvmField val width: Int, @JvmField val height: Int, @JvmField val callback: Any?)

/** The placement block of a link drawn nowhere (no layout yet, or its range clipped away). */
class EmptyCallbacks(@JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = Unit
}

/** The placement block of a link: its clip path bounds. */
class PathCallback(@JvmField val bounds: Any?, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = bounds
}

// ---- selection handle ----

/** The handle's position: an offset in its text's coordinates (packed). */
fun interface OffsetProvider {
    fun provide(): Long
}

/** Places the handle's popup at the offset, aligned by alignment. */
class HandlePositionProvider(@JvmField val alignment: AlignmentSpec, @JvmField val offsetProvider: OffsetProvider)

class PopupConfig(@JvmField val flags: Int, @JvmField val focusable: Boolean, @JvmField val dismissOnBackPress: Boolean)

object PopupSupport {
    /** Popup: its content under one node of the tree. */
    @JvmStatic fun popup(
        positionProvider: Any?, onDismissRequest: Any?, properties: PopupConfig, content: Any?, composer: Composer,
        changed: Int, defaults: Int,
    ) = emitNodeWith(composer, "Popup", Modifier) { composeSlot(content, composer) }
}

/** The semantics of a handle: where it is and which end it is. */
class HandleSemantics(
    @JvmField val offsetProvider: OffsetProvider,
    @JvmField val isStartHandle: Boolean,
    @JvmField val useEndAlignment: Boolean,
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = Unit
}

object Semantics {
    /** Modifier.semantics: the stand-in keeps no semantics, so the modifier is kept as given. */
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Any?): Modifier2 = modifier as Modifier2
}

fun ModifierUtils.drawBehind(modifier: Modifier, onDraw: Any?): Modifier2 =
    (modifier as Modifier2).then(androidx.compose.ui.LayoutElement("drawBehind", listOf(onDraw)))

/** The bitmap, canvas and draw scope the handle image is drawn with, kept for the next handle. */
object HandleImageCache {
    @JvmField var canvas: AndroidCanvasWrapper? = null
    @JvmField var drawScope: DrawScopeImpl? = null
}

/** Canvas over an Android canvas. */
class AndroidCanvasWrapper {
    @JvmField var canvas: Canvas? = null
    fun save() { canvas!!.save() }
    fun restore() { canvas!!.restore() }
}

/** CanvasDrawScope: what it draws with (density, direction, canvas, size). */
class DrawScopeImpl {
    class DrawParams {
        @JvmField var density: Any? = null
        @JvmField var layoutDirection: Any? = null
        @JvmField var canvas: AndroidCanvasWrapper? = null
        @JvmField var size: Long = 0L
    }

    @JvmField val drawParams = DrawParams()
    fun size(): Long = drawParams.size
}

/** CacheDrawScope: the density and layout direction of what is drawn. */
class CacheScope(@JvmField val cacheParams: CacheParams) {
    class CacheParams(@JvmField val layoutDirection: Any?)
}

object DrawOps {
    /** A packed colour holds its ARGB value in the high 32 bits. */
    private fun paint(color: Long): Paint = Paint().apply { this.color = (color ushr 32).toInt() }

    private fun high(packed: Long) = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())
    private fun low(packed: Long) = java.lang.Float.intBitsToFloat(packed.toInt())

    /** drawRect(color, topLeft, size): fills the rectangle on the scope's canvas. */
    @JvmStatic fun drawRect(scope: DrawScopeImpl, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, blendMode: Int, mask: Int) {
        val left = high(topLeft)
        val top = low(topLeft)
        scope.drawParams.canvas!!.canvas!!.drawRect(left, top, left + high(size), top + low(size), paint(color))
    }

    /** drawCircle(color, radius, center): fills the circle on the scope's canvas. */
    @JvmStatic fun drawCircle(scope: DrawScopeImpl, color: Long, radius: Float, center: Long, style: Any?, mask: Int) {
        scope.drawParams.canvas!!.canvas!!.drawCircle(high(center), low(center), radius, paint(color))
    }
}


// ---- navigation's dialog host ----

/** A state flow as navigation's state hands it out: the flow, and its state. */
class NavStateFlow<T>(@JvmField val state: MutableStateFlow<T>) : StateFlow<T> by state

/** NavigatorState of the dialog navigator: its back stack and the transitions in progress. */
class DialogNavState {
    @JvmField val backStack = NavStateFlow(MutableStateFlow<List<BackStackEntry>>(emptyList()))
    @JvmField val transitionsInProgress = NavStateFlow(MutableStateFlow<Set<BackStackEntry>>(emptySet()))
}

/** DialogNavigator: shows its destinations as dialogs; dismissing one pops it. */
class DialogNavigatorImpl {
    private val navState = DialogNavState()

    fun state(): DialogNavState = navState

    fun push(entry: BackStackEntry) {
        navState.backStack.state.value = navState.backStack.state.value + entry
        navState.transitionsInProgress.state.value = navState.transitionsInProgress.state.value + entry
    }

    fun dismiss(entry: BackStackEntry) {
        navState.backStack.state.value = navState.backStack.state.value - entry
        entry.lifecycleRegistry.state = Lifecycle.State.DESTROYED
    }

    fun onTransitionComplete(entry: BackStackEntry) {
        navState.transitionsInProgress.state.value = navState.transitionsInProgress.state.value - entry
    }
}

/** DialogNavigator.Destination: the dialog's properties and content (a composable of the entry). */
class DialogDestination(@JvmField val dialogProperties: Any?, @JvmField val content: Any?)

/** NavBackStackEntry: a destination on the back stack, with its own lifecycle. */
open class BackStackEntry(@JvmField val destination: Any?) : LifecycleOwner {
    @JvmField var arguments: android.os.Bundle? = null
    @JvmField var id: String? = null
    /** The state it was restored with, and its registry's controller, which saves it again. */
    @JvmField var savedState: android.os.Bundle? = null
    @JvmField val savedStateController = SavedStateController(this)

    /** NavBackStackEntry.create: an entry of [destination] with its arguments and its own id. */
    constructor(
        context: Any?, destination: Any?, arguments: android.os.Bundle?, hostLifecycleState: Any?,
        viewModelStoreProvider: Any?, id: String, savedState: android.os.Bundle?,
    ) : this(destination) {
        this.arguments = arguments
        this.id = id
        this.savedState = savedState
    }

    @JvmField val lifecycleRegistry = EntryLifecycle()
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /** On the back stack: the stand-in makes an entry only as it puts it there. */
    @JvmField var added = true
    /** The factory of its view models (SavedStateViewModelFactory: the saved-state model). */
    @JvmField val defaultFactory: Lazy<ModelFactory> = lazy { ModelFactory(2) }
    private val modelStore = ModelStore()

    fun getModelStore(): ModelStore = modelStore
}

/** A lifecycle whose state is set by its owner; observers hear each change. */
class EntryLifecycle : Lifecycle() {
    private val observers = ArrayList<LifecycleObserver>()
    var state: State = State.INITIALIZED
        set(value) {
            val old = field
            field = value
            if (old != value) {
                val event = if (value > old) Event.upTo(value) else Event.downFrom(old)
                if (event != null) for (o in observers.toList()) (o as? androidx.lifecycle.LifecycleEventObserver)?.onStateChanged(ownerOf(), event)
            }
        }
    private fun ownerOf(): LifecycleOwner = object : LifecycleOwner { override val lifecycle: Lifecycle get() = this@EntryLifecycle }
    override val currentState: State get() = state
    override fun addObserver(observer: LifecycleObserver) { observers.add(observer) }
    override fun removeObserver(observer: LifecycleObserver) { observers.remove(observer) }
}

/** SaveableStateHolder of the dialog contents. */
object SaveableSupport {
    @JvmStatic fun rememberHolder(composer: Composer): Any? {
        var holder = composer.rememberedValue()
        if (holder === Composer.Empty) {
            holder = HashMap<Any?, Any?>()
            composer.updateRememberedValue(holder)
        }
        return holder
    }
}

fun LayoutHelpers.dialog(onDismissRequest: () -> Any?, properties: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
    emitNodeWith(composer, "Dialog", Modifier) { composeSlot(content, composer) }

// ---- a key configuration ----

/** A key of a configuration: repeating keys may be given more than once. */
interface ConfigKey {
    val repeating: Boolean
}

/** The keys of a configuration, each either repeating or single, and its handler. */
class KeyConfig {
    @JvmField var handler: Any? = null
    @JvmField val repeatingKeys = HashMap<ConfigKey, Any>()
    @JvmField val singleKeys = HashMap<ConfigKey, Any>()

    companion object {
        @JvmField val repeatingMarker = Any()
        @JvmField val singleMarker = Any()
    }
}

// ---- the report dialog's file picker and state reads ----

/** A remembered read of a state's value (kind 21 the placeholders of a linked text). */
class StateReader(@JvmField val state: Any?, @JvmField val kind: Int) : () -> Any? {
    constructor(state: Any?, kind: Byte) : this(state, kind.toInt())

    override fun invoke(): Any? = (state as androidx.compose.runtime.State<*>?)?.value
}

/** ActivityResultContracts.GetContent (kind 0): picks a document of a MIME type, giving its Uri. */
class ResultContracts(@JvmField val kind: Byte) : androidx.activity.result.contract.ActivityResultContract<String, android.net.Uri?>() {
    override fun createIntent(context: android.content.Context, input: String): android.content.Intent =
        android.content.Intent(android.content.Intent.ACTION_GET_CONTENT).addCategory(android.content.Intent.CATEGORY_OPENABLE).setType(input)

    override fun parseResult(resultCode: Int, intent: android.content.Intent?): android.net.Uri? =
        if (resultCode == android.app.Activity.RESULT_OK) intent?.data else null

    companion object {
        /** Rect.roundToIntRect. */
        @JvmStatic fun roundToIntRect(rect: FloatRect): IntRect =
            IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))
    }
}

fun IntRect.width(): Int = right - left
fun IntRect.height(): Int = bottom - top

/** The path of a range of laid-out text; here its bounds, from the cursor rects at its two ends. */
class RangePath(@JvmField val start: FloatRect, @JvmField val end: FloatRect) {
    /** The offset the path is moved by (Path.translate), x and y as float bits in one long. */
    @JvmField var offset = 0L

    fun setPacked(offset: Long) {
        this.offset = offset
    }

    fun bounds(): FloatRect {
        val dx = Float.fromBits((offset ushr 32).toInt())
        val dy = Float.fromBits(offset.toInt())
        return FloatRect(minOf(start.left, end.left) + dx, minOf(start.top, end.top) + dy, maxOf(start.right, end.right) + dx, maxOf(start.bottom, end.bottom) + dy)
    }
}

fun TextLayout.pathForRange(start: Int, end: Int): RangePath = RangePath(cursorRect(start), cursorRect(end))

/** The block of a composable lambda (a function of the composer and its changed flags, and any parameters). */
typealias LambdaBody = Any

/** LocalLifecycleOwner under the short name the player screens read it by. */
object su3 {
    @JvmField val a = androidx.lifecycle.compose.LocalLifecycleOwner
}

/** A modifier element with no values of its own that TrackInfoContent puts on its leading box; the stand-in keeps it as given. */
class LazyTag : androidx.compose.ui.Modifier.Element
