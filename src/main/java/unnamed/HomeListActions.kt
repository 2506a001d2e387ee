package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import kotlinx.coroutines.launch
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

// Pieces of ScreenContentLambda2 kinds 7 and 10 (no line of the first commit builds either),
// worked out from those cases: the play actions over import results, and a count bar with two
// library actions.

/** One entry of an import's results: the catalogue item it was matched to, null while unmatched. */
class ImportEntry(@JvmField val result: SearchItem?)

/**
 * The play (kind 0) and shuffle (kind 1) actions over the matched results of the entries in
 * entriesState: their playable items become the queue (shuffled from a random one for kind 1),
 * then onFinished runs; with none playable nothing starts (as SwitchingLambda kind 7 plays a
 * playlist).
 */
class ImportActionLambda(
    private val api: BackendApi,
    private val controller: PlaybackController,
    private val onFinished: Function0<*>,
    private val entriesState: MutableState<*>,
    private val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        val entries = (entriesState.value as List<*>).mapNotNull { (it as ImportEntry).result?.resolveSearchStream(api, controller.streamQuality()) }
        if (entries.isEmpty()) return
        val shuffle = kind.toInt() == 1
        controller.setQueue(entries, if (shuffle) entries.indices.random() else 0, null, null, true, 0L, shuffle)
        onFinished.invoke()
    }
}

/**
 * The count bar's two library actions, launched in the store's scope2 as BackendCoroutine kind 7
 * launches LibraryRefreshTask kind 6: kind 0 clears the notifications (task kind 4), kind 1 marks
 * them all read (task kind 5), the two tasks over a count and a list that nothing else starts
 * (a guess from the captured store and the bar's arguments).
 */
class LibraryActionLambda(private val store: LibraryStore, private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        store.scope2.launch(block = LibraryRefreshTask(store, null, (kind + 4).toByte()))
    }
}

/** The count bar (ComposeNodeHelper.itemCountBar): the count, then its three actions; the first only while there are items. */
@Composable
fun itemCountBar(count: Int, hasItems: Boolean, onAddAll: () -> Unit, onFirst: () -> Unit, onSecond: () -> Unit) {
    Row {
        Text(count.toString())
        TextButton(onAddAll, enabled = hasItems) {}
        TextButton(onFirst) {}
        TextButton(onSecond) {}
    }
}
