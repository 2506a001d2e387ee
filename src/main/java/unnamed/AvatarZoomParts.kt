package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

// The pinch-zoom of ContentLambda6 kind 2 (the full-screen avatar): its remembered scale (a float
// state, b75) and offset (a PackedOffset state) feed a transformable state (NestedScrollHandler,
// through rememberUpdatedState) and the avatar's graphics layer. Worked out from that case: the
// lambdas are built from the two cells, the handler from the updated state.

/**
 * The transformation the avatar's transformable state runs (kind 1): the scale is multiplied by the
 * zoom change and the offset moved by the pan change (the rotation change is not used).
 */
class ProducerLambdas(
    @JvmField val scale: b75,
    @JvmField val offset: MutableState<Any?>,
    @JvmField val kind: Byte,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(zoomChange: Any?, panChange: Any?, rotationChange: Any?): Any? {
        scale.floatValue *= zoomChange as Float
        val pan = (panChange as PackedOffset).packed
        offset.value = PackedOffset(PackedOffset.plus((offset.value as PackedOffset).packed, pan))
        return Unit
    }
}

/** The transformable state's callback (kind 6): the latest transformation the updated state holds, run with the changes. */
class HandlerLambdas(
    @JvmField val latest: State<*>,
    @JvmField val kind: Byte,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(zoomChange: Any?, panChange: Any?, rotationChange: Any?): Any? =
        (latest.value as (Any?, Any?, Any?) -> Any?).invoke(zoomChange, panChange, rotationChange)
}

/**
 * Foundation's TransformableState as rememberTransformableState builds it, holding the callback its
 * zoom, pan and rotation changes go to (the stand-in tree sends no gestures, so none arrives).
 */
class NestedScrollHandler(@JvmField val onTransformation: (Any?, Any?, Any?) -> Any?) : TransformSettings, TransformStateRef

/** The avatar's graphics layer (kind 14): scaled by the scale cell and moved by the offset. */
class ModifierLambdas(
    @JvmField val scale: b75,
    @JvmField val offset: MutableState<Any?>,
    @JvmField val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(layer: Any?): Any? {
        val scope = layer as GraphicsLayerScope
        val packed = (offset.value as PackedOffset).packed
        scope.scaleX = scale.floatValue
        scope.scaleY = scale.floatValue
        scope.translationX = TextUnitPacking.high(packed)
        scope.translationY = TextUnitPacking.low(packed)
        return Unit
    }
}
