/*
 * Serializable response bundling an ok flag, the library user and an import preview.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ImportPreviewResponseDto(
    val ok: Boolean,
    val user: LibraryUserDto,
    val preview: ImportPreviewDto,
)
