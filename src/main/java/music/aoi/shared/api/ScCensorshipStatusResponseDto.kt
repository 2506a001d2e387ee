/*
 * Serializable status response, where fields missing from the input decode to ok true and nulls.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ScCensorshipStatusResponseDto(
    val ok: Boolean = true,
    val status: String? = null,
    val confidence: Float? = null,
)
