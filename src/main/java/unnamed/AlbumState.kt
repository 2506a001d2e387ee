package unnamed

import music.aoi.shared.api.SearchItem

/**
 * An album page as it loads (AlbumPlaylist.kt): the album, its tracks, whether more can be
 * loaded, and the loading flag or the error text shown instead.
 */
data class AlbumState(
    @JvmField val album: SearchItem? = null,
    @JvmField val tracks: List<AlbumGroup> = emptyList(),
    @JvmField val hasMore: Boolean = false,
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: String? = null,
) {
    /** The tracks under the name the rows' one-by-one reveal counts them by (PlayerCoroutine.waitForAlbumCount). */
    val items: List<AlbumGroup> get() = tracks

    /** The tracks, whether the last load failed and the album under the names the SoundCloud enrichment (SelectionEffect) reads them by. */
    val groups: List<AlbumGroup> get() = tracks
    val hasError: Boolean get() = error != null
    val selectedItem: SearchItem? get() = album

    companion object {
        /** The same page with its tracks filled in. */
        @JvmStatic
        fun withTracks(state: AlbumState, tracks: List<AlbumGroup>): AlbumState = state.copy(tracks = tracks)
    }
}

/** The same page with its tracks (its groups, as SelectionEffect names them) replaced. */
fun AlbumState.copy(groups: List<AlbumGroup>): AlbumState = copy(tracks = groups)
