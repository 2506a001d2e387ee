// Stands in for Material 3's LocalTypography and LocalColorScheme under the holder names the
// lowered code reads them from: mm7.a and TypographyLocal's fields are ThemeColors.LocalColors (the
// typography), ColorSchemeLocal's fields are the AppLogTag in u81.a (the colour scheme).
package unnamed

object mm7 {
    @JvmField val a = v12(ThemeColors.LocalColors)
}

object TypographyLocal {
    @JvmField val KEY: AppLogTag = ThemeColors.LocalColors
    @JvmField val current: AppLogTag = ThemeColors.LocalColors
    @JvmField val key: AppLogTag = ThemeColors.LocalColors
}

object ColorSchemeLocal {
    @JvmField val LOCAL: AppLogTag = u81.a.tag
    @JvmField val KEY: AppLogTag = u81.a.tag
    @JvmField val key: AppLogTag = u81.a.tag
    @JvmField val local: AppLogTag = u81.a.tag
    @JvmField val current: AppLogTag = u81.a.tag
    @JvmField val LocalColorScheme: AppLogTag = u81.a.tag
    @JvmField val LocalScheme: AppLogTag = u81.a.tag
    @JvmField val localColorScheme: AppLogTag = u81.a.tag
    @JvmField val scheme: AppLogTag = u81.a.tag
    @JvmField val Alignment: AppLogTag = u81.a.tag
}
