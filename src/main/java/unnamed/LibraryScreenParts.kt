package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// The library screen's lowered lambdas (ImportJobUiKt.libraryScreen), worked out from what the
// screen hands each and where it puts them. Composable content is composed through the cast of a
// composable lambda to its lowered form (composer, changed).

@Suppress("UNCHECKED_CAST")
private fun composeContent(content: @Composable () -> Unit, composer: Composer) =
    (content as (Composer, Int) -> Unit).invoke(composer, 0)

/** Pull to refresh: unless a refresh runs, the library is pulled from the server, the pull indicator shown meanwhile. */
class RefreshLambda(
    private val store: LibraryStore, private val started: MutableValueState<Any?>, private val job: MutableValueState<Any?>,
    private val pulling: MutableValueState<Any?>, private val playlists: MutableValueState<Any?>, private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        if ((job.value as Job?)?.isActive == true) return
        started.value = true
        pulling.value = true
        job.value = scope.launch {
            try {
                store.refresh(true)
            } finally {
                pulling.value = false
            }
        }
    }
}

/** On each resume of the screen's lifecycle the import jobs are fetched anew (in the store's own scope), until the screen leaves. */
class LifecycleObserverEffect(
    private val lifecycle: LifecycleOwner, private val environment: AppEnvironment, private val importJobs: MutableValueState<Any?>,
    private val trackedJobs: MutableValueState<Any?>, private val store: LibraryStore, private val message: MutableValueState<Any?>,
    private val preview: MutableValueState<Any?>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) store.scope2.launch { store.refreshImportJobs(true) }
        }
        lifecycle.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() = lifecycle.lifecycle.removeObserver(observer)
        }
    }
}

/** Keyed on the import jobs: the first commit's ImportJobPoller (kind 0) fetches them again every 2.5 s while one is queued or running. */
class ImportJobsEffect(
    @Suppress("unused") private val trackedJobs: MutableValueState<Any?>, @Suppress("unused") private val importJobs: MutableValueState<Any?>,
    private val store: LibraryStore, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ImportJobPoller(store, 0).poll()
}

/** Keyed on the screen's refresh request: a request pulls the library, unless a refresh runs already. */
class AutoRefreshEffect(
    private val requested: Boolean, private val store: LibraryStore, private val refreshing: MutableValueState<Any?>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (requested && refreshing.value != true) store.refresh(true)
    }
}

/** Kind 29: when the screen enters, the library is loaded (not forced: a ready store keeps what it holds). */
class RefreshDisposable(
    private val scope: CoroutineScope, private val refreshing: MutableValueState<Any?>, private val store: LibraryStore, private val kind: Byte,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        val job = scope.launch { store.refresh(false) }
        return object : DisposableEffectResult {
            override fun dispose() = job.cancel()
        }
    }
}

/** Kind 20: a refresh or a new layout starts the list and the grid from the top. */
class LibraryScrollReset(
    private val listState: ActionHandler, private val gridState: GridScrollState, private val refreshing: MutableValueState<Any?>,
    private val layoutMode: MutableValueState<Any?>, continuation: Continuation<*>?, private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.scrollToItem(0, 0)
        gridState.scrollToItem(0, 0)
    }
}

/** The playlists' reorder: an item moved from one place to another in the ordered playlists. */
class ReorderMoveHandler(
    private val feedback: FeedbackPerformer?, private val ordered: MutableValueState<Any?>, continuation: Continuation<*>?,
) : MoveHandler {
    @Suppress("UNCHECKED_CAST")
    fun move(from: Int, to: Int) {
        val list = (ordered.value as List<Any?>).toMutableList()
        if (from !in list.indices || to !in list.indices) return
        list.add(to, list.removeAt(from))
        ordered.value = list
    }
}

/** The floating create button's slide in (kind 5, from below its height) and out (kind 6, down by its height). */
class OffsetFunctions(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? = androidx.compose.ui.unit.IntOffset(0, (size as? IntSize)?.height ?: 0)
}

/** The floating create button (kind 7): a button that runs the create action (creation, or sign-in when signed out). */
class CreateFabContent(private val createAction: Function0<*>, private val signedIn: Boolean, private val kind: Byte) :
    Function3<Any?, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        TextButton(onClick = { createAction.invoke() }) { Text("Создать плейлист") }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeContent(content, composer)
}

/** The import sheet's queued import (kind 0, TrackImportCoroutine's onImported): the job's id is kept, the sheet closes and its message shows (onOpenPlaylist, the root's message). */
class PlaylistPickedHandler(
    private val onOpenPlaylist: Function1<Any?, *>, private val sheetVisible: MutableValueState<Any?>,
    private val selection: MutableValueState<Any?>, private val kind: Byte,
) : (Any?, Any?) -> Unit {
    override fun invoke(jobId: Any?, message: Any?) {
        selection.value = jobId
        sheetVisible.value = false
        onOpenPlaylist.invoke(message)
    }
}

/** The file import's result (kind 1): the import's message, the dialog shows it; the sheet closes (what it does with onOpenPlaylist is not told). */
class OpenPlaylistHandler(@Suppress("unused") private val onOpenPlaylist: Function1<Any?, *>, private val sheetVisible: MutableValueState<Any?>, private val kind: Byte) :
    (Any?) -> Unit {
    override fun invoke(message: Any?) {
        sheetVisible.value = false
    }
}

/**
 * The library's two sheets: the import sheet the import card opens (its picker of a playlist to import:
 * ImportContentLambda, the link, its setup and preview, over the states it reads, kept by name as its
 * actions write them; the queued import hands its job and message to onPicked, the preview session goes to
 * onPreview) and the file import dialog (DuplicatesDialog, the same four values).
 */
object LibrarySheets {
    @JvmStatic fun playlistPicker(
        playlists: List<PlaylistEntry>, store: LibraryStore, playback: PlaybackController, api: music.aoi.shared.api.BackendApi,
        onDismiss: () -> Unit, onPicked: Function2<*, *, *>, onPreview: Function1<*, *>, composer: Composer, changed: Int,
    ) = composeIn(composer) { ImportSheet(playlists, store, playback, api, onDismiss, onPicked, onPreview) }

    @Suppress("UNCHECKED_CAST")
    @Composable private fun ImportSheet(playlists: List<PlaylistEntry>, store: LibraryStore, playback: PlaybackController, api: music.aoi.shared.api.BackendApi,
        onDismiss: () -> Unit, onPicked: Function2<*, *, *>, onPreview: Function1<*, *>) {
        fun state(value: Any?) = wm4.of(value) as ObservableState<Any?>
        // The sheet's states in ImportContentLambda's order: the step, target, provider and order
        // by name, the link, the new playlist's name, the rows' filter, the pending value, the
        // preview, its candidates and resolved tracks, the deselected rows, the error, the check,
        // loading and sending flags; then the chosen playlist, the fields' focus, the preview
        // session, its progress and the check's job.
        val st = remember {
            arrayOf(state("Setup"), state(ImportSourceType.NewPlaylist.name), state(ImportProviderEnum.entries.first().name), state(ImportTab.NewestFirst.name),
                state(""), state(""), state("All"), state(null), state(null), state(emptyMap<String, Any>()), state(emptyMap<String, String>()),
                state(emptySet<String>()), state(null), state(false), state(false), state(false), state(null), state(null), state(null), state(null), state(null), state(null))
        }
        val (step, target, provider, tab, link) = st
        val name = st[5]; val scopeName = st[6]; val pending = st[7]; val preview = st[8]; val candidates = st[9]; val resolved = st[10]
        val deselected = st[11]; val error = st[12]; val checking = st[13]; val loading = st[14]; val sending = st[15]
        val s = st.copyOfRange(16, 22)
        val tracks by store.tracksFlow.collectAsState()
        val favorites = playlists.firstOrNull { isFavorites(it) }
        val own = playlists.filter { !isFavorites(it) && !it.system }
        val sourceType = ImportSourceType.valueOf(target.value as String)
        val targetId = when (sourceType) {
            ImportSourceType.NewPlaylist -> null
            ImportSourceType.Favorites -> favorites?.id
            ImportSourceType.Existing -> s[0].value as String?
        }
        val selection = importSelection(preview.value as music.aoi.shared.api.ImportPreviewDto?, resolved.value as Map<String, String>,
            candidates.value as Map<String, List<music.aoi.shared.api.ImportPreviewVariantDto>>, deselected.value as Set<String>)
        val matched = remember(tracks) { state(tracks) }
        ImportContentLambda(remember { DismissState() }, ImportStep.valueOf(step.value as String), sourceType, own, s[1], name, ImportProviderEnum.valueOf(provider.value as String),
            provider, s[2], link, rememberCoroutineScope(), UiLocals.keyboardControl.current, target, favorites, s[0], ImportTab.valueOf(tab.value as String), tab, preview,
            tracks, targetId, "", scopeName, null, emptySet<String>(), tracks.filter { it.playlistId == targetId }.map { it.id }.toSet(), matched,
            candidates, resolved, deselected, loading, pending, error, step, onDismiss, (link.value as String).isNotBlank() && (sourceType != ImportSourceType.Existing || targetId != null), onPreview as Function1<Any?, Any?>, store,
            selection, onPicked as Function2<Any?, Any?, Any?>, selection.isNotEmpty() && !(sending.value as Boolean), checking, s[3], s[4], s[5], sending, 1.toByte(),
        ).invoke(currentComposer, 0)
        // A row's Найти вручную (the pending row): its search, whose pick becomes the row's track (ItemLambda kind 12).
        val manual = remember { state(emptySet<String>()) }
        (pending.value as music.aoi.shared.api.ImportPreviewItemDto?)?.let { row ->
            ImportPreviewItemRow(row, provider.value as String, store, playback, api, { (pending as wm4<Any?>).value = null },
                ItemLambda(row, candidates as wm4<*>, resolved as wm4<*>, manual as wm4<*>, pending as wm4<*>) as (music.aoi.shared.api.SearchItem, Boolean) -> Unit)
        }
    }

    @JvmStatic fun playlistMenu(
        playlists: List<PlaylistEntry>, store: LibraryStore, onDismiss: () -> Unit, onOpen: Function1<Any?, *>, composer: Composer, changed: Int,
    ) = composeContent({ DuplicatesDialog(playlists, store, onDismiss) { onOpen.invoke(it) } }, composer)
}

/** The collection header card's content: its title (a tap runs the card's action) and its two icon buttons (their vectors are not given), the layout toggle and the secondary action. */
class HeaderCardContent(
    private val active: Boolean, private val onLayoutToggle: Function0<*>, private val onSecondaryAction: Function0<*>,
    private val onAction: Function0<*>, private val title: String, private val accent: Long, private val layoutMode: LayoutMode,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Row {
            Text(title, modifier = Modifier.clickable { onAction.invoke() })
            TextButton(onClick = { onLayoutToggle.invoke() }) { androidx.compose.ui.node.EmitNode("Icon", Modifier) }
            TextButton(onClick = { onSecondaryAction.invoke() }) { androidx.compose.ui.node.EmitNode("Icon", Modifier) }
        }
    }

    override fun invoke(composer: Composer, changed: Int) = composeContent(content, composer)
}

/**
 * SyncEffect kind 24 as the library screen builds it (with the store, keyed on each playlist's id
 * and revision): each playlist the server changed has its page synced, cover included
 * (LibraryStore.syncPlaylistArtwork).
 */
class PlaylistRevisionSync(
    private val store: LibraryStore, private val playlists: MutableValueState<Any?>, continuation: Continuation<*>?, private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    private val seen = HashMap<String, String?>()

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        for (entry in playlists.value as List<PlaylistEntry>) {
            if (entry.revision != null && seen.put(entry.id, entry.revision) != entry.revision) store.syncPlaylistArtwork(entry.id)
        }
    }
}
