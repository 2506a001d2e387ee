/*
 * Serializable history entry wrapping a track; source, finishedAt and listenedSeconds may be
 * absent when decoding.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class HistoryItemDto(
    val id: String,
    val source: String? = null,
    val startedAt: String,
    val finishedAt: String? = null,
    val listenedSeconds: Int = 0,
    val track: LibraryTrackDto,
)
