package unnamed

/**
 * The signed-in user's subscription as the screens share it; the root screen makes the one it hands
 * down. The subscription syncs (SubscriptionSync, SubscriptionRefresher) keep its plan and seats.
 */
class SubscriptionState {
    /** The callback a screen's effect puts here while it is on (LambdaDispatcher3 kind 8; Disposable2 takes it back). */
    @JvmField var callback: Function0<*>? = null

    @JvmField var friendSeatsUsed: Int = 0
    @JvmField var plan: String? = null
    /** The plan before the last one activated (the syncs hand the stored plan or the event's previous plan). */
    @JvmField var previousPlan: String? = null
    @JvmField var active: Boolean = false

    /** The backend's seat count and plan, as the syncs fetched them. */
    fun updateEntitlements(friendSeatsUsed: Int, plan: String) {
        this.friendSeatsUsed = friendSeatsUsed
        this.plan = plan
    }

    /** The plan now in force, after previousPlan. */
    fun activatePlan(previousPlan: String, plan: String) {
        this.previousPlan = previousPlan
        this.plan = plan
        active = true
    }

    fun setActive(active: Boolean) {
        this.active = active
    }
}
