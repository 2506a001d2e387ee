/*
 * Runs one controller job chosen by taskType; most jobs collect a flow from the controller's
 * backgroundScope and pass each value to a handler. collectLatest cancels a still-running handler
 * when a new value arrives, and those branches suspend until the flow ends or the caller is
 * cancelled.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class ViewModelTask(
    private val taskType: Byte,
    private var enabled: Boolean,
    private val viewModel: PlaybackController
) {
    suspend fun run() {
        when (taskType.toInt()) {
            0 -> combine(viewModel.backgroundScope.isPlaying, viewModel.backgroundScope.fontFlow) { playing, font -> playing to font }
                .collectLatest { applyFontToPlayer(it) }
            1 -> viewModel.backgroundScope.networkEvents.collectLatest { networkFlowCollector(viewModel, it) }
            // Only this branch reads enabled; branch 3 builds such a task for each emitted
            // equalizer flag.
            2 -> viewModel.equalizerState.value = enabled
            3 -> viewModel.backgroundScope.equalizerEnabled.collectLatest { ViewModelTask(2, it, viewModel).run() }
            4 -> viewModel.backgroundScope.queueChanges.collectLatest { handleQueueChanges(it, viewModel) }
            5 -> viewModel.backgroundScope.metadataFlow.collectLatest { metadataHandler(viewModel, it) }
            // A change in any of the three flows recomputes the combined value, which then goes to
            // stateCombiner.
            6 -> combine(viewModel.backgroundScope.networkStore, viewModel.backgroundScope.queueStore, viewModel.backgroundScope.permissionsFlow) { network, queue, permissions ->
                coroutineObserver(viewModel, network, queue, permissions)
            }.collectLatest { stateCombiner(viewModel, it) }
            7 -> ComposeUtils.wrapIfNeeded(viewModel.backgroundScope.albumFlow).collectLatest { loadAlbum(viewModel, it) }
            8 -> viewModel.backgroundScope.removeLike(null)
            else -> Await.awaitValue(viewModel.backgroundScope.eventsFlow)
        }
    }
}
