/*
 * Serializable result of cancelling a deletion request; cancelled becomes false when the field is
 * absent.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
public data class AccountDeletionRequestCancelDto(
    val ok: Boolean,
    val cancelled: Boolean = false,
)
