/*
 * Holds optional per-track counts and release details as a serializable value.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx decoding accepts input that omits any of these keys.
 */
@Serializable
data class TrackMetadata(
    val playbackCount: Int? = null,
    val likesCount: Int? = null,
    val repostsCount: Int? = null,
    val followersCount: Int? = null,
    val isrc: String? = null,
    val albumProviderId: String? = null,
    val albumTitle: String? = null,
    val version: String? = null,
    val releaseDate: String? = null,
    val trackCount: Int? = null,
)
