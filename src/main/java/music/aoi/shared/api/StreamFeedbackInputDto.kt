/*
 * Serializable payload where trackId and event are required, while the other three fields decode
 * as null when omitted.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class StreamFeedbackInputDto(
    val trackId: String,
    val event: String,
    val trackKey: String? = null,
    val positionMs: Long? = null,
    val listenedMs: Long? = null,
)
