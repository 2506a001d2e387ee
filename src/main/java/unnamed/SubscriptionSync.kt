package unnamed
import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import music.aoi.shared.api.BackendApi

class SubscriptionSync(private val repo: AuthSessionManager, private val scope: CoroutineScope, private val api: BackendApi,
                       private val seats: SubscriptionState, private val launchScope: CoroutineScope) : FlowCollector<SocialRealtimeEvent> {
    /**
     * Only a SubscriptionChanged event (the social socket's subscription.changed) triggers a sync.
     * Any Exception other than cancellation from mySubscription ends it with no seat or
     * plan update.
     */
    override suspend fun emit(value: SocialRealtimeEvent) {
        if (value !is SubscriptionChanged) return
        val userId = Await.firstValue(repo.tierFlow)
        val dto = try { api.mySubscription() } catch (e: Exception) { if (e is CancellationException) throw e; return }
        val sub = dto.subscription
        val plan = sub.entitlements.plan
        val fu = sub.entitlements.friendSeatsUsed
        // Seat usage and plan are stored before the follow-up action is launched.
        seats.updateEntitlements(fu, plan)
        launchScope.launch { SubscriptionSyncAction(repo, dto, api, sub)() }
        // For other plans, the event's previous plan is used, falling back to the stored plan
        // (tierFlow's first value).
        if (AppUiHelpers.isPlusOrPro(sub.entitlements.plan)) seats.setActive(false)
        else { seats.activatePlan(value.previousPlan ?: userId, sub.entitlements.plan) }
    }
}
