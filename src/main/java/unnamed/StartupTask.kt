package unnamed

/** Runs one of the [PlayerController] startup steps, selected by [mode]. */
internal class StartupTask(
    val mode: Int,
    val manager: PlayerController,
) {
    suspend fun run() {
        when (mode) {
            0 -> manager.publishState(true)
            1 -> manager.fetchAndReconcile("foreground")
            else -> {
                manager.fetchAndReconcile("startup")
                manager.running = true
            }
        }
    }
}
