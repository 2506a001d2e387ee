/*
 * Carries optional edits to a user's track. Every field defaults to null, so a decoded request may
 * leave any of them out.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class UserTrackUpdateRequestDto(
    val title: String? = null,
    val artistName: String? = null,
    val albumName: String? = null,
    val visibility: String? = null,
    val lyricsFormat: String? = null,
    val lyricsContent: String? = null,
)
