package unnamed

/** One side of a DualSourceRunner sync; nothing but that runner names it, so it holds no member. */
interface SyncSource

/** Syncs the primary source with the secondary one (DualSourceRunner hands them in that order). */
interface SourceSynchronizer {
    suspend fun sync(primary: SyncSource, secondary: SyncSource)
}
