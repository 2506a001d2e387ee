/*
 * Tracks which queue indices are loaded, moving in CHUNK steps. initialRange centres a window on
 * the current item. expandIfNeeded grows that window as the visible span nears or crosses an edge,
 * or re-centres it when the span is far away, and coveringIndex applies this to one index. Queues
 * of CHUNK items or fewer load whole.
 */
package music.aoi.shared.ui

/** Computes the loaded window of a virtualized player queue list. */
object PlayerQueueListVirtualization {
    const val CHUNK = 50
    const val PREFETCH = 10

    data class LoadedRange(
        val start: Int,
        val endExclusive: Int,
    ) {
        fun contains(index: Int): Boolean = index in start until endExclusive

        val size: Int get() = (endExclusive - start).coerceAtLeast(0)

        fun clamped(total: Int): LoadedRange {
            if (total <= 0) return EMPTY
            val s = start.coerceIn(0, total)
            val e = endExclusive.coerceIn(s, total)
            return LoadedRange(s, e)
        }

        companion object {
            val EMPTY = LoadedRange(0, 0)
        }
    }

    fun initialRange(
        total: Int,
        currentIndex: Int,
    ): LoadedRange {
        if (total <= 0) return LoadedRange.EMPTY
        if (total <= CHUNK) return LoadedRange(0, total)

        // With total 500, index 10 gives 0..50; index 490 gives 465..500, then the shortfall moves
        // start to 450.
        var start = (currentIndex.coerceIn(0, total - 1) - CHUNK / 2).coerceAtLeast(0)
        var end = (start + CHUNK).coerceAtMost(total)
        if (end - start < CHUNK) {
            start = (end - CHUNK).coerceAtLeast(0)
        }
        return LoadedRange(start, end)
    }

    fun expandIfNeeded(
        range: LoadedRange,
        total: Int,
        firstIndex: Int,
        lastIndex: Int,
    ): LoadedRange {
        if (total <= 0) return LoadedRange.EMPTY
        if (total <= CHUNK) return LoadedRange(0, total)

        val first = firstIndex.coerceIn(0, total - 1)
        val last = lastIndex.coerceAtLeast(first).coerceIn(0, total - 1)
        val base = range.clamped(total)

        // A span more than one CHUNK past either edge gets a fresh window at first rather than a
        // stretched one.
        val requestedFarFromWindow =
            last < base.start - CHUNK ||
                first > base.endExclusive + CHUNK - 1
        if (requestedFarFromWindow) {
            return initialRange(total, first)
        }

        var start = base.start
        var end = base.endExclusive
        var expanded = false

        if (first < start) {
            start = (first / CHUNK) * CHUNK
            expanded = true
        }
        if (last >= end) {
            end = ((last / CHUNK) + 1) * CHUNK
            if (end > total) end = total
            expanded = true
        }

        // Growth snaps to CHUNK boundaries, then adds a CHUNK on any side the span is within
        // PREFETCH of; window 100..150 with span 140..145 makes end 200.
        if (first <= start + PREFETCH) {
            start = (start - CHUNK).coerceAtLeast(0)
            expanded = true
        }
        if (last >= end - PREFETCH - 1) {
            end = (end + CHUNK).coerceAtMost(total)
            expanded = true
        }

        return if (expanded) LoadedRange(start, end) else base
    }

    fun coveringIndex(
        range: LoadedRange,
        total: Int,
        index: Int,
    ): LoadedRange {
        // An index outside 0 until total only clamps the current window.
        if (index !in 0 until total) return range.clamped(total)
        return expandIfNeeded(range, total, index, index)
    }
}
