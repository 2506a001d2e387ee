package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

/**
 * The create-playlist sheet's fixed parts (PlaylistScreenContent kind 0; the first commit lacks
 * their bodies): the name field's label and placeholder and the two buttons' labels, as composable
 * singletons; the sheet's inset paddings (navigation bars inside, the keyboard outside: the
 * stand-in window has neither, so they are kept as elements only); the badge's border.
 */
object UiDefaults {
    private fun label(key: Int, text: String) = ComposableLambda2(false, key, { composer: Any?, _: Any? ->
        TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer as Composer, 0, 0, 131070)
    })

    @JvmField val nameFieldLabel: ComposableContent = label(1, "Название")
    @JvmField val nameFieldPlaceholder: ComposableContent = label(2, "Новый плейлист")
    @JvmField val cancelLabel: ComposableContent = label(3, "Отмена")
    @JvmField val createLabel: ComposableContent = label(4, "Создать")

    @JvmStatic fun decorateInner(modifier: Modifier): Modifier2 = modifier.layoutElement("navigationBarsPadding") as Modifier2
    @JvmStatic fun decorateOuter(modifier: Modifier): Modifier2 = modifier.layoutElement("imePadding") as Modifier2

    /** BorderStroke(width dp, colour). */
    @JvmStatic fun border(width: Float, color: Long) = ComposeUtils.borderStroke(width, color)
}
