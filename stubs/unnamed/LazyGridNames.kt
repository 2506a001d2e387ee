// Stands in for Compose Foundation's lazy grid content pieces (not served for Android) under the
// names ContentBuilder (LazyGridIntervalContent) builds them by: an item interval with its span
// function (SlotEntry, LazyGridInterval) and the span layout provider of the content (ChildScope,
// LazyGridSpanLayoutProvider, holding the content it lays out; the stand-in tree places items one
// under another, so no span is laid out).
package unnamed

class SlotEntry(key: Function1<*, *>?, @JvmField val span: Function2<*, *, *>, type: Function1<*, *>, item: ComposableLambda2) :
    ItemEntry(key, type, item)

class ChildScope(@JvmField val content: IntervalContent)

/** The library grid's own columns (a GridCells made with no arguments); the stand-in grid places its items one under another, so they hold nothing. */
class ImportPlaceholder

/**
 * LazyVerticalGrid as the library screen calls it (MapUtils.show): its content fills a
 * ContentBuilder, whose items are composed in order, each under its key, in one list node
 * (LazyLists.lazyColumn); columns, spans and the grid's state have nothing to place here.
 */
object LazyGridContents {
    @JvmStatic fun show(
        modifier: androidx.compose.ui.Modifier?, contentPadding: EdgeInsets?, arrangement: Any?, content: Function1<*, *>,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        val grid = ContentBuilder(content)
        LazyLists.lazyColumn(modifier, null, contentPadding, arrangement, null, null, false, null, { scope: androidx.compose.foundation.lazy.LazyListScope ->
            for (interval in grid.slots.intervals) {
                val entry = interval[2] as ItemEntry
                val key = entry.key
                scope.items(interval[1] as Int, if (key != null) { i: Int -> key.invoke(i) ?: i } else null) { i ->
                    LambdaCalls.invoke4(entry.item, this, i, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }, composer, changed, defaults)
    }
}
