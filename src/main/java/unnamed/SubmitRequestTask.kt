package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.LyricsLookupResponseDto

/**
 * The backend's own lyrics lookup for one track (StreamActionCoroutine kind 10): its title,
 * artist, album, the provider's id of it, the provider and its duration in ms.
 */
class SubmitRequestTask(
    private val api: BackendApi,
    private val title: String,
    private val artist: String,
    private val album: String,
    private val sourceId: String,
    private val provider: String,
    private val durationMs: Int?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> LyricsLookupResponseDto {
    override suspend fun invoke(scope: CoroutineScope): LyricsLookupResponseDto =
        api.lyrics(title, artist, album, sourceId, provider, durationMs)
}
