package unnamed

// Actions the playlist page and the listen-together banner are handed, by kind, worked out from
// their callers (PlaylistScreenContent2 kinds 0 and 4, ImportPreviewLambda variant 0).

/**
 * kind 1: the listen-together banner's open action (ImportPreviewLambda variant 0, beside its leave
 * action): the session page of the session it is handed. kind 0 (the playlist page's, with its id)
 * is not told: no control of the page runs it.
 */
class LoadPlaylistAction(private val value: String?, private val navigator: Navigator, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            1 -> navigator.navigate("listen-together-session/" + (value ?: "").trim(), DispatchLambda(26.toByte()))
            else -> throw UnsupportedOperationException("No body for LoadPlaylistAction kind $kind")
        }
    }
}

/**
 * The playlist page's navigator actions: kind 28 goes back (as the public playlist route's back,
 * NavigationAction kind 26); kind 29 is not told.
 */
class ToggleAction(private val navigator: Navigator, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            28 -> navigator.popBackStackIfNeeded()
            else -> throw UnsupportedOperationException("No body for ToggleAction kind $kind")
        }
    }
}

/**
 * PlaylistScreenContent2 kind 4's button action (enabled while its second state is false). No line
 * builds that kind or tells what it launches.
 */
class PlaylistLaunchEffect(
    private val scope: kotlinx.coroutines.CoroutineScope, private val controller: ListenTogetherController,
    private val first: MutableState<*>, private val second: MutableState<*>, private val third: MutableState<*>,
    private val update: PlaylistUpdate, private val social: SocialRepository, private val onDone: Function0<*>,
    private val onResult: Function1<*, *>, private val api: music.aoi.shared.api.BackendApi,
) : () -> Unit {
    override fun invoke(): Unit = throw UnsupportedOperationException("No body for PlaylistLaunchEffect")
}
