package unnamed

/**
 * The album page's playlist-chosen callback (PlayerScreenLambda's album case, kind 0): hands the
 * playlist id it is given on to onPlaylistSelected. Worked out from what it captures.
 */
class ChangeHandler(private val onPlaylistSelected: Function1<String, Unit>, @Suppress("unused") private val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(playlistId: Any?, title: Any?): Any? {
        onPlaylistSelected(playlistId as String)
        return Unit
    }
}

/**
 * The library screen's playlist opener (PlayerScreenLambda's library case, kind 1): runs onOpen,
 * then opens the playlist's page, as LambdaDispatcher3 kind 7 opens one.
 */
class ItemSelector(private val onOpen: Function0<*>, private val navigator: Navigator, @Suppress("unused") private val kind: Byte) :
    Function1<Any?, Any?> {
    override fun invoke(playlistId: Any?): Any? {
        onOpen.invoke()
        navigator.navigate("playlist-details/$playlistId", NavAction2(6.toByte()))
        return Unit
    }
}
