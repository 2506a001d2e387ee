package unnamed

/** What asking to download a track for offline use came to. */
sealed class FavoriteResult {
    /** Its download is queued. */
    object Success : FavoriteResult()
    object AlreadyDownloaded : FavoriteResult()
    /** It is queued or downloading already. */
    object InProgress : FavoriteResult()
    class Failure(@JvmField val message: String) : FavoriteResult()
}
