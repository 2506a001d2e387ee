/*
 * Serializable response holding an import preview session and its user; refreshedTokens decodes as
 * null when the payload omits it.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ImportPreviewSessionResponseDto(
    val ok: Boolean,
    val user: LibraryUserDto,
    val session: ImportPreviewSessionDto,
    val refreshedTokens: AuthTokenBundleDto? = null,
)
