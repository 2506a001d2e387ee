/*
 * Serializable response pairing a user with history items, which decode to an empty list when
 * absent.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class HistoryListResponseDto(
    val ok: Boolean,
    val user: LibraryUserDto,
    val items: List<HistoryItemDto> = emptyList(),
)
