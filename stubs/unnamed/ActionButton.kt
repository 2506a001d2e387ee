// Stands in for Material 3's Icon as the lowered code calls it (ActionButton.show and its other
// names; not served for Android): one Icon node of the stand-in tree holding the modifier and the
// content description as its text. The image and the tint are of no use on a text screen and are
// not kept, but a check mark shows as ✓.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitLeaf

object ActionButton {
    @JvmStatic fun show(icon: Any?, contentDescription: String?, modifier: Modifier2?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        emitLeaf(composer, "Icon", modifier, contentDescription)

    @JvmStatic fun render(icon: Any?, contentDescription: String?, modifier: Modifier2?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        emitLeaf(composer, "Icon", modifier, contentDescription)

    @JvmStatic fun draw(icon: Any?, contentDescription: String?, modifier: Modifier2?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        emitLeaf(composer, "Icon", modifier, contentDescription)

    @JvmStatic fun icon(icon: Any?, contentDescription: String?, modifier: Modifier2?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        emitLeaf(composer, "Icon", modifier, contentDescription)

    /** A check mark without a description (what marks a chosen row, as the stream preferences' rows) shows as ✓. */
    @JvmStatic fun Icon(icon: Any?, contentDescription: String?, modifier: Modifier2?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        emitLeaf(composer, "Icon", modifier, contentDescription ?: "✓".takeIf { (icon as? LabelStyle)?.name == "Rounded.Check" })

    @JvmStatic fun IconLabel(icon: Any?, contentDescription: String?, modifier: Modifier2?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        emitLeaf(composer, "Icon", modifier, contentDescription)

    @JvmStatic fun imageVectorButton(icon: Any?, contentDescription: String?, modifier: Modifier2?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        emitLeaf(composer, "Icon", modifier, contentDescription)

    /** Icon of a painter; every parameter is given. */
    @JvmStatic fun painterButton(painter: Any?, contentDescription: String?, modifier: Modifier2?, tint: Long, composer: Composer, changed: Int) =
        emitLeaf(composer, "Icon", modifier, contentDescription)

    @JvmStatic fun painterIcon(painter: Any?, contentDescription: String?, modifier: Modifier2?, tint: Long, composer: Composer, changed: Int) =
        emitLeaf(composer, "Icon", modifier, contentDescription)
}
