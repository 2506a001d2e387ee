/*
 * Serializable support-ticket payload: email, category, subject and message are required, while
 * the other fields default to null when absent.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class SupportTicketRequestDto(
    val email: String,
    val category: String,
    val subject: String,
    val message: String,
    val platform: String? = null,
    val appVersion: String? = null,
    val company: String? = null,
)
