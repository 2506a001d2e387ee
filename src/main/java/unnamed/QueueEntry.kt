package unnamed

import java.util.UUID

/**
 * One entry of the play queue: a track and the URL its audio is read from (a stream URL, a local
 * file or an aoi-offline-pending:// placeholder). id names the entry among the player's media
 * items (mediaId), so the same track can stand twice in a queue.
 */
data class QueueEntry(
    @JvmField val id: String,
    @JvmField val track: TrackInfo,
    @JvmField val url: String,
) {
    @JvmField val mediaId: String = id

    /** The id of the entry's track (NextTrackPrefetcher keeps the ids it fetched ahead). */
    val trackId: String get() = track.id

    /** The URL the audio is read from and the track, as NewReleasesLoader names them. */
    val audioSource: String get() = url
    val info: TrackInfo get() = track

    /** The same entry read from another source (NewReleasesLoader.resolveSources). */
    fun copy(audioSource: String): QueueEntry = QueueEntry(id, track, audioSource)

    constructor(track: TrackInfo, url: String) : this(UUID.randomUUID().toString(), track, url)

    companion object {
        /** copy() as Java calls it: bit 0, 1, 2 of mask keep this entry's id, track, url. */
        @JvmStatic
        fun copy(entry: QueueEntry, id: String?, track: TrackInfo?, url: String?, mask: Int): QueueEntry =
            QueueEntry(
                if (mask and 1 != 0) entry.id else id!!,
                if (mask and 2 != 0) entry.track else track!!,
                if (mask and 4 != 0) entry.url else url!!,
            )
    }
}
