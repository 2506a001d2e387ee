package unnamed

/**
 * What the application hands its screens (AoiApplication.environment; the library screen keys its
 * import job observer on it). No caller reads a member of it, so it holds none.
 */
class AppEnvironment

/** The library screen's settings until the store has any (LibraryStore.settingsFlow's first value). */
object EmptyValue
