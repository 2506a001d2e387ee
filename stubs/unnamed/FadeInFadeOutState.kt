// Stands in for Material 3's snackbar host state (FadeInFadeOutState, internal to material3) as
// ActionTask kind 11 reads it when an item has faded out: the snackbar shown now (current), the
// items animating in or out (handles, each keyed by its snackbar) and the host's restart scope,
// invalidated so that the host draws again without the item that left.
package unnamed

import androidx.compose.runtime.RecomposeScope

class FadeInFadeOutState {
    @JvmField var current: Any? = null
    @JvmField val handles: MutableList<FadeInFadeOutItem> = ArrayList()
    @JvmField var scope: RecomposeScope? = null
}

/** One item of the host: its snackbar (key) and the content that fades it. */
class FadeInFadeOutItem(@JvmField val key: Any?, @JvmField val transition: Any?)
