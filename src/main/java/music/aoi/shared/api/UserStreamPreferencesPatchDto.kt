package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so omitted keys decode as null and cannot be told apart from
 * explicit nulls.
 */
@Serializable
data class UserStreamPreferencesPatchDto(
    val genres: List<String>? = null,
    val mood: String? = null,
    val tempo: String? = null,
    val yearFrom: Int? = null,
    val yearTo: Int? = null,
    val popularity: String? = null,
    val allowedPlatforms: List<String>? = null,
    val preferredLanguages: List<String>? = null,
    val allowExplicit: Boolean? = null,
    val unfamiliarTracksOnly: Boolean? = null,
    val language: String? = null,
    val seedSource: String? = null,
    val onlyKnownTracks: Boolean? = null,
)
