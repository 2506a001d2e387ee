package unnamed

/**
 * How an artist's tracks and releases are ordered: newest release first, oldest first, or by title.
 * The artist screen keeps the chosen entry by its name; label is what the sort chip shows.
 */
enum class SortOrder(@JvmField val label: String) {
    DATE_NEW("Сначала новые"),
    DATE_OLD("Сначала старые"),
    TITLE("По названию"),
}
