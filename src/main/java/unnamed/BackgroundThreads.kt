package unnamed

object BackgroundThreads {
    /** Runs [block] on a new daemon thread called [name], so it never keeps the process alive. */
    fun start(name: String, block: () -> Unit): Thread =
        Thread(block, name).apply {
            isDaemon = true
            start()
        }
}
