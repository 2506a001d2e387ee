/*
 * Applies a subscription response to the session, syncs settings from the backend, and applies the
 * default color scheme for plans where isPlusOrPro is false. The two public constructors differ
 * only in the order of the api and state arguments. That order selects mode 0 or mode 1, which
 * decides whether a plan where isPlusOrPro is true also skips the settings sync.
 */
package unnamed

import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SubscriptionMeResponseDto
import music.aoi.shared.api.SubscriptionStateDto

internal class SubscriptionSyncAction private constructor(
    private val mode: Byte,
    private val client: AuthSessionManager,
    private val status: SubscriptionMeResponseDto,
    private val last: BackendApi,
    private val summary: SubscriptionStateDto
) {
    constructor(
        authManager: AuthSessionManager,
        me: SubscriptionMeResponseDto,
        s: SubscriptionStateDto,
        api: BackendApi
    ) : this(0, authManager, me, api, s)

    constructor(
        authManager: AuthSessionManager,
        me: SubscriptionMeResponseDto,
        api: BackendApi,
        s: SubscriptionStateDto
    ) : this(1, authManager, me, api, s)

    suspend operator fun invoke() {
        if (mode.toInt() == 0) {
            AppUiHelpers.syncSubscription(client, status)
            // In mode 0 such a plan skips both the settings sync and the color scheme.
            if (AppUiHelpers.isPlusOrPro(summary.entitlements.plan)) return
            client.syncSettingsFromBackend(last, true)
        } else {
            AppUiHelpers.syncSubscription(client, status)
            client.syncSettingsFromBackend(last, true)
            if (AppUiHelpers.isPlusOrPro(summary.entitlements.plan)) return
        }
        // Reached only when isPlusOrPro is false for the summary's plan.
        Retries.applyDefaultColorScheme(client)
    }
}
