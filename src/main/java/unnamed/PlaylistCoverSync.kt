package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import music.aoi.shared.api.BackendApi

// The playlist cover sync of StreamActionCoroutine kinds 3, 6 and 7. Kind 7 (the seeds: a
// playlist's first tracks with their artwork) is the first commit's own; how the covers are made
// from them and stored nothing in the first commit tells, so those parts do nothing.

/** The library screen's state whose items the cover sync runs over. Nothing implements it. */
interface LibraryState {
    val items: List<Any?>
}

/** What holds the store the synced covers go to. Nothing implements it. */
interface CoverSyncService {
    val coverStore: Any?
}

/** What makes a playlist's cover. Nothing implements it. */
interface CoverGenerator

/** Syncs the covers of the library's [items] (kind 3): does nothing (see the top of the file). */
class CoverSyncTask(
    private val items: List<Any?>,
    private val syncKey: String?,
    private val coverStore: Any?,
    private val repository: LibraryStore,
    private val api: BackendApi,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** Makes one playlist's cover (kind 6): makes none, so it gives null (see the top of the file). */
class PlaylistCoverTask(
    private val generator: CoverGenerator,
    private val repository: LibraryStore,
    private val playlist: PlaylistEntry,
    private val existing: List<*>,
    private val firstMap: Map<*, *>,
    private val secondMap: Map<*, *>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = null
}

/** A playlist track as a seed of its cover: the track with its artwork's address resolved. */
fun toSeedTrack(track: TrackItem, resolver: (String?) -> String?): TrackItem =
    track.copy(artworkUrl = resolver(track.artworkUrl))
