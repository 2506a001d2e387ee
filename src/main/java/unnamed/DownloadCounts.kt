package unnamed

/** The offline downloads at a glance: tracks ready, queued or downloading, failed, and the bytes they take. */
data class DownloadCounts(
    @JvmField val downloaded: Int,
    @JvmField val active: Int,
    @JvmField val failed: Int,
    @JvmField val totalBytes: Long,
)
