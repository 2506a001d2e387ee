package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.InteractionSource
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.SearchType

// The home screen's effects, each launched by MusicUiHelpers with its keys.

/** Kind 2: loads the listening history when the home screen opens (again for another backend). */
class HomeLoadBlock(private val store: LibraryStore, completion: Any?, private val kind: Byte) : EmitCoroutine() {
    override suspend fun run(scope: Coroutine): Any? {
        check(kind.toInt() == 2) { "no home load of kind $kind" }
        runCatching { store.refreshHistory() }.exceptionOrNull()?.let { if (it is kotlinx.coroutines.CancellationException) throw it }
        return Unit
    }
}

/**
 * Kind 6: once the library is ready (first) and the history (second) is still empty, loads the
 * history; a failed load leaves it empty. Kind 29: the search overview's albums of an artist
 * (artistAlbums). Kind 25: a blocking wait's launched block (below).
 */
class ImportBlock(private val first: Any?, private val second: Any?, private val third: Any?, completion: Any?, private val kind: Byte) : EmitCoroutine() {
    /** Kind 25 (SuspendLambdaTask kind 25, Room's runBlockingUninterruptible): the block's outcome completes the deferred. */
    constructor(first: Any?, second: Any?, completion: Any?, kind: Byte) : this(first, second, null, completion, kind)

    override suspend fun run(scope: Coroutine): Any? {
        if (kind.toInt() == 25) {
            @Suppress("UNCHECKED_CAST")
            val deferred = first as kotlinx.coroutines.CompletableDeferred<Any?>
            try {
                @Suppress("UNCHECKED_CAST")
                deferred.complete((second as suspend (kotlinx.coroutines.CoroutineScope) -> Any?).invoke(scope))
            } catch (error: Throwable) {
                deferred.completeExceptionally(error)
            }
            return Unit
        }
        if (kind.toInt() == 29) return artistAlbums(first as SearchItem, second as String, third as BackendApi)
        check(kind.toInt() == 6) { "no block of kind $kind" }
        val store = first as LibraryStore
        val ready = (second as androidx.compose.runtime.State<*>).value as Boolean
        val recent = (third as androidx.compose.runtime.State<*>).value as List<*>
        if (ready && recent.isEmpty()) {
            runCatching { store.refreshHistory() }.exceptionOrNull()?.let { if (it is kotlinx.coroutines.CancellationException) throw it }
        }
        return Unit
    }
}

/**
 * Kind 29 (the search overview's album stage): the albums found for the artist, in the given
 * locale; a failed search gives none.
 */
private suspend fun artistAlbums(artist: SearchItem, locale: String, api: BackendApi): List<SearchItem> =
    runCatching { api.search(artist.title, SearchType.Albums, 10, 0, locale).items }
        .onFailure { if (it is kotlinx.coroutines.CancellationException) throw it }
        .getOrDefault(emptyList())

/** Kind 8: scrolls the list to the selected item whenever the list or the selection changes. */
class OnSelectLambda(private val items: List<*>, private val listState: ActionHandler, private val selection: MutableState<*>, completion: Any?, kind: Byte) : EmitCoroutine() {
    override suspend fun run(scope: Coroutine): Any? {
        val index = items.indexOf(selection.value)
        if (index >= 0) listState.scrollToItem(index)
        return Unit
    }
}

/** A scrollable's interactions (drags start and stop a scroll). */
interface Offset : InteractionSource

/** Kind 4: keeps scrolling true while a drag of the source is in progress. */
class OffsetEffect(private val source: Offset, private val scrolling: MutableState<Boolean>, completion: Any?, kind: Byte) : EmitCoroutine() {
    override suspend fun run(scope: Coroutine): Any? {
        val drags = mutableListOf<DragInteraction.Start>()
        source.interactions.collect {
            when (it) {
                is DragInteraction.Start -> drags.add(it)
                is DragInteraction.Stop -> drags.remove(it.start)
                is DragInteraction.Cancel -> drags.remove(it.start)
            }
            scrolling.value = drags.isNotEmpty()
        }
        return Unit
    }
}
