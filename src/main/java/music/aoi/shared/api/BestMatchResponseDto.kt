/*
 * Decodes the backend's best-match answer for a query, where absent matches stay null.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class BestMatchResponseDto(
    val ok: Boolean,
    val query: String,
    val bestTrack: SearchItem? = null,
    val artist: SearchItem? = null,
    val album: SearchItem? = null,
)
