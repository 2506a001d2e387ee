package unnamed

/**
 * The state of an offline track (a row of offline_tracks). The row keeps it as storageValue(),
 * the lower-case name its queries match ('queued', 'downloading', 'ready').
 */
enum class DownloadStatus {
    Queued,
    Downloading,
    Ready,
    Failed,
    Broken;

    fun storageValue(): String = name.lowercase()
}
