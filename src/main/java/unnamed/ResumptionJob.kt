package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block the media session's playback resumption launches (ServiceHolder): MultiTaskCoroutine's runQueueSnapshot fills the future it handed back. */
class ResumptionJob(
    private val controller: PlaybackController,
    private val future: EmptyLambdaStub,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : CoroutineBody() {
    override suspend fun CoroutineScope.run() = MultiTaskCoroutine().runQueueSnapshot(controller, future)
}
