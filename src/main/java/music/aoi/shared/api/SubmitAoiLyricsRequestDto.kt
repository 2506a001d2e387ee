/*
 * Holds a serializable lyrics submission: required platform, provider id and lyric content, plus
 * optional track details, report reason and parent submission id.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Decoding fails when platform, providerId or content is absent, while omitted optional fields
 * become null.
 */
@Serializable
data class SubmitAoiLyricsRequestDto(
    val platform: String,
    val providerId: String,
    val trackTitle: String? = null,
    val trackArtist: String? = null,
    val trackAlbum: String? = null,
    val trackYear: String? = null,
    val isrc: String? = null,
    val durationSeconds: Int? = null,
    val content: String,
    val reportReason: String? = null,
    val parentSubmissionId: String? = null,
)
