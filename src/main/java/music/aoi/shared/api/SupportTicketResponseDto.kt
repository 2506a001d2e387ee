/*
 * Serializable support-ticket reply; when absent, ok decodes as true and ticketId as null.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class SupportTicketResponseDto(
    val ok: Boolean = true,
    val ticketId: String? = null,
)
