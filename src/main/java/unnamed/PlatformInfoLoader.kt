/*
 * Writes one library-history entry for the given request, time range and poll interval, attributed
 * to a source name taken from the controller.
 */
package unnamed

class PlatformInfoLoader(
    private val repository: LibraryStore,
    private val request: TrackInfo2,
    private val startMillis: Long,
    private val endMillis: Long,
    private val pollIntervalMillis: Long,
    private val viewModel: PlaybackController
) {
    suspend fun load() {
        // Null or blank titles fall back to "android".
        val sourceApp = viewModel.getCurrentTitle()?.trim()?.takeUnless {
            it.isBlank()
        } ?: "android"
        repository.addLibraryHistory(
                request,
                startMillis,
                endMillis,
                pollIntervalMillis,
                sourceApp
        )
    }
}
