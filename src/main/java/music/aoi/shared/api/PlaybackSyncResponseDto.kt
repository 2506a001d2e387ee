/*
 * Serializable result holding an ok flag, which defaults to true, and an optional playback state.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class PlaybackSyncResponseDto(
    val ok: Boolean = true,
    val playback: UserPlaybackStateDto? = null,
)
