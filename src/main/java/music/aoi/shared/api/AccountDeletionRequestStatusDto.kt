/*
 * Serializable deletion status; omitted fields default to not pending, with null timestamps.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class AccountDeletionRequestStatusDto(
    val ok: Boolean,
    val pending: Boolean = false,
    val requestedAt: String? = null,
    val scheduledAt: String? = null
)
