/*
 * Serializable revoke reply; missing fields decode as success with three slots total and none
 * used.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class FamilyRevokeResponseDto(
    val ok: Boolean = true,
    val slotsTotal: Int = 3,
    val slotsUsed: Int = 0
)
