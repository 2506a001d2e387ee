package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icon contents, one class for every kind the code makes (also named ColorLambda); the first commit
 * lacks their bodies: kind 5 the empty playlist list's icon, kind 8 the selection indicator's add
 * icon, kind 4 the save sheet's create button (the add icon and "Новый плейлист", the title of the
 * sheet it opens), and the close icon of a dismiss button (kinds 7 and 12, the playlist sheets; 0,
 * the artwork viewer; 13, a search field's clear button).
 */
open class IconContentLambda(@JvmField val colors: ColorScheme, @JvmField val kind: Byte) : Function2<Any?, Any?, Unit> {
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as ComposerImpl
        val flags = changedArg as Int
        if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
            when (kind.toInt()) {
                5 -> IconKt.icon(ImageVector("AutoMirrored.Rounded.ViewList"), null, SizeModifiers.size(EmptyModifier.INSTANCE, 28.0f), colors.accent, composer, 432, 0)
                8 -> IconKt.icon(ImageVector("Rounded.Add"), "Добавить", SizeModifiers.size(EmptyModifier.INSTANCE, 20.0f), colors.accent, composer, 432, 0)
                4 -> emitNode(composer, "Row", null, null) {
                    IconKt.icon(ImageVector("Rounded.Add"), null, SizeModifiers.size(EmptyModifier.INSTANCE, 20.0f), colors.accent, composer, 432, 0)
                    TextComposable.text("Новый плейлист", null, colors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
                }
                else -> IconKt.icon(ImageVector("Rounded.Close"), "Закрыть", null, colors.subtext, composer, 48, 4)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** IconContentLambda under the name ContentLambda8 makes it by. */
class ColorLambda(colors: ColorScheme, kind: Byte) : IconContentLambda(colors, kind)
