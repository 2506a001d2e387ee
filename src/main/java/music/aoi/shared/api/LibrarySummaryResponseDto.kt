/*
 * Kotlinx-serializable response pairing a success flag with the user and their library statistics.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class LibrarySummaryResponseDto(
    val ok: Boolean,
    val user: LibraryUserDto,
    val stats: LibrarySummaryStatsDto
)
