package unnamed

/**
 * Duplicate groups of an import preview (groupDuplicates): each source track id's normalized
 * "artist|title" key, and, for keys shared by more than one item, the ids holding that key.
 */
data class ItemSet(
    val keyByTrackId: Map<String, String>,
    val idsByKey: Map<String, Set<String>>,
)
