package unnamed

import com.talvador.music.data.offline.OfflineTrackDownloadWorker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import music.aoi.shared.api.BackendApi

// BackgroundTaskCoroutine kinds 9 and 10 (no first-commit code builds them): a track download on
// the offline worker by five strings, and one per audio quality. Which string is which and what is
// downloaded nothing in the first commit tells, and the worker has no such member: they download
// nothing and give null.

/** Kind 9's download on the worker: gives null (see above). */
internal suspend fun OfflineTrackDownloadWorker.downloadTrack(
    first: String,
    second: String,
    third: String,
    fourth: String,
    fifth: String,
): Any? = null

/** Kind 10's download at one [quality]: the quality and its result, null (see above). */
class QualityDownloadTask(
    private val quality: AudioQuality,
    private val worker: OfflineTrackDownloadWorker,
    private val api: BackendApi,
    private val first: String,
    private val second: String,
    private val third: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Pair<AudioQuality, Any?> {
    override suspend fun invoke(scope: CoroutineScope): Pair<AudioQuality, Any?> = Pair(quality, null)
}
