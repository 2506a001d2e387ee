package unnamed
import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi

class SubscriptionSync(private val repo: AuthSessionManager, private val scope: CoroutineScope, private val api: BackendApi,
                       private val seats: SubscriptionState, private val launchScope: CoroutineScope) : FlowCollector<SessionEvent> {
    /**
     * Only a LoginEvent triggers a sync. Any Throwable from mySubscription ends it with no seat or
     * plan update.
     */
    override suspend fun emit(value: SessionEvent) {
        if (value !is LoginEvent) return
        val userId = Await.first(repo.fontFlow)
        val dto = try { api.mySubscription() } catch (e: Throwable) { return }
        val sub = dto.subscription
        val plan = sub.entitlements.plan
        val fu = sub.entitlements.friendSeatsUsed
        // Seat usage and plan are stored before the follow-up action is launched.
        seats.updateEntitlements(fu, plan)
        CoroutineLauncher.launch(launchScope, null, null, SubscriptionSyncAction(repo, dto, api, sub, null), 3)
        // For other plans, the event's accountId is used, falling back to the first fontFlow
        // value.
        if (AppUiHelpers.isPlusOrPro(sub.entitlements.plan)) seats.setSubscribed(false)
        else { SubscriptionState.applyPlan(seats, value.accountId ?: userId, sub.entitlements.plan) }
    }
}
