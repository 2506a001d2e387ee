package unnamed

import music.aoi.shared.api.SearchItem

/** Track fields read from a search hit. */
object TrackMapper {
    /** A hit's match key (TrackInfo.matchKey of the track it makes). */
    @JvmStatic fun matchKeyOf(item: SearchItem): String? = item.toTrack(requirePlayable = false)?.matchKey

    /** A hit as a queue entry streamed at quality, or null when it cannot be played. */
    @JvmStatic fun toPlayable(item: SearchItem, api: music.aoi.shared.api.BackendApi, quality: AudioQuality): QueueEntry? =
        item.resolveSearchStream(api, quality)

    /** What a hit says about its recording; artist is null when the title names none. */
    data class ParsedTrack(val artist: String?, val album: String?, val duration: Int?)

    /**
     * An uploaded track's title often reads "Artist - Title": the artist is taken from it; the
     * album from the metadata and the duration in seconds from the hit.
     */
    @JvmStatic
    fun parseMetadata(item: SearchItem): ParsedTrack {
        val dash = item.title.indexOf(" - ")
        val artist = if (dash > 0) item.title.substring(0, dash).trim() else null
        return ParsedTrack(artist, item.metadata?.albumTitle, item.durationSeconds)
    }

    /** The title without an "Artist - " prefix. */
    @JvmStatic
    fun titleOf(item: SearchItem): String {
        val dash = item.title.indexOf(" - ")
        return if (dash > 0) item.title.substring(dash + 3).trim() else item.title
    }
}
