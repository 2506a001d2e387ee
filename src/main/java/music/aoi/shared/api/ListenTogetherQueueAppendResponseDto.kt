/*
 * Serializable reply with an ok flag and total queue size; missing fields decode to true and 0.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ListenTogetherQueueAppendResponseDto(
    val ok: Boolean = true,
    val totalQueueSize: Int = 0,
)
