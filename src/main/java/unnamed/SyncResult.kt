package unnamed

/** The outcome of a session check: nothing to do, refreshed, or failed. */
sealed interface SyncResult

object SyncOk : SyncResult

object SyncRefreshed : SyncResult

open class SyncFailure(val error: String?) : SyncResult {
    /** The backend no longer knows the session: the user has to sign in again. */
    object SessionExpired : SyncFailure("session_expired")
}
