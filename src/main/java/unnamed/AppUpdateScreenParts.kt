package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import kotlin.coroutines.Continuation
import music.aoi.shared.api.BackendApi

/**
 * The player content the root hands down to the player route (AppUpdateScreen's header, built from
 * its first values, which are PlayerScreens.PlayerScreen's): the player screen of the track the
 * player holds, nothing while it holds none. Its messages go to the root's timed message
 * ([messageState]); collapse and close go back. Worked out from PlayerScreen's parameters and MainRouteBuilder's playerUi.
 */
class PlayerUiContent(
    private val player: PlaybackController,
    private val settings: AuthSessionManager,
    private val library: LibraryStore,
    private val downloadTarget: OfflineStore,
    private val api: BackendApi,
    @Suppress("UNUSED_PARAMETER") isOffline: Boolean,
    private val navigator: Navigator,
    @Suppress("unused") private val onAction: Function1<Any?, Any?>,
    private val messageState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") stateZ: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") stateA0: MutableState<*>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val track = player.getCurrentTrack()?.toTrackEntry("") ?: return Unit
        val back = { navigator.popBackStackIfNeeded() }
        // onNavigate and onOpenAlbum: nothing in the player screen calls them.
        PlayerScreens.PlayerScreen(player, settings, library, downloadTarget, api, { message: Any? -> messageState.value = message },
            { _: Any?, _: Any?, _: Any? -> Unit },
            track, back, { _: Any? -> Unit }, back, false, xm2.of(composer as Composer), 0, 0)
        return Unit
    }
}

/**
 * The update screen's effect on the latest version (kind 0), handed only the context: the update's
 * notification channel is made, which its download and install-ready notices post on (a guess
 * from its key and argument; the first commit holds no body).
 */
class UpdateLabelLambda(private val context: Context, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        AppUpdater.createNotificationChannel(context)
        return Unit
    }
}
