/*
 * Holds one library track as a serializable record with no behavior of its own: identity, title
 * and provider fields are required, while the remaining metadata, flags and duration are optional.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * When decoding, the six fields without defaults must be present or decoding fails; any absent
 * field with a default takes null or false instead.
 */
@Serializable
data class LibraryTrackDto(
    val id: String,
    val type: String,
    val libraryTrackId: String,
    val title: String,
    val subtitle: String? = null,
    val artistName: String? = null,
    val albumTitle: String? = null,
    val isrc: String? = null,
    val albumProviderId: String? = null,
    val streamId: String? = null,
    val qualityLabel: String? = null,
    val explicit: Boolean = false,
    val provider: String,
    val providerId: String,
    val playable: Boolean = false,
    val unavailable: Boolean = false,
    val artworkUrl: String? = null,
    val externalUrl: String? = null,
    val durationSeconds: Int? = null,
    val liked: Boolean = false
)
