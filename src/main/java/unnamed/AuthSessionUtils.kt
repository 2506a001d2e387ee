package unnamed

import android.content.Context
import android.util.Log
import music.aoi.shared.api.BackendApi

object AuthSessionUtils {
    /** Loads the signed-in user's profile into the session; a failure leaves it as it was. */
    suspend fun refreshProfile(session: AuthSessionManager, api: BackendApi, user: AuthSession) {
        runCatching { session.applyAuthMe(api.authMe()) }
            .onFailure { Log.w("Auth", "profile_refresh_failed user=${user.userId}: ${it.message}") }
    }

    /**
     * After repeated failed session checks: a session the backend no longer knows ends here;
     * anything else is kept as a sync error for the UI to show.
     */
    suspend fun handleSyncFailure(session: AuthSessionManager, context: Context, reason: String, api: BackendApi) {
        if (AuthRefresher.checkSession(session, api) == SyncFailure.SessionExpired) {
            session.logout(reason, "Сессия истекла. Войдите заново")
        } else {
            session.setSyncError(true)
        }
    }
}
