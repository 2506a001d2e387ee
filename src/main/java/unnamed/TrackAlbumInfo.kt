package unnamed

import music.aoi.shared.api.SearchItem

/**
 * A search track's release as the album page reads it (AlbumPlaylist.kt): [album] the album title,
 * [artist] the credited name, [trackNumber] the track's place on the album. AlbumInfo, which
 * TrackMatchingKt.kt's scoring reads, holds the credited name under the name album: another meaning.
 */
class TrackAlbumInfo(
    @JvmField val album: String?,
    @JvmField val artist: String?,
    @JvmField val trackNumber: Int?,
)

/** The album title and credited name albumInfo() finds; no search item carries a track number, so it is null. */
fun SearchItem.trackAlbumInfo(): TrackAlbumInfo {
    val info = albumInfo()
    return TrackAlbumInfo(info.albumArtist, info.album, null)
}
