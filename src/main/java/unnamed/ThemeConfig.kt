package unnamed

/** The theme setting (SettingsFlow): light, dark or the system's, and the colour preset; ThemedSurface reads themeMode and colorMode. */
data class ThemeConfig(val mode: ThemeMode, @JvmField val colorMode: ColorMode) {
    @JvmField val themeMode: ThemeMode = mode
}
