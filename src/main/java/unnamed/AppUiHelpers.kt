package unnamed

/**
 * The app's own helpers the first commit calls as AppUiHelpers: its plan rule, the subscription's store, its back
 * button and its history and playlist rows. The members that stand in for outside code are AppUiStandIns' (stubs/).
 */
object AppUiHelpers : AppUiStandIns() {
    /** The app's back button: a tappable arrow that calls onClick (its node is named "Back" on the text screen). */
    @JvmStatic fun BackButton(onClick: Function0<Unit>, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.ui.node.emitLeaf(composer, "IconButton", ModifierFactory.clickable(modifier ?: androidx.compose.ui.Modifier, true, null, null, onClick, 0), "Back")

    /** The app's history and playlist rows (AppRows.kt) under the names their restart blocks call. */
    @androidx.compose.runtime.Composable @JvmStatic
    fun HistoryEntryCard(item: music.aoi.shared.api.HistoryItemDto, onClick: () -> Unit) = HistoryEntryRow(item, onClick)

    @androidx.compose.runtime.Composable @JvmStatic
    fun PlaylistSummaryItem(playlist: music.aoi.shared.api.PlaylistSummaryDto, onClick: () -> Unit) = PlaylistSummaryRow(playlist, onClick)

    /**
     * Stores the subscription the backend reported in the session: plan, downloads, streaming
     * quality, allowed platforms, imported tracks left, expiry and source.
     */
    @JvmStatic suspend fun syncSubscription(session: AuthSessionManager, me: music.aoi.shared.api.SubscriptionMeResponseDto) {
        val entitlements = me.subscription.entitlements
        session.updateSettings(
            entitlements.plan,
            entitlements.downloadsEnabled,
            entitlements.maxStreamingQuality,
            entitlements.allowedPlatforms,
            entitlements.importedTracksRemaining,
            me.subscription.expiresAt,
            me.subscription.source,
            null,
        )
    }

    /** Whether a subscription plan is a paid one, "plus" or "pro" (either case); null is neither. */
    @JvmStatic fun isPlusOrPro(plan: String?): Boolean =
        plan.equals("plus", ignoreCase = true) || plan.equals("pro", ignoreCase = true)
}
