package unnamed

/** The app's theme choice; PreferenceKeys.themeMode stores its ordinal (0 follows the system). */
enum class ThemeMode { Auto, Light, Dark }
