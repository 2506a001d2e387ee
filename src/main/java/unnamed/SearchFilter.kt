package unnamed

/**
 * What the search screen looks for: everything, or one kind of result. key is the form sent with a
 * query, label the chip's text (the section titles of the results).
 */
enum class SearchFilter(@JvmField val key: String, @JvmField val label: String) {
    All("all", "Все"),
    Tracks("tracks", "Треки"),
    Artists("artists", "Исполнители"),
    Albums("albums", "Альбомы"),
}

/** The same choice under the name part of the code uses. */
typealias SearchType2 = SearchFilter
