package unnamed

/**
 * One track as the library keeps it inside a playlist (playlistId names the playlist): built from
 * playlist items and library tracks in TrackMatchingKt.kt, turned to a TrackInfo in TrackUtils.kt.
 * Fields are read from Java directly.
 */
@kotlinx.serialization.Serializable
data class TrackItem(
    @JvmField val playlistId: String,
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val artist: String? = null,
    @JvmField val album: String? = null,
    @JvmField val isrc: String? = null,
    @JvmField val albumId: String? = null,
    @JvmField val streamUrl: String? = null,
    @JvmField val qualityLabel: String? = null,
    @JvmField val provider: String? = null,
    @JvmField val artworkUrl: String? = null,
    @JvmField val durationSeconds: Int? = null,
    @JvmField val explicit: Boolean = false,
    @JvmField val itemId: String? = null,
    @JvmField val sortOrder: Int = 0,
    @JvmField val unavailable: Boolean = false,
    @JvmField val addedAt: Long = 0L,
)

/** The same record under the name part of the code uses. */
typealias TrackEntry = TrackItem
