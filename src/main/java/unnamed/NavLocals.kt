package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The height in dp of what covers a screen's bottom (the navigation bar) that its list keeps clear
 * of; MusicHelpers reads the same as SpacingTokens.bottomSpacing (SpacingToken.height).
 */
class BottomInsets(@JvmField val height: Float)

/** The composition local screens read BottomInsets from; nothing in the first commit provides one, so it reads 0. */
object NavLocals {
    @JvmField val bottomInsets = staticCompositionLocalOf { BottomInsets(0f) }
}
