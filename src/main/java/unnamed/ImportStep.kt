package unnamed

/**
 * The import screen's step: Setup (provider, link, target playlist and order) or Preview (the
 * matched tracks); the back action from Preview returns to Setup.
 */
enum class ImportStep {
    Setup,
    Preview,
}
