package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.PlaylistItemDto
import music.aoi.shared.api.PlaylistSummaryDto
import music.aoi.shared.api.SocialProfileSummaryDto

// The public playlist screen's lost pieces (MusicHelpers.PlaylistDetailScreen and PlaylistTrackRow),
// worked out from what the screen hands each one: the list's content, the jump to the top, a
// track row and its selection toggle, and the add-to-playlist sheet's pick and create.

/**
 * The screen's list: the playlist's title and track count (TrackCountLabel), "Приватный" (the first commit's word
 * for a playlist that is not public) when the playlist is restricted to its owner, its owner
 * (ProfileHeader, opening the owner), the latest message, then the shown tracks (PlaylistTrackRow),
 * whose tap and toggle are the first commit's AddTrackToPlaylistAction: in selection mode it selects
 * the track, otherwise it plays the shown tracks from it and runs onSecondaryAction.
 */
class PlaylistListContent(
    private val restricted: Boolean,
    private val owner: SocialProfileSummaryDto?,
    private val playlist: PlaylistSummaryDto?,
    private val items: List<*>,
    private val visibleItems: List<*>,
    @Suppress("UNUSED_PARAMETER") onBack: Function0<*>?,
    @Suppress("UNUSED_PARAMETER") loading: Any?,
    @Suppress("UNUSED_PARAMETER") avatarUrl: String?,
    private val onOwnerClick: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") profile: Any?,
    private val player: PlaybackController,
    private val onSecondaryAction: Function0<*>,
    private val api: BackendApi,
    @Suppress("UNUSED_PARAMETER") query: Any?,
    private val selectionDisabled: Boolean,
    private val selectionMode: MutableState<Boolean>,
    private val selectedIds: MutableState<Set<String>>,
    private val message: MutableState<String?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        playlist?.let { summary ->
            scope.item("title") { MusicHelpers.TrackCountLabel(summary.title, items.size, summary.isPublic, xm2.of(currentComposer), 0) }
        }
        if (restricted) scope.item("restricted") { Text("Приватный") }
        owner?.let { profile ->
            scope.item("owner") { MusicHelpers.ProfileHeader(profile, null, null, { onOwnerClick(profile.handle) }, xm2.of(currentComposer), 0) }
        }
        message.value?.let { text -> scope.item("message") { Text(text = text) } }
        for ((index, entry) in visibleItems.withIndex()) {
            val item = entry as PlaylistItemDto
            scope.item(item.itemId) {
                val selecting = !selectionDisabled && selectionMode.value
                val selected = item.itemId in selectedIds.value
                val tap = AddTrackToPlaylistAction(item, visibleItems, player, index, playlist, onSecondaryAction,
                    selectionMode as ValueState<*>, selectedIds as ValueState<*>, api)
                MusicHelpers.PlaylistTrackRow(item, selecting, selected, tap, tap, xm2.of(currentComposer), 0)
            }
        }
    }
}

/** The jump to the top of a list: shown once the list is scrolled, a tap brings its first item back. */
object ScrollButtonsKt {
    @JvmStatic
    fun ScrollToTopButton(listState: ActionHandler, modifier: androidx.compose.ui.Modifier, @Suppress("UNUSED_PARAMETER") flags: Int, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val shown = listState.firstVisibleItemIndex > 0
        composer.startReplaceGroup(if (shown) 1 else 2)
        if (shown) emitNodeWith(composer, "IconButton", modifier.clickable { listState.scrollToItem(0) }) {}
        composer.endReplaceGroup()
    }
}

/** A track row's selection toggle (its trailing content in selection mode): checked while selected, a tap toggles it. */
class ToggleLambda(private val selected: Boolean, private val onToggle: Function0<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        emitNodeWith(composer, "Checkbox", Modifier.layoutElement("checked", selected).clickable { onToggle.invoke() }) {}
}

/**
 * The add-to-playlist sheet's two answers for the selected tracks: a picked playlist (the first
 * form, its id) takes them, or a new playlist named as typed (the second form) is made with them; then the
 * sheet closes and the selection ends. The first form is the first commit's searchPlaylistTracks
 * (SearchPlaylistJob.kt: the same tracks, store and three states in the same order), handed the
 * picked playlist's entry; it closes the sheet once the tracks went in.
 */
class SaveLambda private constructor(
    private val scope: CoroutineScope, private val store: LibraryStore, private val tracks: List<*>,
    private val sheet: MutableState<Boolean>, private val selectionMode: MutableState<Boolean>,
    private val selectedIds: MutableState<Set<String>>, private val create: Boolean,
) : (Any?) -> Unit {
    constructor(scope: CoroutineScope, tracks: List<*>, store: LibraryStore, sheet: MutableState<Boolean>, selectionMode: MutableState<Boolean>, selectedIds: MutableState<Set<String>>) :
        this(scope, store, tracks, sheet, selectionMode, selectedIds, false)

    constructor(scope: CoroutineScope, store: LibraryStore, tracks: List<*>, sheet: MutableState<Boolean>, selectionMode: MutableState<Boolean>, selectedIds: MutableState<Set<String>>) :
        this(scope, store, tracks, sheet, selectionMode, selectedIds, true)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        if (!create) {
            scope.launch {
                searchPlaylistTracks(tracks as List<PlaylistItemDto>, store.loadPlaylistEntry(value as String), store, sheet, selectionMode, selectedIds as MutableState<Any?>)
            }
            return
        }
        sheet.value = false
        selectionMode.value = false
        selectedIds.value = emptySet()
        scope.launch {
            val playlistId = store.createPlaylist(value as String).id
            for (track in tracks) {
                (track as PlaylistItemDto).track.toTrack()?.toTrackEntry(playlistId)?.let { store.setFavorite(it, playlistId) }
            }
        }
    }
}
