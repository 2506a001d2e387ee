/*
 * Runs a SubscriptionSyncTask for owner on the main dispatcher and suspends until it completes.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkerLaunchJob(private val owner: SubscriptionState, private val kind: Byte) {
    suspend fun run() {
        withContext(Dispatchers.Main, SubscriptionSyncTask(owner, null, 0))
    }
}
