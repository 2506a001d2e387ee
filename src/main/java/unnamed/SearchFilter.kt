package unnamed

import music.aoi.shared.api.SearchType

/**
 * What the search screen looks for: everything, or one kind of result. key is the form sent with a
 * query, label the chip's text (the section titles of the results).
 */
enum class SearchFilter(@JvmField val key: String, @JvmField val label: String) {
    All("all", "Все"),
    Tracks("tracks", "Треки"),
    Artists("artists", "Исполнители"),
    Albums("albums", "Альбомы"),
    ;

    /** The key under the name the search history's save reads it by (MultiTaskCoroutine2). */
    val code: String get() = key

    /** The backend's search category of this filter; All has none. */
    val searchType: SearchType?
        get() = when (this) {
            All -> null
            Tracks -> SearchType.Tracks
            Artists -> SearchType.Artists
            Albums -> SearchType.Albums
        }
}

/** The same choice under the name part of the code uses. */
typealias SearchType2 = SearchFilter

/** The search's categories, in the order the filter row shows them. */
val searchCategories: List<SearchFilter> = SearchFilter.entries
