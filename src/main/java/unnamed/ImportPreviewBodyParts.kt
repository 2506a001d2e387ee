@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.ImportPreviewItemDto
import music.aoi.shared.api.SearchItem

// The parts of the import preview's manual search card (ImportPreviewBody): its field, chip,
// selection, preview, search and confirm callbacks, the provider chips, a result row and the
// labels it shows.

/** A query field's change: the field takes the text and the error shown under the card is cleared. */
class FieldChangeLambda(
    @JvmField val field: MutableValue<String>,
    @JvmField val errorState: MutableValue<String?>,
    @JvmField val kind: Byte,
) : (String) -> Unit {
    override fun invoke(text: String) {
        field.value = text
        errorState.value = null
    }
}

/** The provider chips: one per file-import provider (FileListState); a tap adds or removes its key from the providers searched. */
class ChipRowContent(
    @JvmField val pendingIdsState: MutableValue<Set<String>>,
    @JvmField val searchResults: MutableValue<List<SearchItem>>,
    @JvmField val selectedIdsState: MutableValue<Set<String>>,
    @JvmField val errorState: MutableValue<String?>,
    @JvmField val kind: Byte,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            for (provider in FileListState.entries) {
                val on = provider.key in pendingIdsState.value
                Text((if (on) "\u2713 " else "") + provider.label, Modifier.clickable {
                    pendingIdsState.value = if (on) pendingIdsState.value - provider.key else pendingIdsState.value + provider.key
                    errorState.value = null
                })
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** A result's tap: its id is added to or removed from the selected ids. */
class SelectionToggle(
    @JvmField val result: SearchItem,
    @JvmField val selectedIdsState: MutableValue<Set<String>>,
    @JvmField val searchResults: MutableValue<List<SearchItem>>,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val ids = selectedIdsState.value
        selectedIdsState.value = if (result.id in ids) ids - result.id else ids + result.id
    }
}

/** A result's play button: plays the result alone, or pauses when it is the one playing. */
class PreviewPlayLambda(
    @JvmField val result: SearchItem,
    @JvmField val store: PlaybackController,
    @JvmField val backendApi: BackendApi,
    @JvmField val playingIdState: MutableValue<String?>,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        if (playingIdState.value == result.id) {
            store.pause()
            playingIdState.value = null
            return
        }
        val entry = result.resolveSearchStream(backendApi, store.streamQuality()) ?: return
        store.setQueue(listOf(entry), 0, result.resolveSearchTitle())
        playingIdState.value = result.id
    }
}

object SearchResultRows {
    /** A result row: its title and subtitle, checked when selected; a tap toggles it, the trailing button plays or pauses it. */
    @JvmStatic fun row(result: SearchItem, selected: Boolean, onToggle: () -> Unit, onPlay: () -> Unit, playing: Boolean, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            SearchResultRow(result, emptyList(), null, (if (selected) "\u2713 " else "") + (result.subtitle ?: ""), {}, onToggle) {
                Icon(ImageVector(if (playing) "Pause" else "PlayArrow"), null, Modifier.clickable(onClick = onPlay))
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * The card's search: with the card busy and its error cleared, searches the chosen providers for
 * the artist and title (and the source's ISRC); the results replace the list and the selection.
 * It is PreviewImportTask's kind 2 (whose body is SuspendActionLambda's importSelectedTracks), both
 * left out with many names of their own; the call stays here until they come in.
 */
class SearchAction(
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val libraryStore: LibraryStore,
    @JvmField val item: ImportPreviewItemDto,
    @JvmField val pendingIdsState: MutableValue<Set<String>>,
    @JvmField val isBusyState: MutableValue<Boolean>,
    @JvmField val errorState: MutableValue<String?>,
    @JvmField val artistField: MutableValue<String>,
    @JvmField val titleField: MutableValue<String>,
    @JvmField val searchResults: MutableValue<List<SearchItem>>,
    @JvmField val sourceKey: String,
    @JvmField val selectedIdsState: MutableValue<Set<String>>,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            isBusyState.value = true
            errorState.value = null
            try {
                val found = libraryStore.searchImportedTracks(
                    titleField.value.trim(), artistField.value.trim(), pendingIdsState.value.toList(), item.sourceIsrc,
                )
                searchResults.value = found
                selectedIdsState.value = emptySet()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                errorState.value = e.message ?: e.toString()
            } finally {
                isBusyState.value = false
            }
        }
    }
}

/** The search button's label: busy, a progress indicator; otherwise its text. */
class BusyLabelContent(@JvmField val isBusyState: MutableValue<Boolean>, @JvmField val kind: Byte) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (isBusyState.value) DrawUtils.circularIndicator(null, 0L, 0f, 0L, 0, 0f, composer, 0, 0)
        else TextWidgets.text("\u041d\u0430\u0439\u0442\u0438", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0)
    }
}

/** The card's fixed contents (ComposableLambdas' closeIcon, artistFieldLabel, titleFieldLabel, confirmLabel). */
object ImportPreviewLabels {
    @JvmField val closeIcon: Function2<Composer, Int, Unit> = label { Icon(ImageVector("Close"), null) }
    @JvmField val artistFieldLabel: Function2<Composer, Int, Unit> = label { Text("\u0418\u0441\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c") }
    @JvmField val titleFieldLabel: Function2<Composer, Int, Unit> = label { Text("\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435") }
    @JvmField val confirmLabel: Function3<Any?, Composer, Int, Unit> = object : Function3<Any?, Composer, Int, Unit> {
        override fun invoke(scope: Any?, composer: Composer, changed: Int) =
            label { Text("\u0412\u044b\u0431\u0440\u0430\u0442\u044c") }.invoke(composer, changed)
    }

    private fun label(content: @Composable () -> Unit): Function2<Composer, Int, Unit> = content as (Composer, Int) -> Unit
}
