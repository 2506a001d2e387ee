/*
 * Feedback response body whose ok flag becomes true when the field is missing from decoded input.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class StreamFeedbackResponseDto(val ok: Boolean = true)
