package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.StreamFeedbackEventDto
import music.aoi.shared.api.StreamFeedbackInputDto

/**
 * Fire-and-forget backend call: variant 0 queries the audio cache status,
 * any other variant sends a "liked" stream feedback. Failures are ignored.
 */
class BackendCallCoroutine3(
    private val api: BackendApi,
    private val streamId: String,
    private val session: PlaybackController,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers build it in: the continuation they pass (null) before the variant. */
    constructor(api: BackendApi, streamId: String, session: PlaybackController, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, variant: Byte) :
        this(api, streamId, session, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            // Results and any exception are discarded; the quality is read when the task runs, not
            // when it is created.
            0 -> runCatching {
                api.audioCacheStatus(streamId, session.getPlaybackState().apiValue)
            }
            else -> runCatching {
                val input = StreamFeedbackInputDto(
                    streamId,
                    StreamFeedbackEventDto.Liked.apiValue,
                    positionMs = session.activePlayer.currentPosition
                )
                api.streamFeedback(input)
            }
        }
    }
}
