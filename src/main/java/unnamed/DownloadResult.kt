package unnamed

/**
 * How one track of a playlist download ended: downloaded, failed for good (the row is marked
 * Failed), or failed in a way the batch tries again later.
 */
enum class DownloadResult {
    Success,
    PermanentFailure,
    Retry,
}
