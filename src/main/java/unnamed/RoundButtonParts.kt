package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

// PlayerScreens.RoundPlayerButton's layer block and content.

/** Kind 2: the button's layer is scaled by its animated scale times its press scale, on both axes. */
class ot(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(layer: Any?): Any? {
        if (kind.toInt() != 2) throw IllegalStateException("No body for kind $kind")
        val scope = layer as TransformScope
        val scale = (first as r27<Float>).value * (second as r27<Float>).value
        scope.scaleX = scale
        scope.scaleY = scale
        return Unit
    }
}

/**
 * The button's content: its icon at iconSize in the animated tint, turned by the icon's rotation,
 * scaled by its press scale and lifted while pressed; a tap runs onClick while enabled, through
 * the button's interaction source.
 */
class tf5(
    @JvmField val interactionSource: ql4,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: Function0<Unit>,
    @JvmField val iconSize: Float,
    @JvmField val iconRotation: r27<Float>,
    @JvmField val iconPressScale: r27<Float>,
    @JvmField val iconLift: r27<Float>,
    @JvmField val icon: j13,
    @JvmField val tint: r27<h81>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        val modifier = Modifier
            .layoutElement("size", iconSize)
            .layoutElement("iconTransform", iconRotation.value, iconPressScale.value, iconLift.value)
            .clickable(interactionSource = interactionSource, indication = null, enabled = enabled, onClick = onClick)
        IconKt.Icon(icon, null, modifier, tint.value.a, composer, 0, 0)
        return Unit
    }
}
