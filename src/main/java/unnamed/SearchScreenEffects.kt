package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The search screen's effect restarted on a new query, provider or type; what it does with its values is not told, so it does nothing. */
class CachedResultsEffect(
    private val providerKey: String,
    private val resultCache: Map<String, SearchResult>,
    private val queryState: Any?,
    private val typeState: Any?,
    private val api: Any?,
    private val tracksState: Any?,
    private val loadingState: Any?,
    private val offsetState: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** The search screen's effect restarted on each playback change and on new results; what it does with its values is not told, so it does nothing. */
class PlaybackSyncEffect(
    private val rankedGroups: Any?,
    private val player: PlaybackController,
    private val requestedIds: Any?,
    private val queryState: Any?,
    private val hasMoreState: Any?,
    private val typeState: Any?,
    private val pageState: Any?,
    private val api: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
