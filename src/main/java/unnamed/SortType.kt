package unnamed

/** How a playlist's tracks are ordered, in the order the sort menu lists them. */
enum class SortType {
    CUSTOM,
    TITLE,
    ARTIST,
    ADDED_AT,
    SHUFFLE,
}
