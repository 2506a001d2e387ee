package unnamed

/**
 * The pixel offset of item [index] in [offsets] (one entry a list item), as ScrollToIndexCoroutine
 * scrolls to it; worked out from its caller: an index outside [start]..[end] falls back to
 * [fallback], and the index is kept within the array.
 */
fun offsetOf(index: Int, start: Int, end: Int, fallback: Int, offsets: IntArray): Int {
    val i = if (index in start..end) index else fallback
    return offsets[i.coerceIn(0, offsets.size - 1)]
}
