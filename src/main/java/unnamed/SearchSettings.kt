package unnamed

/** What the search screen's results depend on beyond the query: the platform shown first. */
data class SearchSettings(@JvmField val provider: CacheMode = CacheMode.Tidal) {
    /** The platform under the names the results and album code read it by. */
    val cacheMode: CacheMode get() = provider
    val searchQuery: CacheMode get() = provider
    val searchSettings: CacheMode get() = provider
}

/** The same settings under the name part of the search code uses. */
typealias Settings2 = SearchSettings
