package unnamed

/** A failed search as the search screen shows it: a title and a line on what to do. */
data class SearchError(@JvmField val title: String, @JvmField val subtitle: String)
