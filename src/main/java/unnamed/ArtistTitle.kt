package unnamed

/** An "artist - title" line split in two (splitArtistAndTitle); artist is null when there is none. */
data class ArtistTitle(val artist: String?, val title: String)
