package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The pill button's look as the playlist header's actions ask for it: the primary one (play) or a neutral one (shuffle). */
enum class PillStyle { Primary, Neutral }

/**
 * The app's pill button (CoroutineAwaiter.PillButton) under the name the playlist header calls it
 * by; a density left at its default (mask bit 64) is the regular one.
 */
object PillButtons {
    @JvmStatic fun pill(
        text: String, onClick: Function0<Unit>, modifier: Modifier?, icon: j13?, enabled: Boolean, style: PillStyle?,
        density: ViewDensity?, composer: Composer, changed: Int, defaults: Int,
    ) = CoroutineAwaiter.PillButton(text, onClick, modifier, icon as LabelStyle?, enabled, style, density ?: ViewDensity.Regular,
        composer, changed, defaults)
}
