/*
 * Carries a request to replace one track with another, with optional metadata about the
 * replacement.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * When decoding, absent optional fields become null, but a missing sourceTrackId or
 * replacementTrackId makes decoding fail.
 */
@Serializable
data class TrackVersionReplaceRequestDto(
    val sourceTrackId: String,
    val sourceProvider: String? = null,
    val replacementTrackId: String,
    val title: String? = null,
    val artist: String? = null,
    val artworkUrl: String? = null,
    val durationMs: Long? = null,
    val submitGlobal: String? = null,
)
