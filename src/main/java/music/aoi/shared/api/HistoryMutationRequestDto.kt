/*
 * Serializable request body for one history entry; every field has a default, so each may be left
 * out of the incoming data.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class HistoryMutationRequestDto(
  val track: LibraryTrackWriteDto? = null,
  val source: String? = null,
  val startedAt: String? = null,
  val finishedAt: String? = null,
  val listenedSeconds: Int = 0,
)
