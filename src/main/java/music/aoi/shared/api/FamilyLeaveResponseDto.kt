/*
 * Serializable result holding a success flag that defaults to true and a required message.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class FamilyLeaveResponseDto(
    val ok: Boolean = true,
    val message: String,
)
