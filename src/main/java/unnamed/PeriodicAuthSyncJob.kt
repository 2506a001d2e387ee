/*
 * While a session exists, this checks once a minute whether a profile is loaded, but only while
 * the lifecycle is at least STARTED, and refreshes it if none is loaded. retryCounter holds the
 * number of failed refreshes in a row. The third failure stops the loop and calls
 * handleSyncFailure.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.delay
import music.aoi.shared.api.BackendApi

class PeriodicAuthSyncJob(
    private val retryCounter: PageSizer,
    private val session: AuthSessionManager,
    private val lifecycleOwner: LifecycleOwner,
    private val backendApi: BackendApi,
    private val context: Context,
    private val authState: MutableState<AuthSession?>,
) {
    suspend fun run() {
        if (authState.value == null) return
        // The counter starts at zero for each run.
        retryCounter.intValue = 0
        while (true) {
            delay(60_000)
            // A missing user returns at once and skips the failure handler below.
            val user = Await.firstValue(session.networkStore) ?: return
            // While the lifecycle is below STARTED, nothing is checked and the counter keeps its
            // value.
            val wasActive = lifecycleOwner.lifecycle.currentState >= Lifecycle.State.STARTED
            if (wasActive) {
                if (session.currentProfile() == null) {
                    AuthSessionUtils.refreshProfile(session, backendApi, user)
                    // A refresh counts as failed only if the user is still there. If the user is
                    // gone, the counter resets and the next pass returns.
                    if (session.currentProfile() == null && Await.firstValue(session.networkStore) != null) {
                        // Only failures while connected count; three in a row end the sync
                        if (NetworkStatus.isConnected(context)) {
                            retryCounter.intValue = retryCounter.intValue + 1
                            // Example: failures while connected, connected, offline, then
                            // connected give counts 1, 2, 2 and 3, so the loop breaks on the last
                            // one.
                            if (retryCounter.intValue >= 3) break
                        }
                        continue
                    }
                    retryCounter.intValue = 0
                    if (session.hasSyncError()) session.setSyncError(false)
                } else {
                    retryCounter.intValue = 0
                }
            }
        }
        AuthSessionUtils.handleSyncFailure(session, context.applicationContext, "auth_periodic_sync_failed_3x", backendApi)
    }
}
