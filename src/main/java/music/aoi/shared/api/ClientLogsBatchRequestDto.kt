/*
 * Batches log entries from one client under its platform, with an optional app version and device
 * id.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ClientLogsBatchRequestDto(
    val platform: String,
    val appVersion: String? = null,
    val deviceId: String? = null,
    val entries: List<ClientLogEntryRequestDto>
)
