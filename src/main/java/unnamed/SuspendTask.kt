package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi

/**
 * SuspendTask3 variant 0's launch: an external sign-in's refresh token exchanged for a session
 * (MultiTaskCoroutine2.kt's refreshExternalAuth): the flag reads false while it runs; a failure is
 * logged.
 */
class SuspendTask(
    private val auth: AuthSessionManager,
    private val ready: MutableValueState<Boolean>,
    private val api: BackendApi,
    private val refreshToken: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshExternalAuth(auth, ready, api, refreshToken)
}
