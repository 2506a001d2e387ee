package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.ui.layoutElement
import music.aoi.shared.api.BackendApi

object AuthSessionUtils {
    /** The sheet styles under which the mini player takes drags (ProfileSection): the one style there is. */
    @JvmField val allowedHostSet: Set<SheetStyle> = setOf(SheetStyle.Default)

    /**
     * A static composition local of the file's that its three readers (PageLoadContinuation kind 0,
     * SessionObserverCoroutine, SubscriptionRefresher.refresh) read and drop; none provides or reads a value.
     */
    @JvmField val offlineErrorPolicy: AppLogTag = AppLogTag({ null }, 1.toByte())

    /** Sets a Boolean state (the drawer's open flag) to active. */
    @JvmStatic fun setActive(state: MutableState<Boolean>, active: Boolean) {
        state.value = active
    }

    /**
     * Whether route belongs to tab: the tab's own route or one of its pages, whose routes begin
     * with the tab's name less a plural s ("playlists": "playlist-details/1", "playlist-editor?..").
     */
    @JvmStatic fun isRouteAvailableOffline(tab: RouteNames, route: String?): Boolean =
        route != null && (route == tab.route || route.startsWith(tab.route.removeSuffix("s")))

    /**
     * Drops the back stack saved for the Playlists tab (NavController.clearBackStack), so the tab
     * opens at its own page the next time it is chosen.
     */
    @JvmStatic fun clearRouteState(navigator: Navigator) {
        val holder = navigator.backStackHolder
        val destinationId = holder.graph?.findDestination(RouteNames.Playlists.route)?.node?.id ?: return
        val backStackId = holder.backStackMap[destinationId] ?: return
        holder.backStackMap.values.removeAll { it == backStackId }
        holder.savedStates.remove(backStackId)
    }

    /** Whether a navigation change goes from one of the bottom bar's tabs to another (both entries' routes are tab routes). */
    @JvmStatic fun isAllowedUrlPair(scope: TransitionScope): Boolean =
        isTabRoute(scope.initialState()) && isTabRoute(scope.targetState())

    private fun isTabRoute(entry: Any?): Boolean {
        val route = ((entry as BackStackEntry).destination as RouteDestination).route
        return RouteNames.entries.any { it.route == route }
    }

    /** The enter transition of a change that is not between tabs: a 90 ms fade, as its exit. */
    @JvmStatic fun createDefaultSpec(): r42 = m42.e(Objects2.tween(90, 0, null, 6), 2)

    /**
     * Whether an update push for [version] is not announced (AoiFirebaseMessagingService): a version
     * that is not newer than the running app no longer needs a notification.
     */
    @JvmStatic fun isVersionSuppressed(version: String): Boolean = !VersionCheck.isNewer(version, false)

    /** The flag a Boolean state holds. */
    @JvmStatic fun readBoolean(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean

    /** A text label as its restart block (PickerPanelContent) calls it: the text in one Text node (its style is not told). */
    @JvmStatic fun SectionTitle(changed: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?, text: String) =
        androidx.compose.ui.node.emitLeaf(composer, "Text", modifier, text)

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

    /**
     * A navigation route with its arguments as a query, each value encoded: ("home-collection",
     * {collectionId=7, title=a b}) gives "home-collection?collectionId=7&title=a%20b". Arguments
     * without a value are left out, so the destination takes its default.
     */
    @JvmStatic
    fun appendQuery(route: String, args: Map<String, String?>): String {
        val query = args.entries.filter { it.value != null }
            .joinToString("&") { (key, value) -> key + "=" + android.net.Uri.encode(value) }
        return if (query.isEmpty()) route else "$route?$query"
    }

    /** An icon button (MenuContent kind 0, its wifi icon): a tap runs onClick. */
    @JvmStatic fun Icon(icon: VectorIcon, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        emitNode(composer, "IconButton", androidx.compose.ui.Modifier.layoutElement("icon", icon).clickable { onClick.invoke() }, null) {}

    /** The composable MenuContent kind 1 restarts (its body and callers are not in the first commit): a button running onClick. */
    @JvmStatic fun ActionContent(changed: Int, composer: androidx.compose.runtime.Composer, onClick: Function0<*>) =
        emitNode(composer, "Button", androidx.compose.ui.Modifier.clickable { onClick.invoke() }, null) {}
}
