// Stands in for Compose foundation pieces (not served for Android) under the names the lowered
// lambda classes ComposeLambda3, ComposeLambda, ContentLambda6, ScreenContentLambda2 and ItemLambda
// build them by: the pointer block of the text field's tap-and-press modifier (PointerLambda), the
// selection magnifier's animated position (AnimatableValue, AnimateLambda, AnimatedPositionReader),
// LazyLayout's measure policy (ItemContentLambda, LazyMeasureScope) and Compose UI text's typeface
// resolution for a font span (TypefaceResolverLambda, FontHolder, ResolveResult, FontCacheEntry,
// FontSpan; RecordedValue.java), and foundation's context menu scope and colours (ItemCollector,
// ContentConfig).
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The pointerInput block of foundation's tapPressTextFieldModifier (ComposeLambda3's default kind):
 * detectTapAndPress. A press emits a Press to the interaction source (after cancelling one left
 * over), its end a Release (or a Cancel when the press was not released), and a release calls the
 * latest tap callback with its position.
 */
class PointerLambda(
    @JvmField val scope: CoroutineScope,
    @JvmField val pressState: MutableState<Any?>,
    @JvmField val interactionSource: MutableInteractionSource?,
    @JvmField val onTapState: State<Any?>,
) : PointerInputEventHandler {
    override suspend fun PointerScope.invoke() {
        awaitEachGesture {
            val down = awaitFirstDown()
            down.consume()
            scope.launch {
                (pressState.value as? PressInteraction.Press)?.let {
                    interactionSource?.emit(PressInteraction.Cancel(it))
                    pressState.value = null
                }
                val press = PressInteraction.Press(down.position)
                interactionSource?.emit(press)
                pressState.value = press
            }
            val up = waitForUpOrCancellation()
            up?.consume()
            scope.launch {
                (pressState.value as? PressInteraction.Press)?.let {
                    interactionSource?.emit(if (up != null) PressInteraction.Release(it) else PressInteraction.Cancel(it))
                    pressState.value = null
                }
            }
            if (up != null) {
                @Suppress("UNCHECKED_CAST")
                (onTapState.value as (Offset) -> Unit).invoke(up.position)
            }
        }
    }
}

/**
 * Compose animation's Animatable<Offset, AnimationVector2D> as foundation's animated magnifier
 * position builds it (ComposeLambda3 kind 15: initial value, type converter, visibility threshold,
 * defaults mask), its value held in a snapshot state (state, what asState reads). The stand-in runs
 * no frames: an animation moves to its target at once.
 */
class AnimatableValue(initialValue: Any?, @JvmField val typeConverter: Any?, @JvmField val visibilityThreshold: Any?, mask: Int) {
    @JvmField val state: wm4<Any?> = wm4.of(initialValue)

    val value: Any? get() = state.value

    fun snapTo(targetValue: Any?) {
        state.value = targetValue
    }

    fun animateTo(targetValue: Any?) {
        state.value = targetValue
    }
}

/**
 * The magnifier position's LaunchedEffect (kind 0): each new target offset is animated to when
 * both it and the current one are specified and it lies on another line (another y), else snapped
 * to, so that moving along a line follows the gesture without lag.
 */
class AnimateLambda(
    @JvmField val targetState: State<*>,
    @JvmField val animatable: AnimatableValue,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { targetState.value }.collect { target ->
            val current = (animatable.value as PackedOffset).packed
            val next = (target as PackedOffset).packed
            if (!PackedOffset.isUnset(current) && !PackedOffset.isUnset(next) && TextUnitPacking.low(current) != TextUnitPacking.low(next)) {
                scope.launch { animatable.animateTo(target) }
            } else {
                animatable.snapTo(target)
            }
        }
    }
}

/** The animated magnifier position read back (kind 0): the animatable's current value. */
class AnimatedPositionReader(@JvmField val state: State<*>, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = state.value
}

/**
 * LazyLayout's SubcomposeLayout measure policy (ScreenContentLambda2 kind 0, kind 29 here): the lazy
 * layout's own measure policy run with the constraints in a measure scope over the item content
 * factory and the subcompose scope. The stand-in tree measures nothing, so it is not called there.
 */
class ItemContentLambda(
    @JvmField val factory: ItemProviderState,
    @JvmField val measurePolicy: ListState,
    @JvmField val kind: Byte,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(subcomposeScope: Any?, constraints: Any?): Any? =
        (measurePolicy as (Any?, Any?) -> Any?).invoke(LazyMeasureScope(factory, subcomposeScope), constraints)
}

/** LazyLayoutMeasureScopeImpl: the item content factory and the subcompose measure scope it composes items in. */
class LazyMeasureScope(@JvmField val itemContentFactory: ItemProviderState, @JvmField val subcomposeMeasureScope: Any?)

/**
 * Compose UI text's typeface resolution for a font span, as AndroidParagraphIntrinsics runs it
 * (ComposeLambda3 kind 20): its resolveTypeface lambda holding the intrinsics
 * (TypefaceResolverLambda), the intrinsics' font family resolver and list of resolved typefaces
 * (FontHolder), a resolution's result (ResolveResult, RecordedValue when it never changes), an entry
 * of that list (FontCacheEntry, the typeface its result held when it was made) and the span that
 * sets the typeface (FontSpan).
 */
class TypefaceResolverLambda(@JvmField val holder: FontHolder)

class FontHolder(@JvmField val resolver: FontResolver) {
    @JvmField var cache: FontCacheEntry? = null
}

interface ResolveResult : androidx.compose.runtime.State<Any?>

class FontCacheEntry(@JvmField val result: ResolveResult, @JvmField val next: FontCacheEntry?) {
    @JvmField val value: Any? = result.value
}

/** TypefaceSpan: the text's paint takes the typeface, for drawing and for measuring. */
class FontSpan(@JvmField val typeface: android.graphics.Typeface, @JvmField val kind: Byte) : android.text.style.MetricAffectingSpan() {
    override fun updateDrawState(paint: android.text.TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: android.text.TextPaint) {
        paint.typeface = typeface
    }
}

/**
 * Foundation's ContextMenuScope as a context menu popup's content fills it (ComposeLambda3 kind 3):
 * the menu's item composables (each takes the menu's colours), cleared and built again on each pass,
 * then shown in a menu node of the stand-in tree.
 */
class ItemCollector {
    @JvmField val entries = androidx.compose.runtime.mutableStateListOf<Any?>()

    @Suppress("UNCHECKED_CAST")
    fun render(config: ContentConfig, composer: androidx.compose.runtime.Composer, changed: Int) =
        emitNodeWith(composer, "ContextMenu", androidx.compose.ui.Modifier) {
            for (entry in entries) ContentCalls.invoke(entry, config, composer, 0)
        }
}

/** Foundation's ContextMenuColors: the menu's background and its items' text and icon colours, enabled and disabled (packed). */
class ContentConfig(
    @JvmField val backgroundColor: Long,
    @JvmField val textColor: Long,
    @JvmField val iconColor: Long,
    @JvmField val disabledTextColor: Long,
    @JvmField val disabledIconColor: Long,
)
