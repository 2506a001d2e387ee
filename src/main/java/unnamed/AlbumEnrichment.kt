package unnamed

import java.text.Collator
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

/**
 * The album helpers AlbumLoadContinuation (an album's shuffle from its card) calls, worked out from
 * its calls: the artist an album is looked up under, a loaded track as the item to play, and the
 * shuffled play of an album's tracks.
 */
object AlbumEnrichment {
    /** The collator album names are sorted by (AlbumPlaylist.kt's). */
    @JvmField val collator: Collator = unnamed.collator

    /** The album's artist: the item's subtitle, else the line it was searched with. */
    @JvmStatic fun artistFor(item: SearchItem, query: String): String = subtitleFor(item, query) ?: query

    /** A loaded album track as the item to play: the group's item to play, with the artwork given or the group's where it has none. */
    @JvmStatic fun toUiTrack(track: AlbumGroup, artworkUrl: String?): SearchItem {
        val item = track.primaryItem
        return if (item.artworkUrl != null) item else item.copy(artworkUrl = artworkUrl ?: track.artworkUrl)
    }

    /**
     * Plays [tracks] (SearchItems) shuffled under [title], from [startIndex] of those that can be
     * streamed; false when none can.
     */
    @JvmStatic fun shufflePlay(tracks: List<*>, player: PlaybackController, api: BackendApi, title: String, startIndex: Int = 0): Boolean {
        val entries = tracks.mapNotNull { TrackMapper.toPlayable(it as SearchItem, api, player.streamSettings()) }
        if (entries.isEmpty()) return false
        player.setQueue(entries, startIndex, title, null, true, 0L, true)
        return true
    }
}
