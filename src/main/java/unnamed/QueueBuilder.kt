package unnamed

import androidx.media3.session.MediaSession

/**
 * The media items a queue is restored with, from its list and QueueStart (worked out from
 * SuspendLambdaTask kind 22, its only caller): the items from startIndex at startPositionMs; with
 * shuffle, the start item first and the rest in random order, as PlaybackController.setQueue does.
 */
object QueueBuilder {
    @JvmStatic
    fun build(items: List<*>, startIndex: Int, startPositionMs: Long, shuffle: Boolean): MediaSession.MediaItemsWithStartPosition {
        @Suppress("UNCHECKED_CAST")
        val list = ArrayList(items as List<PlayerMediaItem>)
        if (!shuffle || list.size < 2) return MediaSession.MediaItemsWithStartPosition(list, startIndex, startPositionMs)
        val first = list.removeAt(startIndex.coerceIn(0, list.size - 1))
        list.shuffle()
        list.add(0, first)
        return MediaSession.MediaItemsWithStartPosition(list, 0, startPositionMs)
    }
}
