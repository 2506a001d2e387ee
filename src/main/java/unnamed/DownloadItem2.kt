package unnamed

/**
 * An offline track as the downloads screens show it: a DownloadItem row with its status read
 * (an unknown stored status reads as Queued) and timestamp its last update.
 */
data class DownloadItem2(
    @JvmField val trackId: String,
    @JvmField val title: String,
    @JvmField val artist: String?,
    @JvmField val album: String?,
    @JvmField val artworkUrl: String?,
    @JvmField val streamId: String?,
    @JvmField val localPath: String?,
    @JvmField val status: DownloadStatus,
    @JvmField val provider: String?,
    @JvmField val sizeBytes: Long,
    @JvmField val errorMessage: String?,
    @JvmField val createdAt: Long,
    @JvmField val timestamp: Long,
    @JvmField val qualityLabel: String?,
    @JvmField val queuePosition: Long,
)

/** The downloaded track as the player queues it. */
internal fun DownloadItem2.toTrackInfo(): TrackInfo = TrackInfo(
    id = trackId,
    title = title,
    artist = artist,
    album = album,
    streamId = streamId,
    provider = provider,
    artworkUrl = artworkUrl,
    qualityLabel = qualityLabel,
)
