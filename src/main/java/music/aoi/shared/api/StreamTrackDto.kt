/*
 * Carries one streaming track's identity, descriptive fields, score and nested metadata as one
 * serializable API value.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Decoding fails if id, provider, providerId, title or trackKey is absent, while fields with
 * defaults may be left out of the input.
 */
@Serializable
data class StreamTrackDto(
    val id: String,
    val provider: String,
    val providerId: String,
    val title: String,
    val artistName: String? = null,
    val albumTitle: String? = null,
    val artworkUrl: String? = null,
    val durationSeconds: Int? = null,
    val explicit: Boolean = false,
    val isrc: String? = null,
    val trackKey: String,
    val score: Double = 0.0,
    val metadata: StreamTrackMetadataDto = StreamTrackMetadataDto()
)
