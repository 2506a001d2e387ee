/*
 * Holds one user-uploaded track's identifiers, metadata, file details, visibility, moderation
 * state and lyrics and artwork flags as a single kotlinx-serializable value.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * When decoding, only id, trackId, streamId, title and artistName must be present; any other
 * missing field takes its default, so an absent visibility becomes "private".
 */
@Serializable
data class UserUploadedTrackDto(
    val id: String,
    val trackId: String,
    val streamId: String,
    val title: String,
    val artistName: String,
    val albumName: String? = null,
    val fileSizeBytes: Long = 0,
    val mimeType: String = "",
    val originalFilename: String? = null,
    val durationMs: Long? = null,
    val visibility: String = "private",
    val moderationStatus: String = "not_required",
    val rejectReason: String? = null,
    val lyricsFormat: String? = null,
    val hasLyrics: Boolean = false,
    val hasArtwork: Boolean = false,
    val qualityTier: String = "high",
    val lyricsContent: String? = null,
    val createdAt: String = "",
    val updatedAt: String = ""
)
