package unnamed

/** What a search resolved to (resolveSearch): one track, one artist, or nothing decided. */
enum class ResultType {
    Track,
    Artist,
    Ambiguous,
}
