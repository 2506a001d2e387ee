/*
 * Waits until the current paid plan expires, then refetches the subscription from the backend and
 * applies its entitlements and plan. If the fetch fails once expiry has passed, the plan falls
 * back to free. refresh suspends for the whole time left before expiry. The sync and downgrade run
 * in launchScope.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import music.aoi.shared.api.BackendApi

class SubscriptionRefresher(
    private val repository: AuthSessionManager,
    private val isLoggedInFlow: MutableState<Boolean>,
    private val subscriptionFlow: MutableState<AuthSession?>,
    private val planFlow: MutableState<String?>,
    private val planNameFlow: MutableState<String?>,
    private val backendApi: BackendApi,
    private val subscriptionState: SubscriptionState,
    private val launchScope: CoroutineScope
) {

    @Suppress("DEPRECATION")
    suspend fun refresh(scope: CoroutineScope) {
        AuthSessionUtils.offlineErrorPolicy
        // The guards below return silently unless the user is logged in, a session exists, a valid
        // token is available, and the plan name is plus or pro, compared case-insensitively.
        if (!isLoggedInFlow.value) return
        if (subscriptionFlow.value == null) return
        repository.getValidToken() ?: return
        // The planFlow value is read as an ISO-8601 instant marking when the plan expires.
        val expiresAt = planFlow.value?.trim() ?: return
        if (expiresAt.isBlank()) return
        if (!planNameFlow.value.equals("plus", ignoreCase = true) &&
            !planNameFlow.value.equals("pro", ignoreCase = true)
        ) return

        // A value that Instant.parse rejects, such as "soon", makes the method return without
        // doing anything.
        val expiresAtMs = runCatching { Instant.parse(expiresAt).toEpochMilli() }.getOrNull()
            ?: return
        val nowMs = System.currentTimeMillis()
        // If expiry is 60000 ms away, delayMs is 60000 and the method waits that long. If expiry
        // has already passed, delayMs is negative and the method does not wait.
        val delayMs = expiresAtMs - nowMs
        if (delayMs > 0) {
            delay(delayMs)
        }
        // The tier is read after the wait, so it reflects the session as it is at refresh time.
        val sessionKey = repository.tierFlow.first()
        val response = runCatching { backendApi.mySubscription() }
        if (response.isSuccess) {
            val state = response.getOrThrow()
            val subscription = state.subscription
            val effectivePlan = subscription.entitlements.plan
            subscriptionState.updateEntitlements(
                subscription.entitlements.friendSeatsUsed,
                effectivePlan
            )
            // The sync runs separately and does not hold up the plan update below.
            launchScope.launch {
                SubscriptionSyncAction(repository, state, subscription, backendApi)()
            }
            // A non-free plan is activated under sessionKey. A free plan only marks the
            // subscription inactive.
            if (!StringUtils.isFreePlan(subscription.entitlements.plan)) {
                subscriptionState.activatePlan(sessionKey, subscription.entitlements.plan)
            } else {
                subscriptionState.setActive(false)
            }
        }
        // The subscription could not be fetched and it has already expired: fall back to the free plan
        if (response.exceptionOrNull() != null && System.currentTimeMillis() >= expiresAtMs) {
            // The downgrade runs asynchronously, while the local state switches to free at once.
            launchScope.launch {
                Retries.downgradeIfEntitlementLapsed(repository)
            }
            subscriptionState.activatePlan(sessionKey, "free")
        }
    }
}
