package unnamed

/**
 * What performs a track action named by a string (SuspendTask4 kind 11). Nothing in the first
 * commit implements it.
 */
interface TrackActions {
    suspend fun perform(action: String)
}
