/*
 * Serializable request for switching a playlist track's provider, carrying the same identifiers
 * plus an optional LibraryTrackWriteDto; every field defaults to null.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistTrackSwitchProviderRequestDto(
    val itemId: String? = null,
    val trackId: String? = null,
    val provider: String? = null,
    val providerId: String? = null,
    val track: LibraryTrackWriteDto? = null,
)
