/*
 * Serializable command with a required kind string; position, track and paused fields default to
 * null when absent.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ListenTogetherCommandRequestDto(
    val kind: String,
    val positionMs: Long? = null,
    val trackId: String? = null,
    val paused: Boolean? = null,
)
