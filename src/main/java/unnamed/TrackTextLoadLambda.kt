/*
 * Fills a shared mutable state with lyrics for the selected track. With no track it stores an
 * error, and without api or auth it hands loading to TrackTextLoader. Otherwise it collects the
 * resolver's flow into the state through StateCollector. On that path, a state still idle
 * afterwards becomes a not-found error.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import music.aoi.shared.api.BackendApi
import unnamed.LyricsState.ErrorResult

internal class TrackTextLoadLambda(
    private val track: TrackInfo2?,
    private val state: MutableState<Any?>,
    private val api: BackendApi?,
    private val auth: LibraryStore?,
    private val repository: LyricsResolver,
    private val trackId: Long,
    private val options: LoadOptions,
) {
    suspend operator fun invoke() {
        val selectedTrack = track
        if (selectedTrack == null) {
            state.value = ErrorResult("Сначала запусти трек, и здесь появится текст.")
            return
        }
        if (api == null || auth == null) {
            state.value = IdleState
            state.value = lu8.V(cq1.x) {
                TrackTextLoader(selectedTrack, trackId, api, repository)()
            }
        } else {
            // Keeps already loaded text on screen during a reload instead of dropping back to
            // idle.
            if (state.value !is LoadedState) {
                state.value = IdleState
            }
            try {
                repository.resolveFlow(selectedTrack, trackId, api, auth, options)
                    .collect(StateCollector(state, 2))
            } catch (e: CancellationException) {
                // Rethrows if this coroutine itself was cancelled.
                coroutineContext.ensureActive()
                // Reached only when the cancellation did not come from this coroutine, so it is
                // reported as not found.
                state.value = ErrorResult("Текст для этого трека пока не найден.")
            }
            // Idle here means the flow changed nothing.
            if (state.value == IdleState) {
                state.value = ErrorResult("Текст для этого трека пока не найден.")
            }
        }
    }
}
