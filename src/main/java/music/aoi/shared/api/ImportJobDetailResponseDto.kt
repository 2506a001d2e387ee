/*
 * Serializable response carrying one import job, an optional user, and an ok flag that defaults to
 * true.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ImportJobDetailResponseDto(
    val ok: Boolean = true,
    val user: LibraryUserDto? = null,
    val job: ImportJobDto,
)
