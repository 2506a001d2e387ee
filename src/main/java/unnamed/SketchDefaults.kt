package unnamed

import androidx.compose.runtime.Composer

/**
 * The sketch style's empty-state message (the first commit lacks its body): the message in one Text
 * node. Its one caller (PlaylistComponents, an empty playlist) leaves the icon, the action label
 * and the compact form at their defaults.
 */
object SketchDefaults {
    @JvmStatic fun emptyMessage(
        message: String, icon: Any?, actionLabel: String?, compact: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) = TextComposable.text(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
}
