// Stands in for Compose Foundation's lazy grid content pieces (not served for Android) under the
// names ContentBuilder (LazyGridIntervalContent) builds them by: an item interval with its span
// function (SlotEntry, LazyGridInterval) and the span layout provider of the content (ChildScope,
// LazyGridSpanLayoutProvider, holding the content it lays out; the stand-in tree places items one
// under another, so no span is laid out).
package unnamed

class SlotEntry(key: Function1<*, *>?, @JvmField val span: Function2<*, *, *>, type: Function1<*, *>, item: ComposableLambda2) :
    ItemEntry(key, type, item)

class ChildScope(@JvmField val content: IntervalContent)
