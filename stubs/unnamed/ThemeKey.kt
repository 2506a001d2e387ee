// Stands in for Material 3's LocalTypography under one more holder name the lowered code reads it
// from (see ThemeLocalNames.kt): each field is a view of ThemeColors.LocalColors, the typography.
package unnamed

object ThemeKey {
    @JvmField val LOCAL = v12(ThemeColors.LocalColors)
    @JvmField val local = v12(ThemeColors.LocalColors)
    @JvmField val KEY = v12(ThemeColors.LocalColors)
    @JvmField val LocalColors = v12(ThemeColors.LocalColors)
}
