/*
 * Each public constructor fixes label: the one taking a nullable BackendApi first builds a
 * home-feed load, the one taking a non-null API third builds a sessions load. Both loads check
 * state, set loadingState around one API call, put a success into feedState and report failure
 * through errorState. They rethrow CancellationException so that cancelling the surrounding
 * coroutine still works.
 */
package unnamed

import java.util.concurrent.CancellationException
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.HomeFeedDto

// Loads the home feed (label 0) or the list of sessions (label 1).
class FeedLoadCoroutine private constructor(
    val label: Int,
    val state: MutableStateValue<Any?>,
    val loadingState: MutableStateValue<Any?>,
    val appEnv: BackendApi?,
    val feedState: MutableStateValue<Any?>,
    val errorState: MutableStateValue<Any?>,
) : EmitCoroutine() {

    constructor(
        appEnv: BackendApi?,
        state: MutableStateValue<Any?>,
        loadingState: MutableStateValue<Any?>,
        feedState: MutableStateValue<Any?>,
        errorState: MutableStateValue<Any?>,
    ) : this(0, state, loadingState, appEnv, feedState, errorState)

    constructor(
        state: MutableStateValue<Any?>,
        loadingState: MutableStateValue<Any?>,
        appEnv: BackendApi,
        feedState: MutableStateValue<Any?>,
        errorState: MutableStateValue<Any?>,
    ) : this(1, state, loadingState, appEnv, feedState, errorState)

    override suspend fun run(scope: Coroutine): Any? {
        return if (label == 0) {
            musicFeedLoad()
        } else {
            sessionLoadCheck()
        }
    }

    private suspend fun musicFeedLoad(): Any? {
        val api = appEnv
        // The load is skipped, leaving loadingState alone, when there is no API or the flag is
        // false. The cast throws if state holds no Boolean.
        if (api == null || !(state.value as Boolean)) return Unit
        loadingState.value = true
        try {
            val result = runCatching { api.getHomeFeed() }
            val cause = result.exceptionOrNull()
            // runCatching also catches cancellation, so it is rethrown here rather than treated as
            // a failed load.
            if (cause != null && cause is CancellationException) throw cause
            val dto: HomeFeedDto? = result.getOrNull()
            if (dto != null) feedState.value = dto
            // An error is shown only when no feed exists. For example, if the first load succeeds
            // and the second fails, this sets false and the earlier feed stays visible.
            errorState.value = result.isFailure && feedState.value == null
        } finally {
            // This also runs on the rethrown cancellation, so the loading flag never stays true.
            loadingState.value = false
        }
        return Unit
    }

    private suspend fun sessionLoadCheck(): Any? {
        if ((state.value as NullableValue?) == null) return Unit
        loadingState.value = true
        val result = runCatching { appEnv!!.mySessions().sessions }
        val cause = result.exceptionOrNull()
        // This path has no finally block, so the flag is reset by hand on each exit.
        if (cause is CancellationException) { loadingState.value = false; throw cause }
        if (result.isSuccess) {
            feedState.value = result.getOrNull()
            loadingState.value = false
        }
        if (result.exceptionOrNull() != null) {
            // Here errorState takes a message string instead of a Boolean. A success leaves it
            // unchanged.
            errorState.value = "Не удалось загрузить сессии."
            loadingState.value = false
        }
        return Unit
    }
}
