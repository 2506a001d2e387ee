/*
 * Forwards a single sync call to the synchronizer, passing the primary source first and the
 * secondary source second.
 */
package unnamed

/**
 * Runs the synchronizer over the two sources. Both variants do the same work.
 */
internal class DualSourceRunner(
    private val worker: SourceSynchronizer,
    private val primary: SyncSource,
    private val secondary: SyncSource,
    private val variant: Byte,
) {
    suspend fun run() {
        worker.sync(primary, secondary)
    }
}
