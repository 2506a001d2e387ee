package unnamed

/**
 * What the application hands its screens (AoiApplication.environment; the library screen keys its
 * import job observer on it).
 */
class AppEnvironment {
    /** The update version put off: the launch screen's Позже and the home banner's dismiss set it, and both then offer it no more. */
    @JvmField val dismissedUpdate: MutableState<Any?> = AppHelpers2.wrapInState(null)
}

/** The library screen's settings until the store has any (LibraryStore.settingsFlow's first value). */
object EmptyValue
