package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import music.aoi.shared.api.PlaylistMutationRequestDto
import music.aoi.shared.api.SearchItem

/*
 * Small parts of the search screen (SearchUiUtils.kt): its section title's text, the saved form of
 * its key-value maps, the auto-scrolling text's overflow listener, the scroll position's restore
 * and save, a search entry's row, and the add-to-playlist sheet.
 */

/** A text in a style, a packed colour and a weight (the search screen's section titles). */
@Composable
fun TextComposable(text: String, style: unnamed.TextStyle, color: Long, modifier: Modifier, fontWeight: TextWeight) {
    // The theme's text style (its typography entry) has no form the stand-in text node keeps.
    Text(text = text, modifier = modifier, color = Color(color.toULong()), fontWeight = FontWeight(fontWeight.weight))
}

/**
 * Kind 22: the saved form of a key-value map, each key followed by its value (ValueConverter kind 11
 * reads it back into the map).
 */
class ByteConverter(private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, value: Any?): Any? {
        check(kind.toInt() == 22) { "no converter of kind $kind" }
        return (value as Map<*, *>).flatMap { (key, entry) -> listOf(key, entry) }
    }
}

/**
 * Kind 20: an auto-scrolling text's layout report; overflowing turns true once the text does not fit.
 * Kinds 15 and 16 do the same for ParcelAndComposeUtils' texts (which name it ToggleStateHandler).
 */
class OverflowListener(private val overflowing: MutableState<Any?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(layout: Any?) {
        if ((layout as TextLayoutResult).hasVisualOverflow && overflowing.value != true) overflowing.value = true
    }
}

/** The search screen's default settings (searchDefaults); nothing in the screen reads a member of them. */
class SearchDefaults

/** Kind 23: when the key changes or the list leaves, saves the list's place under the key it showed. */
class ScrollSaveDisposer(private val listState: ListScrollState, private val cacheKey: String, private val kind: Byte) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            TokenBucketRegistry.register(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset, cacheKey)
        }
    }
}

/** A search result as a history or suggestion entry lists it: its item. */
class SearchEntry(@JvmField val item: SearchItem)

/** A search entry's row: the item's title and subtitle, in bold while selected; tappable while enabled. */
@Composable
fun SearchEntryRow(entry: SearchEntry, modifier: Modifier, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
    Column(modifier.clickable(enabled = enabled, onClick = onClick)) {
        Text(text = entry.item.title, fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal)
        entry.item.subtitle?.takeIf { it.isNotBlank() }?.let { Text(text = it) }
    }
}

/** The sheet that adds a track to the user's playlists. */
object PlaylistPickerKt {
    /**
     * Shows the sheet's title and the track (subtitle, artist, album), then each playlist, marked
     * when selectedIds holds it: tapping one hands its id to onToggle with whether the track should
     * now be in it, else to onPick. A name typed below makes a new playlist through onCreate; back
     * dismisses. The unused slot is the sheet's modifier.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AddToPlaylistSheet(
        title: String,
        subtitle: String?,
        playlists: List<*>,
        onDismiss: Function0<*>,
        selectedIds: Set<*>?,
        modifier: Any?,
        artist: String?,
        artworkUrl: String?,
        album: String?,
        onToggle: Function2<*, *, *>?,
        onPick: Function1<*, *>?,
        onCreate: Function1<*, *>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            PlaylistSheet(
                title, subtitle, playlists as List<PlaylistEntry>, onDismiss as () -> Any?, selectedIds.orEmpty(), artist, album,
                onToggle as ((Any?, Any?) -> Any?)?, onPick as ((Any?) -> Any?)?, onCreate as ((Any?) -> Any?)?,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
internal fun PlaylistSheet(
    title: String,
    subtitle: String?,
    playlists: List<PlaylistEntry>,
    onDismiss: () -> Any?,
    selectedIds: Set<*>,
    artist: String?,
    album: String?,
    onToggle: ((Any?, Any?) -> Any?)?,
    onPick: ((Any?) -> Any?)?,
    onCreate: ((Any?) -> Any?)?,
    initialName: String = "",
    error: String? = null,
) {
    Dialog(onDismissRequest = { onDismiss() }) {
        Column {
            Text(text = title, fontWeight = FontWeight.SemiBold)
            listOfNotNull(subtitle, artist, album).filter { it.isNotBlank() }.forEach { Text(text = it) }
            for (playlist in playlists) {
                val selected = playlist.id in selectedIds
                Row(Modifier.clickable {
                    if (onToggle != null) onToggle(playlist.id, !selected) else onPick?.invoke(playlist.id)
                }) {
                    Text(text = playlist.title, fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal)
                }
            }
            if (onCreate != null) {
                val name = remember { mutableStateOf(initialName) }
                OutlinedTextField(value = name.value, onValueChange = { name.value = it })
                TextButton(onClick = { if (name.value.isNotBlank()) onCreate(name.value.trim()) }, enabled = name.value.isNotBlank()) {
                    Text(text = "Новый плейлист")
                }
            }
            error?.takeIf { it.isNotBlank() }?.let { Text(text = it) }
        }
    }
}

/**
 * A playlist tapped in an add-to-playlist sheet (its id, and whether the track should now be in
 * it). From the search screen (kind 0): the request's track is added to or taken out of the
 * playlist. From the artist page (kind 1): the dialog's track is added while saving shows; done,
 * the dialog closes and addedTo names the playlist; a failure is kept as the dialog's error.
 */
class AddToPlaylistAction private constructor(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val library: LibraryStore,
    private val request: Any?,
    private val saving: MutableState<*>?,
    private val error: MutableState<*>?,
    private val addedTo: MutableState<*>?,
) : (Any?, Any?) -> Any? {
    constructor(
        scope: CoroutineScope, library: LibraryStore, request: PlaylistPickerRequest, session: AuthSessionManager,
        committed: MutableState<*>, query: MutableState<*>, type: MutableState<*>,
    ) : this(0, scope, library, request, null, null, null)

    constructor(
        scope: CoroutineScope, dialog: MutableState<*>, saving: MutableState<*>, error: MutableState<*>, library: LibraryStore,
        playlists: MutableState<*>, addedTo: MutableState<*>,
    ) : this(1, scope, library, dialog, saving, error, addedTo)

    override fun invoke(playlistId: Any?, add: Any?): Any? {
        val id = playlistId as String
        if (kind == 0) {
            val track = (request as PlaylistPickerRequest).track
            scope.launch {
                runCatching {
                    if (add as Boolean) track.toTrackEntry(id)?.let { library.setFavorite(it, id) }
                    else library.unlikeTrack(id, track.id, track.streamId)
                }.onFailure { if (it is kotlinx.coroutines.CancellationException) throw it }
            }
            return Unit
        }
        val dialog = request as MutableState<Any?>
        val target = dialog.value as PlaylistDialogRequest? ?: return Unit
        scope.launch {
            saving.put(true)
            error.put(null)
            runCatching {
                library.setFavorite(TrackItem(id, target.trackId, target.title, target.artist, artworkUrl = target.artworkUrl, streamUrl = target.trackId), id)
            }.onSuccess {
                addedTo.put(id)
                dialog.value = null
            }.onFailure {
                if (it is kotlinx.coroutines.CancellationException) throw it
                error.put(AppUtils.toFriendlyErrorMessage("Не удалось добавить трек в плейлист.", it))
            }
            saving.put(false)
        }
        return Unit
    }
}

/** A new playlist named in the search screen's sheet: made on the server, then the request's track added to it. */
class CreatePlaylistAction(
    private val scope: CoroutineScope,
    private val library: LibraryStore,
    private val request: PlaylistPickerRequest,
    session: AuthSessionManager,
    committed: MutableState<*>,
    query: MutableState<*>,
    type: MutableState<*>,
) : (Any?) -> Any? {
    override fun invoke(name: Any?): Any? {
        scope.launch {
            runCatching {
                val created = library.backendApi.createLibraryPlaylist(PlaylistMutationRequestDto(title = name as String)).playlist
                library.refreshFromBackend()
                request.track.toTrackEntry(created.id)?.let { library.setFavorite(it, created.id) }
            }.onFailure { if (it is kotlinx.coroutines.CancellationException) throw it }
        }
        return Unit
    }
}

/**
 * The artist page's add-to-playlist dialog: the track (title, artist) and the user's playlists;
 * tapping one adds the track through add while saving is false; the error, if any, shows below.
 */
@Suppress("UNCHECKED_CAST")
fun AddToPlaylistDialog(
    trackId: String, title: String, artist: String?, artworkUrl: String?, playlists: List<*>, saving: Boolean, error: String?,
    onDismiss: () -> Unit, add: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int,
) {
    val body: @Composable () -> Unit = {
        PlaylistSheet(
            "Добавить в плейлист", title, playlists as List<PlaylistEntry>, onDismiss, emptySet<Any?>(), artist, null,
            if (saving) null else { id, member -> add(id, member) }, null, null, error = error,
        )
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

@Suppress("UNCHECKED_CAST")
private fun MutableState<*>?.put(value: Any?) {
    (this as MutableState<Any?>).value = value
}

/** A search field's value (Compose's TextFieldValue) under the name the search field card takes it by. */
typealias FieldValue = TextFieldValue

/** The kinds a search looks for under the name the mode card takes them by. */
typealias SearchMode = SearchFilter

/** Kind 4: a search result card's content: the title, its details and meta line, and its tags, each tappable. */
class SearchItemCardContent(
    private val imageUrl: String?,
    private val item: SearchItem,
    private val parts: TitleParts,
    private val meta: String,
    private val tags: List<*>,
    private val query: String,
    private val onTagClick: Function1<Any?, Unit>,
    private val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { ResultCardBody(item, parts.details, meta, tags, false, onTagClick) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}

/** A selectable search result card's content: as a result card's, its title in bold while selected. */
class SelectableSearchItemCardContent(
    private val item: SearchItem,
    private val artworkUrl: String?,
    private val tags: List<*>,
    private val query: String,
    private val isSelected: Boolean,
    private val onTagClick: Function1<Any?, Unit>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { ResultCardBody(item, item.subtitle, "", tags, isSelected, onTagClick) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}

@Composable
private fun ResultCardBody(item: SearchItem, details: String?, meta: String, tags: List<*>, selected: Boolean, onTagClick: Function1<Any?, Unit>) {
    Column {
        Text(text = item.title, fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal)
        details?.takeIf { it.isNotBlank() }?.let { Text(text = it) }
        if (meta.isNotBlank()) Text(text = meta)
        Row {
            for (tag in tags) Text(text = tag.toString(), modifier = Modifier.clickable { onTagClick(tag) })
        }
    }
}

/** Kind 1: tapping a search field's card while it is not selected gives its field the focus. */
class OptionToggle(private val isSelected: Boolean, private val focusTarget: FocusTarget, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (!isSelected) focusTarget.focusStateValue = FocusStateKind.Active
    }
}

/**
 * A search field card's content: its label, the field (its text; each edit handed to
 * onValueChange as a new value, with the cursor at the end), and, while selected, clear and close.
 */
class SearchFieldCardContent(
    private val colors: ColorPalette,
    private val focusTarget: FocusTarget,
    private val onFocusChange: Function1<Any?, Unit>,
    private val isSelected: Boolean,
    private val onClose: Function0<Unit>,
    private val fieldValue: FieldValue,
    private val onValueChange: Function1<Any?, Unit>,
    private val onClear: Function0<Unit>,
    private val label: String,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            Column {
                Text(text = label)
                OutlinedTextField(value = fieldValue.text.text, onValueChange = {
                    onValueChange(TextFieldValue(BoundedShape(it), it.length.toLong() * 0x100000001L, null))
                })
                if (isSelected) {
                    Row {
                        Text(text = "Очистить", modifier = Modifier.clickable { onClear() })
                        Text(text = "Закрыть", modifier = Modifier.clickable { onClose() })
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}

/** The app's colour scheme of the composition (LocalColorScheme) under the holder name the search cards read it by. */
object ThemeAccess {
    @JvmStatic
    fun current(composer: Composer): ColorScheme = xm2.of(composer).consume(ColorSchemeLocal.LOCAL) as ColorScheme
}

/** A track group as the results list shows it (SearchResultRow reads a SearchItem): its version on the provider picked for it (none: its own). */
fun groupWithArtwork(group: TrackGroup, provider: String?): SearchItem = toSearchItem(group, provider)

/** An artist or album result as the results list shows it: its version on the provider picked for it (none: its own). */
fun entityWithArtwork(entity: SearchEntity, provider: String?): SearchItem = findBestMatch(entity, provider)
