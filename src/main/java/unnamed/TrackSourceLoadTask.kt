package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi

/**
 * The lyrics resolver's "lrclib_current" job (label 1): the track's lyrics from the backend's
 * LRCLIB lookup by artist, title and duration, or null when there are none.
 */
internal class TrackSourceLoadTask(
    private val resolver: LyricsResolver,
    private val artist: String,
    private val title: String,
    private val label: Int,
    private val durationSeconds: Int?,
    private val api: BackendApi,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> LyricsResult? {
    override suspend fun invoke(scope: CoroutineScope): LyricsResult? =
        resolver.fetchLrclibLyrics(artist, title, durationSeconds, api)
}
