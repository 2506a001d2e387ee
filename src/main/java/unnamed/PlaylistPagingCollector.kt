/*
 * Picks one suspending job by variant. 0 runs the controller's host loop on the socket, 1 collects
 * socket events with a StateDispatcher, and any other value collects them with a FlowDispatcher.
 */
package unnamed

/**
 * Запускает цикл хоста или собирает поток событий сокета.
 */
internal class PlaylistPagingCollector(
    private val variant: Int,
    private val pager: ListenTogetherController,
    private val pagingSource: ListenTogetherSocket
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                ListenTogetherController.appScope
                pager.runHostLoop(pagingSource)
            }
            1 -> {
                ListenTogetherController.appScope
                // run stays suspended for as long as this collection continues.
                pagingSource.eventFlow.collect(
                    StateDispatcher(pager, 10)
                )
            }
            else -> {
                ListenTogetherController.appScope
                pagingSource.eventFlow.collect(
                    FlowDispatcher(pager, pagingSource, 2)
                )
            }
        }
    }
}
