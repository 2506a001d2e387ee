package unnamed

/**
 * Where the search screen's query is resolved (BackgroundTaskCoroutine kind 16): the results, or the
 * failure. (stubs' SearchRepository is another thing under the same name.) Nothing in the first
 * commit implements it.
 */
interface SearchRepository2 {
    suspend fun search(query: String): Result<SearchResults>
}
