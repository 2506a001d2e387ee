/*
 * Serializable result of creating a deletion request; both timestamps stay unparsed strings.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
public data class AccountDeletionRequestCreateDto(
    val ok: Boolean,
    val requestedAt: String,
    val scheduledAt: String,
)
