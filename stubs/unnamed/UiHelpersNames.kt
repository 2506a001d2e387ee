// Stands in for Compose UI, Foundation, animation and Material 3 (not served for Android) under the
// names UiHelpers.kt calls them by, each handing on to the stand-in that holds the node tree:
// AppColorLocals (LocalColorScheme), BottomSheets (ModalBottomSheet, see mi4), BoxSurfaces and
// MaterialSurfaces (Surface and the clickable Surface an icon button is drawn as), GestureFunctions
// (AnimatedContent, BorderStroke, and the pointer helpers drag, awaitLongPressOrCancellation and
// the touch slop), Transitions (fadeIn, fadeOut, slideInVertically, see m42), CommonFunctions
// (tween, ensureActive), CalendarUtil (AnimatedVisibility), ColorAnimations (animateColorAsState,
// see lv6); and the vector builder of an icon (VectorBuilder, VectorDefaults, PathShortcuts).
// AnimatedContent shows its content for the current target at once, under a group keyed by it.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

/** ProducerScope of any element type, as the lowered code names it without one. */
typealias ProducerScope = kotlinx.coroutines.channels.ProducerScope<*>

object AppColorLocals {
    /** LocalColorScheme: the scheme (s81) where the composer stands. */
    @JvmField val LocalColors: AppLogTag = u81.a.tag
}

object BottomSheets {
    @JvmStatic fun rememberSheetState(composer: Composer, changed: Int, defaults: Int): zt6 = mi4.f(composer, changed, defaults)

    @JvmStatic fun modalBottomSheet(
        onDismissRequest: Function0<*>, modifier: Modifier?, sheetState: zt6?, sheetMaxWidth: Float,
        sheetGesturesEnabled: Boolean, shape: Any?, containerColor: Long, contentColor: Long, scrimColor: Long,
        dragHandle: Any?, contentWindowInsets: Any?, properties: Any?, content: Any?, composer: Composer, changed: Int,
        defaults: Int,
    ) = mi4.a(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor,
        contentColor, scrimColor, dragHandle, contentWindowInsets, properties, content, composer, changed, defaults)
}

object BoxSurfaces {
    /** The app's card surface (ButtonKt.surface). */
    @JvmStatic fun surface(
        modifier: Modifier?, shape: Any?, elevation: Float, border: Any?, onClick: Function0<Unit>?, enabled: Boolean,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ButtonKt.surface(modifier, shape, elevation, border, onClick, enabled, content, composer, changed, defaults)
}

object MaterialSurfaces {
    @JvmStatic fun surface(
        modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = s77.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)

    /** The clickable Surface (s77.b) the icon button is drawn as. */
    @JvmStatic fun iconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, color: Long, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float, border: Any?, interactionSource: Any?, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = s77.b(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
        interactionSource, content, composer, changed, defaults)
}

object GestureFunctions {
    @JvmStatic fun borderStroke(width: Float, color: Long) = Borders.stroke(width, color)

    /** AnimatedContent: content(scope, targetState) under a group keyed by the target, so a new target starts afresh. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun animatedContent(
        targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>?, contentAlignment: Any?, label: String?,
        contentKey: Function1<*, *>?, content: Any?, composer: Composer, changed: Int,
    ) = emitNodeWith(composer, "AnimatedContent", modifier ?: Modifier) {
        composer.startMovableGroup(-1, targetState)
        ContentCalls.invoke(content, AnimatedContentScopeImpl, targetState, composer, 0)
        composer.endMovableGroup()
    }

    private object AnimatedContentScopeImpl : androidx.compose.animation.AnimatedVisibilityScope

    /**
     * drag(pointerId, onDrag): hands each move of the pointer to onDrag until it is lifted (true) or
     * its change is consumed by another handler (false).
     */
    @JvmStatic suspend fun drag(scope: PointerScope, pointerId: PointerId, onDrag: Function1<*, *>): Boolean {
        @Suppress("UNCHECKED_CAST")
        val block = onDrag as Function1<PointerInputChange, Any?>
        while (true) {
            val change = scope.awaitPointerEvent(null).changes.firstOrNull { it.id == pointerId } ?: return false
            if (change.isConsumed) return false
            if (!change.pressed) return true
            block(change)
        }
    }

    /** awaitLongPressOrCancellation: the pointer's change once held past the long-press timeout, null when lifted first. */
    @JvmStatic suspend fun awaitLongPressOrCancellation(scope: PointerScope, pointerId: PointerId): PointerInputChange? {
        var last = scope.node.currentEvent.changes.firstOrNull { it.id == pointerId }
        val lifted = kotlinx.coroutines.withTimeoutOrNull(scope.viewConfiguration().longPressTimeoutMillis()) {
            var up = false
            while (!up) {
                val change = scope.awaitPointerEvent(null).changes.firstOrNull { it.id == pointerId }
                if (change != null) last = change
                up = change == null || !change.pressed || change.isConsumed
            }
            true
        }
        return if (lifted == true) null else last
    }

    /** The touch slop of a pointer type (the same for every type here). */
    @JvmStatic fun touchSlop(viewConfiguration: PointerViewConfiguration, pointerType: Int): Float = viewConfiguration.touchSlop
}

/** The timing, distance and touch-target settings a pointer scope reads (ViewConfiguration). */
class PointerViewConfiguration(@JvmField val touchSlop: Float, private val longPressTimeout: Long) {
    fun longPressTimeoutMillis(): Long = longPressTimeout

    /** The least size a touch target is given (minimumTouchTargetSize: 48 by 48 dp, a DpSize packed). */
    fun targetSize(): Long = BandwidthMapperKt.dpSize(48f, 48f)
}

private val lastEvents = java.util.WeakHashMap<PointerScope, PointerEvent>()

/** The pointer node of a scope: the event it last received. */
class PointerNodeView(private val scope: PointerScope) {
    val currentEvent: PointerEvent get() = synchronized(lastEvents) { lastEvents[scope] } ?: PointerEvent(emptyList())
}

/** AwaitPointerEventScope.awaitPointerEvent on the scope itself (the stand-in hands each event once, whatever the pass). */
suspend fun PointerScope.awaitPointerEvent(pass: Any?): PointerEvent =
    awaitPointerEventScope { awaitPointerEvent() }.also { synchronized(lastEvents) { lastEvents[this] = it } }

val PointerScope.node: PointerNodeView get() = PointerNodeView(this)

fun PointerScope.viewConfiguration(): PointerViewConfiguration =
    PointerViewConfiguration(8f * density, android.view.ViewConfiguration.getLongPressTimeout().toLong())

/** AwaitPointerEventScope.withTimeoutOrNull: block run on this scope, null when it takes longer than timeMillis. */
@Suppress("UNCHECKED_CAST")
suspend fun PointerScope.withTimeoutOrNull(timeMillis: Long, block: Any): Any? {
    val scope = this
    return kotlinx.coroutines.withTimeoutOrNull(timeMillis) { (block as suspend PointerScope.() -> Any?).invoke(scope) }
}

/** Type of a pointer change (touch). */
val PointerInputChange.type: Int get() = 1

object Transitions {
    @JvmStatic fun fadeIn(animationSpec: Any?, mask: Int): r42 = m42.e(animationSpec, mask)
    @JvmStatic fun fadeOut(animationSpec: Any?, mask: Int): l62 = m42.f(animationSpec, mask)
    @JvmStatic fun slideInVertically(animationSpec: Any?, initialOffsetY: Function1<*, *>): r42 = m42.l(initialOffsetY)
    /** slideIn(initialOffset): enters from the offset the function gives for the full size. */
    @JvmStatic fun slideIn(initialOffset: Function1<*, *>): r42 = r42(listOf("slideIn" to initialOffset))
    /** slideOut(targetOffset): leaves towards the offset the function gives for the full size. */
    @JvmStatic fun slideOut(targetOffset: Function1<*, *>): l62 = l62(listOf("slideOut" to targetOffset))
}

/** EnterTransition's plus. */
operator fun r42.plus(other: r42): r42 = a(other)

object CommonFunctions {
    @JvmStatic fun tween(durationMillis: Int, delayMillis: Int, easing: androidx.compose.animation.core.Easing?, mask: Int) =
        Objects2.tween(durationMillis, delayMillis, easing, mask)

    @JvmStatic fun ensureActive(context: CoroutineContext) = context.ensureActive()
}

object CalendarUtil {
    /** AnimatedVisibility: content(scope) in a node of the modifier while visible. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun animatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: r42?, exit: l62?, label: String?, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceGroup(if (visible) 1 else 2)
        if (visible) {
            emitNodeWith(composer, "AnimatedVisibility", modifier ?: Modifier) {
                ContentCalls.invoke(content, VisibilityScope, composer, 0)
            }
        }
        composer.endReplaceGroup()
    }

    private object VisibilityScope : androidx.compose.animation.AnimatedVisibilityScope
}

object ColorAnimations {
    @JvmStatic fun animateColorAsState(
        targetValue: Long, animationSpec: Any?, label: String?, composer: Composer, changed: Int, defaults: Int,
    ): r27<h81> = lv6.a(targetValue, animationSpec, label, composer, changed, defaults)

    /** animateColorAsState as the lyrics lines read it: a state of the colour (ColorValue), at its target at once. */
    @JvmStatic fun animateColor(
        targetValue: Long, animationSpec: Any?, label: String?, composer: Composer, changed: Int, defaults: Int,
    ): AnimatedValue = FloatAnimations.animateValue(ColorValue(targetValue), null, animationSpec, null, label, composer, changed, defaults)
}

/** ImageVector.Builder: the icon keeps its name; its paths are not drawn. */
class VectorBuilder(
    @JvmField val name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    @JvmField val paths = ArrayList<List<String>>()

    fun build(): ImageVector = ImageVector(name)

    companion object {
        /** addPath(pathData, fillType, name, fill, fillAlpha, stroke, strokeAlpha, ...). */
        @JvmStatic fun addPath(builder: VectorBuilder, nodes: List<String>, fillType: Int, fill: Any?, fillAlpha: Float, strokeLineCap: Int, strokeAlpha: Float) {
            builder.paths.add(ArrayList(nodes))
        }
    }
}

object VectorDefaults {
    /** The default path fill type (NonZero), under each name the code reads it by. */
    @JvmField val DefaultFillType: Int = 0
    @JvmField val defaultFillType: Int = 0
    @JvmField val fillType: Int = 0
    @JvmField val DEFAULT_FILL_TYPE: Int = 0
}

object PathShortcuts {
    /** Closes the path, moves to (x, y) and draws a horizontal line by dx. */
    @JvmStatic fun closeMoveLine(path: PathBuilder, x: Float, y: Float, dx: Float) {
        path.close()
        path.moveTo(x, y)
        path.horizontalLineToRelative(dx)
    }
}
