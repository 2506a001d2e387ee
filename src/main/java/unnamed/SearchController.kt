package unnamed

/** What SearchPrefetchJob asks for more results: a search for the query, whose results fill the shown list. */
interface SearchController {
    suspend fun search(query: String)
}
