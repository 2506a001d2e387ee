/*
 * Same shape as the feedback response: a single ok flag defaulting to true.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class StreamOkResponseDto(val ok: Boolean = true)
