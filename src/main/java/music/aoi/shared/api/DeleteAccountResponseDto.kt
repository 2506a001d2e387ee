/*
 * Serializable account-deletion reply whose deleted flag defaults to false and softDeletedUntil to
 * null when omitted.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class DeleteAccountResponseDto(
    val ok: Boolean,
    val deleted: Boolean = false,
    val softDeletedUntil: String? = null,
)
