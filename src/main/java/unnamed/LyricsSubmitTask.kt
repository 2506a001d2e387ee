package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SubmitAoiLyricsRequestDto

/**
 * ActionRunner2 kind 4's lyrics submission (UploadUtils.launchLyricsSubmit; nothing builds that kind
 * and its states are not told), worked out from the name and BackendApi.submitAoiLyrics: the first
 * two states give the track's platform and id, the third takes a failure's message, the fourth
 * reads true while it runs and the fifth whether the server accepted the text.
 */
class LyricsSubmitTask(
    private val platform: MutableValue<*>,
    private val trackId: MutableValue<*>,
    private val error: MutableValue<Any?>,
    private val api: BackendApi,
    private val text: String,
    private val busy: MutableValue<Any?>,
    private val accepted: MutableValue<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        busy.value = true
        try {
            accepted.value = api.submitAoiLyrics(SubmitAoiLyricsRequestDto(platform.value as String, trackId.value as String, content = text)).ok
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message
        } finally {
            busy.value = false
        }
    }
}
