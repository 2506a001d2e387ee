// Stands in for Compose Foundation's lazy list key map (NearestRangeKeyIndexMap) and default key
// (DefaultLazyKey): the keys of the items in the range near the visible ones, by index and back.
// DispatchLambda4 builds it under the name KeyMap, which in this build is OkHttp's StatusLine; its
// range is an IndexRange, Kotlin's IntRange (as ListUtils.indices gives it).
package unnamed

typealias IndexRange = IntRange

/** An item's key when its list gives none: the index itself, boxed as a key of its own kind. */
data class DefaultLazyKey(@JvmField val index: Int)

class KeyIndexMap(nearestRange: IntRange, content: IntervalContent) {
    private val keys: Array<Any?>
    private val keysStartIndex: Int
    private val keyIndexMap = HashMap<Any?, Int>()

    init {
        val list = content.slots
        if (list.size == 0) {
            keys = emptyArray()
            keysStartIndex = 0
        } else {
            val first = maxOf(nearestRange.first, 0)
            val last = minOf(nearestRange.last, list.size - 1)
            keysStartIndex = first
            keys = arrayOfNulls(maxOf(last - first + 1, 0))
            for (interval in list.intervals) {
                val start = interval[0] as Int
                val end = start + interval[1] as Int - 1
                if (end < first || start > last) continue
                val keyFactory = (interval[2] as ItemEntry).key
                for (i in maxOf(first, start)..minOf(last, end)) {
                    val key = keyFactory?.invoke(i - start) ?: DefaultLazyKey(i)
                    keyIndexMap[key] = i
                    keys[i - first] = key
                }
            }
        }
    }

    /** The key of item [index] when it lies in the range, else null. */
    fun keyAt(index: Int): Any? = keys.getOrElse(index - keysStartIndex) { null }

    /** The index of the item with [key] when it lies in the range, else -1. */
    fun indexOf(key: Any?): Int = keyIndexMap[key] ?: -1
}

/**
 * A lazy list's scroll position as its key map reads it (LazyListScrollPosition): intervals is the
 * range of items whose keys are kept, the window of 30 items holding the first visible one with
 * 100 more on each side (none below 0), following the list as it scrolls.
 */
class ListScrollPosition(list: ActionHandler) {
    val intervals: androidx.compose.runtime.State<IntRange> = androidx.compose.runtime.derivedStateOf {
        val windowStart = list.firstVisibleItemIndex / 30 * 30
        maxOf(windowStart - 100, 0) until windowStart + 30 + 100
    }
}
