package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.EmitNode
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.ImportJobDto

// The library list's item contents whose bodies the first commit does not hold (ImportJobLambda
// builds them: kind 0 the grid's rows, the default kind the list's items); each is worked out from
// what it captures and where ImportJobLambda puts it.

/** Kind 1: the running import job's row, from its place above the header: the job's card; closing it hides the job (its id is what the row is checked against). */
class ImportJobItemLambda(private val job: ImportJobDto, private val hiddenJobId: MutableState<Any?>, @Suppress("unused") private val kind: Byte) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        ImportJobUiKt.importJobProgressCard(job, { hiddenJobId.value = job.id }, xm2.of(composer as Composer), 0)
        return Unit
    }
}

/** Kind 23: the content type of a playlist row, from its place beside the row's key: every row is a playlist. */
class ItemTypeLambda(@Suppress("unused") private val items: List<*>, @Suppress("unused") private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = "playlist"
}

/** Kind 0: the playlist row of its index, from the list it reads and the callback beside it: the playlist with its track count (the counts map, else its own), a tap handing its id on. */
class ImportItemContent(
    private val items: List<*>, private val onItem: Function1<Any?, *>, private val counts: MutableState<Any?>,
    @Suppress("unused") private val extra: MutableState<Any?>, @Suppress("unused") private val kind: Byte,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val entry = items[index as Int] as PlaylistEntry
        val count = (counts.value as? Map<*, *>)?.get(entry.id) as? Int ?: entry.trackCount
        PlaylistComposablesKt.PlaylistRow(entry, count, { onItem.invoke(entry.id) }, ModifierCompanion, false, xm2.of(composer as Composer), 0)
        return Unit
    }
}

/** Kind 6: the "create_playlist_tile", from its key and the action it is given: a chip that creates a playlist. */
class TileContentLambda(private val onCreate: Function0<*>, @Suppress("unused") private val flag: Boolean, @Suppress("unused") private val kind: Byte) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        ImportJobUiKt.actionChip("Создать плейлист", onCreate, xm2.of(composer as Composer), 0)
        return Unit
    }
}

/**
 * Kind 1: the "service_import_card", from its key and what it is given: the import jobs' summary
 * (ImportJobsSummary: the jobs, the refresh flag; a tap or its status button shows the card's
 * details, Закрыть hides it) over the import card (ImportStatusContent, its details reading the jobs: locked while signed out,
 * its button running the action; the running job's status; По ссылке opens the import sheet, Из
 * файла the file import dialog).
 */
class ImportCardLambda(
    @Suppress("unused") private val flag: Boolean, @Suppress("unused") private val cardState: MutableState<Any?>,
    @Suppress("unused") private val scope: CoroutineScope, @Suppress("unused") private val store: LibraryStore,
    private val sheetVisible: MutableState<Any?>, @Suppress("unused") private val input: MutableState<Any?>,
    @Suppress("unused") private val onAction: Function0<*>, @Suppress("unused") private val result: MutableState<Any?>,
    @Suppress("unused") private val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composeIn(composer) {
        val jobs = result.value as List<ImportJobDto>
        val details = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
        val dismissed = androidx.compose.runtime.remember(jobs) { androidx.compose.runtime.mutableStateOf(false) }
        androidx.compose.foundation.layout.Column {
            if (jobs.isNotEmpty() && !dismissed.value) {
                ImportJobsSummary(jobs, jobs.any { freeLimitMessage(it.errorMessage.orEmpty()).startsWith("FREE:") }, cardState.value == true,
                    { details.value = !details.value }, { details.value = true }, { dismissed.value = true }, null)
            }
            androidx.compose.runtime.CompositionLocalProvider(LocalImportJobs provides jobs) {
                ImportStatusContent(!flag, details.value, LocalColorScheme.current, { onAction.invoke() }, jobs.firstOrNull { it.status == "queued" || it.status == "running" }, 0,
                    { sheetVisible.value = true }, { input.value = true }).invoke(currentComposer, 0)
            }
        }
    }
}

/** The list's fourth item, from its name and the action handed with it: a progress indicator, a tap running the action. */
class ProgressLambda(
    private val onClick: Function0<*>, @Suppress("unused") flag: Boolean, @Suppress("unused") showTile: Boolean,
    @Suppress("unused") state: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composeIn(composer) {
        EmitNode("ProgressIndicator", Modifier.clickable { onClick.invoke() })
    }
}

/** The content type of the loading placeholder rows (ImportJobLambda's six rows while loading). */
object LazyListKeyProvider {
    @JvmField val EMPTY_PLACEHOLDER: Function1<Any?, Any?> = { _: Any? -> "placeholder" }
}

/** A loading placeholder row (ComposableSingletons$RootNavigationKt.lambda$483470708): an empty placeholder node. */
fun placeholderRow(composer: Any?): Any? = composeIn(composer) { EmitNode("Placeholder", Modifier) }

/**
 * The list layout's content (ImportDialogLambda's second layout), from what it is handed and what
 * the grid layout's rows show: the running job's card while not hidden, then the playlists in the
 * screen's order (the special one, the pinned ones, the ordered rest), each with its track count, a
 * tap handing its id to the playlist opener.
 */
class ImportCardCallback(
    private val job: ImportJobDto?, @Suppress("unused") enabled: Boolean, private val special: PlaylistEntry?, private val pinned: List<*>,
    @Suppress("unused") showInlineCreate: Boolean, @Suppress("unused") offline: Boolean, private val hiddenJobId: MutableState<Any?>,
    @Suppress("unused") signedIn: Boolean, @Suppress("unused") layoutMode: MutableState<Any?>, @Suppress("unused") onHeader: Function0<*>,
    @Suppress("unused") onBack: Function0<*>, @Suppress("unused") count: Int, @Suppress("unused") playlists: MutableState<Any?>,
    private val onOpen: Function1<Any?, *>, private val counts: MutableState<Any?>, @Suppress("unused") settings: MutableState<Any?>,
    private val ordered: MutableState<Any?>, @Suppress("unused") reorder: ReorderState, @Suppress("unused") feedback: FeedbackPerformer,
    @Suppress("unused") scope: CoroutineScope, @Suppress("unused") store: LibraryStore, @Suppress("unused") onMenu: Function1<*, *>,
    @Suppress("unused") createAction: Function0<*>, @Suppress("unused") refreshing: MutableState<Any?>,
    @Suppress("unused") pickerVisible: MutableState<Any?>, @Suppress("unused") menuVisible: MutableState<Any?>,
    @Suppress("unused") onCreatePlaylist: Function0<*>, @Suppress("unused") importJobs: MutableState<Any?>,
    @Suppress("unused") jobMessage: MutableState<Any?>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val job = job
        if (job != null && job.id != hiddenJobId.value) {
            scope.item { ImportJobItemLambda(job, hiddenJobId, 1).invoke(null, currentComposer, 0) }
        }
        val rows = listOfNotNull(special) + pinned + (ordered.value as List<*>)
        scope.items(rows.size, { i: Int -> (rows[i] as PlaylistEntry).id }) { i ->
            ImportItemContent(rows, onOpen, counts, counts, 0).invoke(null, i, currentComposer, 0)
        }
    }
}

/** ToggleHandler kind 0 (Lambda3Dispatcher kind 1's toggle, worked out from bindContent's call): the state takes the new value. */
class ToggleHandler(@Suppress("unused") private val levels: PlaybackState, private val state: MutableState<Any?>, @Suppress("unused") private val kind: Byte) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(levels: Any?, value: Any?) {
        state.value = value
    }
}

/** im5 kind 1 (ComposeContentLambda's dialog save, worked out from its captures): the input's value goes to onResult. */
class im5(
    private val onResult: Function1<Any?, *>, private val input: MutableState<Any?>, @Suppress("unused") private val extra: MutableState<Any?>,
    @Suppress("unused") private val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        onResult.invoke(input.value)
    }
}
