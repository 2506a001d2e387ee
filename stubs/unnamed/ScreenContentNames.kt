// Stands in for Material 3's Icon and Compose UI pieces under the names ScreenContent gives them
// (not served for Android): IconComposable (Icon, over IconKt), TextLayoutCallback (a boxed
// TextAlign, its value) and HashHolder (ComposeUiNode's companion, which its rows touch).
package unnamed

/** Material 3's Icon under the name IconComposable (see IconKt). */
object IconComposable {
    @JvmStatic fun icon(image: Any?, contentDescription: String?, modifier: androidx.compose.ui.Modifier?, tint: Long,
                        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        IconKt.icon(image, contentDescription, modifier, tint, composer, changed, defaults)
}

/** Compose UI's TextAlign as the lowered code boxes it (3 is Center); the Text stand-in lays nothing out. */
class TextLayoutCallback(@JvmField val value: Int)

/** ComposeUiNode's companion under the holder name HashHolder. */
object HashHolder {
    @JvmField val nodeCompanion = ComposeUiNode.Companion
}
