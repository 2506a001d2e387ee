package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// The playlist editor's save steps (SavePlaylistCoroutine), worked out from their callers and the
// classes that do their work.

/**
 * A picked cover cropped for upload off the main thread: AvatarFileLoader's cover kinds ([variant] 0
 * to 2) with the editor's pan and zoom as they are now.
 */
class CoverPrepareCoroutine(
    private val context: Context,
    private val source: String,
    private val offsetX: MutableState<Float>,
    private val offsetY: MutableState<Float>,
    private val zoom: MutableState<Float>,
    private val variant: Byte,
) : suspend (CoroutineScope) -> CoverInfo? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): CoverInfo? {
        val loader = AvatarFileLoader(context, source, wm4.of(offsetX.value), wm4.of(offsetY.value), wm4.of(zoom.value), null, variant)
        return (loader as suspend (CoroutineScope) -> Any?).invoke(scope) as CoverInfo?
    }
}

/**
 * An edited playlist's fields sent to the server (TextStyleLoader's save): [coverUrl] and [localCover]
 * blank when there is none; with [keepVisibility] the public flag is left as it is, otherwise it is
 * [publicState]'s. Gives the playlist's id.
 */
class PlaylistUpdateCoroutine(
    private val store: LibraryStore,
    private val playlistId: String,
    private val keepOwnTitle: Boolean,
    private val playlist: PlaylistEntry,
    private val title: String,
    private val coverUrl: String?,
    private val offsetX: Float,
    private val offsetY: Float,
    private val keepVisibility: Boolean,
    private val localCover: String?,
    private val publicState: MutableState<Any?>,
) : suspend (CoroutineScope) -> String {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): String {
        val visibility = publicState as? ObservableValue<Any?> ?: StateFactory.mutableStateOf(publicState.value) as ObservableValue<Any?>
        return TextStyleLoader(store, playlistId, keepOwnTitle, playlist, title, coverUrl.orEmpty(), offsetX, offsetY, keepVisibility, localCover.orEmpty(), visibility).load()
    }
}

/**
 * A new playlist made with the editor's fields: created under [title], then given [remoteCover] (a
 * picked local cover is uploaded after), the pan unless the crop is baked in ([cropApplied]) and,
 * unless [keepVisibility], [publicState]'s public flag. Gives the playlist as the store holds it.
 */
class PlaylistCreateCoroutine(
    private val store: LibraryStore,
    private val title: String,
    private val remoteCover: String?,
    private val cropApplied: Boolean,
    private val keepVisibility: Boolean,
    private val localCover: String?,
    private val offsetX: MutableState<Float>,
    private val offsetY: MutableState<Float>,
    private val publicState: MutableState<Any?>,
) : suspend (CoroutineScope) -> PlaylistEntry {
    override suspend fun invoke(scope: CoroutineScope): PlaylistEntry {
        val created = store.createPlaylist(title)
        val x = if (cropApplied) 0f else offsetX.value
        val y = if (cropApplied) 0f else offsetY.value
        store.updatePlaylist(created.id, title, remoteCover.orEmpty(), x, y, if (keepVisibility) null else publicState.value as Boolean, localCover.orEmpty())
        return store.playlistsFlow.value.firstOrNull { it.id == created.id } ?: created
    }
}
