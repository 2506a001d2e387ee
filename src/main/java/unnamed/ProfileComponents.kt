package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The profile header's small parts (PlaylistScreenContent kind 1; the first commit lacks their
 * bodies): the icon toggle over the header, and one figure of the counts row with its label,
 * tappable when it has an action.
 */
object ProfileComponents {
    /** An icon button showing icon, described by contentDescription; a tap runs onClick. */
    @JvmStatic fun iconToggleButton(
        icon: Any?, contentDescription: String?, filled: Boolean, onClick: Function0<Unit>, checked: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = ComposeHelpers.iconButton(onClick, null, true, null, null,
        { c: Any?, _: Any? -> IconKt.icon(icon, contentDescription, null, 0L, c as Composer, 0, 0) }, composer, 0, 0)

    /** The figure over its label, in a column; with onClick the column can be tapped. */
    @JvmStatic fun statItem(value: String, label: String, modifier: Modifier?, onClick: Function0<Unit>?, composer: Composer, changed: Int, defaults: Int) {
        val base = modifier ?: Modifier
        val m = if (onClick != null) ModifierFactory.clickable(base, true, null, null, onClick, 0) else base
        emitNodeWith(composer, "Column", m) {
            TextComposable.text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0)
            TextComposable.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0)
        }
    }
}
