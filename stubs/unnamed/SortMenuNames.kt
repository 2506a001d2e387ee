// Stands in for Compose Foundation, Material 3, Compose UI and the Kotlin standard library (not served
// for Android) under the names the playlist sort menu (SortMenuKt) and its menu items
// (PlaylistContentLambda) call them by: DropdownMenuItem (ButtonHelper, handing on to MenuItems.item),
// DropdownMenu (DropdownMenus, su8.h), fillMaxWidth and size (PaddingUtils), the row measure policy
// (RowKt), the typography local (CachingLayerKt), an indeterminate CircularProgressIndicator
// (ProgressIndicators), Color.copy(alpha) (DefaultFontFamily), a boxed TextAlign (RowSpacingApply), a
// remembered MutableInteractionSource (InteractionTracker, InteractionTrackers), SolidColor
// (SolidColorBrush, a SolidFill), the vector PathBuilder (VectorPathBuilder, PathBuilders.moveTo,
// PathSegments), Material's TextFields icon cache (TextFieldsIcon) and String.isBlank (StringExt).
package unnamed

import androidx.compose.runtime.Composer

object ButtonHelper {
    @JvmStatic fun button(
        text: Any?, onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, leadingIcon: Any?, trailingIcon: Any?,
        enabled: Boolean, colors: Any?, contentPadding: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = MenuItems.item(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, composer, changed, defaults)
}

object DropdownMenus {
    @JvmStatic fun dropdownMenu(
        expanded: Boolean, onDismissRequest: Function0<*>, modifier: androidx.compose.ui.Modifier?, offset: Long, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = su8.h(expanded, onDismissRequest, modifier, offset, content, composer, changed, defaults)
}

object PaddingUtils {
    @JvmStatic fun fillMaxWidth(m: Modifier, fraction: Float) = SizeModifiers.fillMaxWidth(m, fraction)
    @JvmStatic fun size(m: Modifier, dp: Float) = SizeModifiers.size(m, dp)
}

object RowKt {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) =
        RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

object CachingLayerKt {
    @JvmField val LocalColors: AppLogTag = ThemeColors.LocalColors
}

object ProgressIndicators {
    @JvmStatic fun circular(
        modifier: androidx.compose.ui.Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = DrawUtils.circularIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)
}

object DefaultFontFamily {
    @JvmStatic fun copyWithAlpha(alpha: Float, color: Long): Long = ColorValues.withAlpha(alpha, color)
}

/** TextAlign, boxed (3 is Center). */
class RowSpacingApply(@JvmField val value: Int)

/** A MutableInteractionSource a clickable is given (nothing here reads its interactions). */
class InteractionTracker

object InteractionTrackers {
    /** remember { MutableInteractionSource() } in the slot the caller has just read empty. */
    @JvmStatic fun rememberNew(composer: Composer): InteractionTracker = InteractionTracker().also { composer.updateRememberedValue(it) }
}

class SolidColorBrush(value: Long) : SolidFill(value)

class VectorPathBuilder : PathBuilder()

object PathBuilders {
    @JvmStatic fun moveTo(x: Float, y: Float): VectorPathBuilder = VectorPathBuilder().also { it.moveTo(x, y) }
    @JvmStatic fun startAt(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)
}

object PathSegments {
    /** close(), then moveTo(x, y) and horizontalLineToRelative(dx): the next subpath's start. */
    @JvmStatic fun closeAndMoveHorizontally(path: PathBuilder, x: Float, y: Float, dx: Float) {
        path.close()
        path.moveTo(x, y)
        path.horizontalLineToRelative(dx)
    }
}

object TextFieldsIcon {
    @JvmField var cached: IconVector? = null
}

object StringExt {
    @JvmStatic fun isBlank(s: CharSequence): Boolean = s.isBlank()
}
