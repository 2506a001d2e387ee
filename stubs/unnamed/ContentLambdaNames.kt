// Stands in for Compose pieces (not served for Android) under the names ContentLambda6 calls them by:
// material-icons' cached Rounded.AudioFile and Rounded.Image vectors (UiExtras, ImageIcons: static
// fields the code fills on first use), foundation's Modifier.windowInsetsPadding(WindowInsets.safeDrawing)
// (InsetModifiers), and Material 3's MaterialTheme (ThemeProvider: the colour scheme and type scale
// provided to the content) with its Shapes (ShapeSet); and the text cursor's locals (LocalKeys: cursor blink
// and window info, Capabilities and CapabilitiesProvider being Compose UI's WindowInfo).
package unnamed

import androidx.compose.ui.layoutElement

object UiExtras {
    /** The Rounded.AudioFile vector, built by its first user. */
    @JvmField var roundedAudioFile: VectorIcon? = null
}

object ImageIcons {
    /** The Rounded.Image vector, built by its first user. */
    @JvmField var roundedImage: VectorIcon? = null
}

object InsetModifiers {
    /** Modifier.windowInsetsPadding(WindowInsets.safeDrawing): padded by the safe-drawing insets. */
    @JvmStatic fun safeDrawing(modifier: androidx.compose.ui.Modifier): Modifier2 =
        modifier.layoutElement("windowInsetsPadding", WindowInsetsSet.safeDrawing) as Modifier2

    /** Modifier.imePadding, navigationBarsPadding, systemBarsPadding (the link import screen's column). */
    @JvmStatic fun imePadding(modifier: androidx.compose.ui.Modifier): Modifier2 = modifier.layoutElement("imePadding") as Modifier2
    @JvmStatic fun navigationBarsPadding(modifier: androidx.compose.ui.Modifier): Modifier2 = modifier.layoutElement("navigationBarsPadding") as Modifier2
    @JvmStatic fun systemBarsPadding(modifier: androidx.compose.ui.Modifier): Modifier2 = modifier.layoutElement("systemBarsPadding") as Modifier2
}

/** Material 3's Shapes (the stand-in tree draws no shapes, so none is read from it). */
class ShapeSet

object ThemeProvider {
    /** MaterialTheme(colorScheme, shapes, typography, content): the content composed with the scheme and type scale provided. */
    @JvmStatic fun provide(colors: AppColors, shapes: ShapeSet, typography: SessionState, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        hu1.b(arrayOf(u81.a.a(colors), mm7.a.a(typography)), content, composer, changed)
}

/** Compose UI's WindowInfo as the local's type (CapabilitiesProvider) and as the text cursor reads it (Capabilities). */
interface CapabilitiesProvider

class Capabilities : CapabilitiesProvider {
    /** isWindowFocused: the stand-in host shows one window, focused while it is shown. */
    @JvmField var windowFocused: Boolean = true

    fun isSupported(): Boolean = windowFocused
}

/** The text cursor's composition locals: LocalCursorBlinkEnabled (on by default) and LocalWindowInfo. */
object LocalKeys {
    @JvmField val BOOLEAN_FLAG = AppLogTag({ true }, 1.toByte())
    @JvmField val CAPABILITIES = AppLogTag({ Capabilities() }, 1.toByte())
    /** LocalDensity as the player's body reads it (PlayerScreenContentNames' Density). */
    @JvmField val densityLocal = AppLogTag({ displayDensity() }, 1.toByte())
}
