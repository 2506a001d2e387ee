/*
 * Holds one track's data for the shared API as a kotlinx-serializable value.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Decoding requires only id and title; missing fields take their defaults, null or false.
 */
@Serializable
data class HomeCollectionTrackDto(
    val id: String,
    val title: String,
    val artistName: String? = null,
    val albumTitle: String? = null,
    val artworkUrl: String? = null,
    val durationSeconds: Int? = null,
    val provider: String? = null,
    val providerId: String? = null,
    val isrc: String? = null,
    val explicit: Boolean = false,
)
