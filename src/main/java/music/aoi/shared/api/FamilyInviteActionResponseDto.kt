/*
 * Serializable reply with a message and an `ok` flag that defaults to true.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
public data class FamilyInviteActionResponseDto(
    val ok: Boolean = true,
    val message: String,
)
