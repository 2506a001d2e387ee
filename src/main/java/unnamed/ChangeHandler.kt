package unnamed

/**
 * A two-argument callback that hands its first argument on to a one-argument one (kind 0: the album
 * page's artist opener, PlayerScreenLambda, the artist; kind 1: the playlist page's playlist-chosen
 * slot, PlaylistScreenContent2, the playlist id; kind 2: ContentBuilder's item span, the span scope, as Compose's lazy grid wraps
 * an item's span). Worked out from what it captures and where it goes.
 */
class ChangeHandler(private val onValue: Function1<*, *>, @Suppress("unused") private val kind: Byte) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = (onValue as (Any?) -> Any?)(first)
}

/**
 * The library screen's playlist opener (PlayerScreenLambda's library case, kind 1; there it was
 * named ItemSelector, which SettingsContent uses for another thing): runs onOpen, then opens the
 * playlist's page, as LambdaDispatcher3 kind 7 opens one.
 */
class PlaylistOpener(private val onOpen: Function0<*>, private val navigator: Navigator, @Suppress("unused") private val kind: Byte) :
    Function1<Any?, Any?> {
    override fun invoke(playlistId: Any?): Any? {
        onOpen.invoke()
        navigator.navigate("playlist-details/$playlistId", NavAction2(6.toByte()))
        return Unit
    }
}
