// Stands in for navigation-compose's LocalNavAnimatedContentScope / Compose Animation's local of the
// animated visibility scope (not served for Android) under the name the player's content reads it
// by: the scope of the animated content a destination is shown in, provided by its route content.
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

object SharedElementLocals {
    @JvmField val visibility = staticCompositionLocalOf<AnimatedScope?> { null }
    /** The shared-transition scope the mini player's artwork would join (see MiniPlayerNames.kt): nothing provides one. */
    @JvmField val scope = staticCompositionLocalOf<SharedElementScope?> { null }
}
