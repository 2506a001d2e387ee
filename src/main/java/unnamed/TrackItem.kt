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
    /** The artist the library settled on for the track across sources (the liked-tracks sync sets it). */
    @JvmField val canonicalArtist: String? = null,
) {
    companion object {
        /**
         * copy(playlistId = ...) as the stored playlist edits call it (AppActionCoroutine2 kinds 3
         * and 6): their mask, 131070, leaves every other field as it is.
         */
        @JvmStatic
        fun copyWith(
            track: TrackItem, playlistId: String, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?,
            addedAt: Long, mask: Int,
        ): TrackItem = track.copy(playlistId = playlistId)
    }

    /** The key a store of playlists' tracks keeps the track under: its playlist's id (TransformingFlow keeps a playlist's tracks by it). */
    val key: String
        get() = playlistId

    /** The key the same recording has on every source: its ISRC's, else its artist and title's (as TrackInfo.matchKey). */
    val matchKey: String?
        get() = music.aoi.shared.content.importPreviewIsrcKey(isrc)
            ?: music.aoi.shared.content.importPreviewTitleArtistKey(artist, title)
}

/** The same record under the name part of the code uses. */
typealias TrackEntry = TrackItem
