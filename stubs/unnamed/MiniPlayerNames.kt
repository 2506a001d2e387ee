// Stands in for Compose UI and animation pieces the mini player row (PlayerContentLambda) reads
// under these names (not served for Android): the shared-element scope (SharedElementLocals.scope)
// and the bounds tracker's local (nothing provides them: null), sharedElement with its remembered state
// (kept on the node as given), Modifier.onPlaced (LayoutCallbacks, kept on the node), Material's
// Pause and PlayArrow icons and the favourite pair (named icons), and FontWeight.SemiBold (TextWeights).
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

class SharedElementScope {
    companion object {
        @JvmStatic fun sharedElement(scope: SharedElementScope, modifier: Modifier, state: Any?, visibility: AnimatedScope): Modifier2 =
            modifier.layoutElement("sharedElement", state) as Modifier2

        /** rememberSharedContentState(key): the key is the state the stand-in keeps. */
        @JvmStatic fun rememberState(key: String, composer: Any?): Any? = key
    }
}

/** A tracker of the artwork's bounds; nothing provides one. */
class BoundsTracker {
    @JvmField var coordinates: Any? = null
}

object BoundsTrackerLocal {
    @JvmField val current = staticCompositionLocalOf<BoundsTracker?> { null }
}

object LayoutCallbacks {
    @JvmStatic fun onPlaced(modifier: Modifier, block: Function1<*, *>): Modifier2 = modifier.layoutElement("onPlaced", block) as Modifier2
}

object PauseIcon { @JvmStatic fun get(): LabelStyle = NamedIcons.of("Rounded.Pause") }
object PlayIcon { @JvmStatic fun get(): LabelStyle = NamedIcons.of("Rounded.PlayArrow") }
object ActiveIcon { @JvmStatic fun get(): LabelStyle = NamedIcons.of("Rounded.Favorite") }
object InactiveIcon { @JvmStatic fun get(): LabelStyle = NamedIcons.of("Rounded.FavoriteBorder") }

object TextWeights {
    @JvmField val emphasized = androidx.compose.ui.text.font.FontWeight(600)
}
