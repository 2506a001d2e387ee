package unnamed

import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi

/**
 * Starts playback of a track list, or reloads a collection and resets the related UI state.
 */
class LoadCollectionJob(
    private val key:           String,
    private val api:           BackendApi,
    private val viewModel:     PlaybackController,
    private val onSuccess:     () -> Unit,
    private val onError:       (Throwable) -> Unit,
) {
    /**
     * [playTracks] — starts playback of [tracks] at [selectedTrack].
     */
    suspend fun playTracks(
        scope:         CoroutineScope,
        tracks:        List<*>,
        selectedTrack: Int,
    ) {
        PlaybackLauncher.play(
            tracks,
            selectedTrack,
            false,
            key,
            api,
            viewModel,
            onSuccess,
            onError,
        )
    }

    /**
     * Loads [collection] when [items] is still empty and the collection has tracks, then clears
     * the loading flag and [tracks] and sets [started].
     */
    suspend fun refresh(
        allTracks:    Int,
        store:        LibraryStore,
        collection:   PlaylistEntry,
        items:        wm4<List<*>>,
        isLoading:    wm4<Boolean>,
        tracks:       wm4<Set<*>>,
        started:      wm4<Boolean>,
    ) {
        // A load runs only when nothing is shown yet and allTracks is positive, so a zero count
        // never loads.
        if (items.value.isEmpty() && allTracks > 0) {
            store.loadCollection(collection.id)
        }

        // These resets run whether or not a load ran, and only after the load call returns, so the
        // loading flag stays set until then.
        isLoading.value = false
        tracks.value    = emptySet<Any>()
        started.value   = true
    }
}
