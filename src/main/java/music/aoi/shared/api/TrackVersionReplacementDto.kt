/*
 * Holds one serializable record that pairs a source track with replacement details, most of them
 * optional.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Properties with null defaults may be left out of decoded input; the rest, such as id and
 * sourceTrackId, are required, and decoding fails without them.
 */
@Serializable
data class TrackVersionReplacementDto(
    val id: String,
    val scope: String,
    val status: String,
    val sourceProvider: String? = null,
    val sourceTrackId: String,
    val replacementKind: String,
    val replacementTrackId: String? = null,
    val replacementUrl: String? = null,
    val replacementTitle: String? = null,
    val replacementArtist: String? = null,
    val replacementArtworkUrl: String? = null,
    val replacementDurationMs: Long? = null,
    val createdAt: String? = null,
)
