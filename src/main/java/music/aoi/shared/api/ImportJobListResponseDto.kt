/*
 * Serializable response holding a success flag, an optional user and import jobs.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when ok, user or jobs is absent.
 */
@Serializable
data class ImportJobListResponseDto(
    val ok: Boolean = true,
    val user: LibraryUserDto? = null,
    val jobs: List<ImportJobDto> = emptyList()
)
