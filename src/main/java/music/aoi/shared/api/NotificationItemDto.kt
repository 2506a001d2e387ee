/*
 * Holds one notification as a serializable record: required id, kind, title, body and timestamp,
 * plus optional links to a profile, track, playlist, artwork or external provider.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Decoding fails if a property without a default is missing; absent optional properties take their
 * defaults, such as false for read.
 */
@Serializable
data class NotificationItemDto(
    val id: String,
    val kind: String,
    val title: String,
    val subtitle: String? = null,
    val body: String,
    val createdAt: String,
    val read: Boolean = false,
    val actor: SocialProfileSummaryDto? = null,
    val track: LibraryTrackDto? = null,
    val playlistId: String? = null,
    val playlistTitle: String? = null,
    val artistName: String? = null,
    val albumTitle: String? = null,
    val artworkUrl: String? = null,
    val imageUrl: String? = null,
    val linkUrl: String? = null,
    val linkText: String? = null,
    val provider: String? = null,
    val providerId: String? = null,
    val externalUrl: String? = null,
)
