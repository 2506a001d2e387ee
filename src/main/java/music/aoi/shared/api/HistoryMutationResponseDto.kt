/*
 * Serializable reply holding a success flag, the user and the history item; none has a default, so
 * all three are required.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class HistoryMutationResponseDto(
  val ok: Boolean,
  val user: LibraryUserDto,
  val item: HistoryItemDto,
)
