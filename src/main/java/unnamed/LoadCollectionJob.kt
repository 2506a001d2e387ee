package unnamed

import kotlin.coroutines.Continuation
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
) : Function2<Any?, Any?, Any?> {
    private var tracks: List<*> = emptyList<Any>()
    private var selectedTrack = 0

    /** The launch block QueueMoveAction builds: when launched it plays [tracks] from [selectedTrack]. */
    @Suppress("UNCHECKED_CAST")
    constructor(tracks: List<*>, selectedTrack: Int, key: String, api: BackendApi, viewModel: PlaybackController,
                onSuccess: Function0<*>, onError: Function1<*, *>, continuation: Continuation<*>?) :
        this(key, api, viewModel, onSuccess as () -> Unit, onError as (Throwable) -> Unit) {
        this.tracks = tracks
        this.selectedTrack = selectedTrack
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        callWith(continuation as Continuation<*>) { playTracks(scope as CoroutineScope, tracks, selectedTrack) }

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
            store.loadItems(collection.id)
        }

        // These resets run whether or not a load ran, and only after the load call returns, so the
        // loading flag stays set until then.
        isLoading.value = false
        tracks.value    = emptySet<Any>()
        started.value   = true
    }
}
