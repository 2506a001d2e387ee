// Stands in for Material 3's snackbar tokens and their resolution (not served for Android) under
// the names ImportJobUiKt's snackbar uses: SnackbarTokens (elevation, shape, colour roles),
// ColorToken (a colour role of the scheme), ShapeToken, ShapeTokens.resolve (the shape a token
// names; ShapeToken is in UiHelperHolders.kt), ShapeSpec (a rounded shape), ColorSchemeLocals (the scheme's local and a role's colour
// where the composer stands).
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape

enum class ColorToken { InverseSurface, InverseOnSurface, InversePrimary }

/** A shape with every corner rounded by radius (dp). */
data class ShapeSpec(@JvmField val radius: Float) : Shape, y76, yr6

object SnackbarTokens {
    @JvmField val ELEVATION = 6f
    @JvmField val SHAPE = ShapeToken.CornerExtraSmall
    @JvmField val CONTAINER = ColorToken.InverseSurface
    @JvmField val SUPPORTING_TEXT = ColorToken.InverseOnSurface
    @JvmField val ACTION_LABEL = ColorToken.InversePrimary
    @JvmField val ICON = ColorToken.InverseOnSurface
}

object ShapeTokens {
    @JvmStatic fun resolve(token: ShapeToken, composer: Composer): ShapeSpec = when (token) {
        ShapeToken.CornerExtraSmall -> ShapeSpec(4f)
        ShapeToken.CornerLarge -> ShapeSpec(16f)
    }
}

object ColorSchemeLocals {
    /** The Material scheme's local (u81.a); its value is an AppColorScheme. */
    @JvmField val LOCAL: AppLogTag = u81.a.tag

    @JvmStatic fun resolve(token: ColorToken, composer: Composer): Long {
        val scheme = m19.f(composer)
        return when (token) {
            ColorToken.InverseSurface -> scheme.u
            ColorToken.InverseOnSurface -> scheme.v
            ColorToken.InversePrimary -> scheme.e
        }
    }
}
