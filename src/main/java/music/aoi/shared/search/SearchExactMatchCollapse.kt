package music.aoi.shared.search

/**
 * True when at least one of [trackScores] lies in `0 until topMax`.
 */
fun shouldCollapseSearchGroupsToExactMatch(
    trackScores: Collection<Int>,
    topMax: Int = 20,
): Boolean {
    // A non-positive topMax makes the range empty, so nothing ever collapses.
    if (topMax <= 0) return false
    return trackScores.any { it in 0 until topMax }
}
