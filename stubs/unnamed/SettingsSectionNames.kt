// Stands in for Compose Foundation and Material 3 pieces (not served for Android) under the names the settings
// sections (DndScheduleContent, AudioSettingsLambda) give them: Arrangement.Vertical (tc0, which the stand-in's
// Vertical extends), LocalColorScheme (ColorPaletteLocals) and Text (TextComponentsKt, over the Text stand-in).
package unnamed

/** Compose Foundation's Arrangement.Vertical under its short name. */
interface tc0

/** Material 3's LocalColorScheme under the holder name ColorPaletteLocals (ColorSchemeLocal's key). */
object ColorPaletteLocals {
    @JvmField val localColorPalette: AppLogTag = ColorSchemeLocal.current
}

/** Material 3's Text as the audio settings section calls it: see TextComposable.text. */
object TextComponentsKt {
    @JvmStatic fun drawStyledText(
        text: String?, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposable.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}
