package unnamed

/** What a search preview is reset with once the track it was playing is no longer among the results. */
interface SearchResetter {
    fun reset()
}
