// Stands in for the two holders BackendCoroutine's kinds 4 and 8 resume with (nothing builds those
// kinds and no line shows their library): a holder that is enabled when its coroutine runs while it
// is active (ActiveHolder), and a query whose suggestions are built when its coroutine runs
// (SuggestionQuery, SuggestionBuilder). The names SessionHolder and TextSuggester there meant other
// things elsewhere (StateResetRunnable's holder, the text classifier's cache).
package unnamed

class ActiveHolder(@JvmField var active: Boolean) {
    @JvmField var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}

class SuggestionQuery(@JvmField val query: String, @JvmField val limit: Int) {
    @JvmField var suggestions: List<String> = emptyList()
}

object SuggestionBuilder {
    /** The suggestions for [query], at most [limit]: the query itself. */
    @JvmStatic fun build(query: String, limit: Int): List<String> = listOf(query).take(limit)
}
