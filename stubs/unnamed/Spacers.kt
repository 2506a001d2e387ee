// Stands in for Compose Foundation's Spacer and background and Compose UI's clip modifiers (not
// served for Android) under the holder names Spacers, Backgrounds and Clips; they hand on to the
// home screen's stand-ins (SpacerKt, AppHelpers3, DimensionKeys2 in HomeUiStandIns.kt).
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = SpacerKt.spacer(composer, modifier)
}

object Backgrounds {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Any?): Modifier2 = AppHelpers3.backgroundColor(modifier, color, shape)

    @JvmStatic fun colorBackground(modifier: Modifier, color: Long, shape: Any?): Modifier2 = AppHelpers3.backgroundColor(modifier, color, shape)

    /** Bit 2 of defaults leaves the shape at its default (none given). */
    @JvmStatic fun brushBackground(modifier: Modifier, brush: Any?, shape: Any?, defaults: Int): Modifier2 =
        AppHelpers3.backgroundBrush(modifier, brush, shape, defaults)
}

object Clips {
    @JvmStatic fun clip(modifier: Modifier, shape: Any?): Modifier2 = DimensionKeys2.clip(modifier, shape)
}
