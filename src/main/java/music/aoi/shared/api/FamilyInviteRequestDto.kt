/*
 * Serializable request body that carries only a single `identifier` string.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
public data class FamilyInviteRequestDto(
    val identifier: String,
)
