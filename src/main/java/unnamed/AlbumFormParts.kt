package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi

/*
 * The album form's pieces that AvatarEditorLambda builds (its kinds are built only by the left-out
 * SessionFlowAction, and the first commit has none of their bodies), worked out from their calls:
 * the form's state holds the album's tracks (confirm is enabled while there is one), its confirm
 * (kind 0) and dismiss (kind 1) hand on to the form's callback, and its list adds a row per track.
 */

/** The album form's state: the tracks the album holds. */
class AlbumUiState(@JvmField val tracks: List<Any?> = emptyList())

/** Confirm (kind 0) and dismiss (kind 1) of the album form: both close it through its callback. */
@Suppress("UNUSED_PARAMETER")
class AlbumActionLambda(
    scope: CoroutineScope, contentText: String?, api: BackendApi, store: LibraryStore, config: ClientConfig,
    player: PlaybackController, dialogText: String?, private val callback: Function0<*>, nameState: MutableState<*>,
    pictureState: MutableState<*>, listText: String?, errorState: MutableState<*>, kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        callback.invoke()
    }
}

/** The album form's track list (kind 1): a row with each of the album state's tracks. */
@Suppress("UNUSED_PARAMETER")
class TrackListContent(
    items: List<*>, callback: Function0<*>, store: LibraryStore, private val nameState: MutableState<*>,
    pictureState: MutableState<*>, errorState: MutableState<*>, resultCallback: ResultCallback, urlOpener: UrlOpener,
    selectionState: MutableState<*>, kind: Byte,
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        val tracks = (nameState.value as? AlbumUiState)?.tracks.orEmpty()
        (scope as androidx.compose.foundation.lazy.LazyListScope).items(tracks.size) { Text(tracks[it].toString()) }
    }
}

/** The form's two buttons: confirm while enabled, and cancel. */
@Composable
fun AlbumFormButtons(onConfirm: Function0<*>, onDismiss: Function0<*>, enabled: Boolean) {
    Row {
        TextButton(onClick = { onDismiss.invoke() }) { Text("Отмена") }
        TextButton(onClick = { if (enabled) onConfirm.invoke() }) { Text("Сохранить") }
    }
}

/** The value PlayerScreenLambda's library case reads from its state: its id (StateValue means a snapshot state elsewhere). */
class IdValue(@JvmField val id: Int?)
