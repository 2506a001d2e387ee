// Stands in for Compose UI and Material 3 pieces under the names PlanChangeDialogContent gives them
// (not served for Android): LocalColorScheme (PaletteLocal),
// Text (TextKit, over the Text stand-in), a text row's modifier (TextModifiers) and Kotlin's
// CharSequence.isBlank (TextChecks).
package unnamed

/** Material 3's LocalColorScheme under the holder name PaletteLocal (ColorSchemeLocal's key). */
object PaletteLocal {
    @JvmField val current: AppLogTag = ColorSchemeLocal.current
}

/** Material 3's Text as the plan-change rows call it: see TextComposable.text. */
object TextKit {
    @JvmStatic fun text(
        text: String?, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposable.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

/**
 * A text row's one-argument modifier with its defaults (which one no line shows): the stand-in tree
 * lays nothing out, so it is handed on as is.
 */
object TextModifiers {
    @JvmStatic fun withDefaults(modifier: Modifier2, unused: Any?, defaults: Int): Modifier2 = modifier
}

/** Kotlin's CharSequence.isBlank. */
object TextChecks {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
