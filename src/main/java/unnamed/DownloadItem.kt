package unnamed

/**
 * One row of offline_tracks: a track kept for offline play. status is a DownloadStatus's
 * storageValue(); localPath is the encrypted audio file, relative to filesDir, once downloaded;
 * queuePosition orders a playlist's tracks while they wait.
 */
data class DownloadItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val album: String?,
    @JvmField val streamId: String?,
    @JvmField val provider: String?,
    @JvmField val isrc: String?,
    @JvmField val artworkUrl: String?,
    @JvmField val localPath: String?,
    @JvmField val sizeBytes: Long,
    @JvmField val status: String,
    @JvmField val errorMessage: String? = null,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val qualityLabel: String? = null,
    @JvmField val queuePosition: Long,
    @JvmField val lyricsPath: String? = null,
)
