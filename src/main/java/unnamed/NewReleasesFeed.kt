package unnamed

import java.time.LocalDate
import music.aoi.shared.api.NewReleaseDto
import music.aoi.shared.api.NewReleasePlaylistItemDto

/** The new-releases playlists NewReleasesLoader polls: the global one and the user's own. */
enum class NewReleasesFeed { Global, Personal }

/** Release dates as the new-releases list filters by them. */
object ReleaseDates {
    /** A release dated after today (yyyy-MM-dd) is not out yet and is left out; an unknown or unreadable date is kept. */
    fun isExcluded(releaseDate: String?): Boolean {
        val date = releaseDate?.take(10)?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: return false
        return date.isAfter(LocalDate.now())
    }
}

/** A new-releases playlist item as the list shows and plays it (NewReleaseFlatTrack). */
object ReleaseItemMapper {
    /**
     * [release] is the item's release among those loaded; with none, the release is made from the
     * item's own fields. The playlist gives no position in the album, so its place in the playlist stands for it.
     */
    fun toItem(item: NewReleasePlaylistItemDto, release: NewReleaseDto?): NewReleaseFlatTrack =
        NewReleaseFlatTrack(
            item.index,
            item.artistName,
            item.track.title,
            release ?: NewReleaseDto(id = item.releaseId, mergeKey = item.releaseId, title = item.releaseTitle, artistName = item.artistName, releaseDate = item.releaseDate, coverUrl = item.coverUrl),
            item.index,
            item.track,
            item.platformsReady,
            item.providers,
        )
}

/**
 * The queue with the sources NewReleasesLoader.resolveSources found (kind 0): when the player's
 * queue is still the one resolved, the changed entries take their new sources.
 */
class QueueSourceUpdate(
    private val controller: PlaybackController,
    private val changedIndices: List<Int>,
    private val resolvedQueue: List<QueueEntry>,
    private val queue: List<QueueEntry>,
    @Suppress("unused") private val scope: Any?,
    @Suppress("unused") private val kind: Int,
) : Runnable {
    override fun run() {
        if (controller.getQueue() != queue) return
        controller.replaceSources(changedIndices, resolvedQueue)
    }
}
