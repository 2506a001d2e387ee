package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding accepts partial or empty JSON; missing keys take these
 * values, such as all four platforms allowed.
 */
@Serializable
data class UserStreamPreferencesDto(
    val genres: List<String> = emptyList(),
    val mood: String = "any",
    val tempo: String = "any",
    val yearFrom: Int? = null,
    val yearTo: Int? = null,
    val popularity: String = "balanced",
    val allowedPlatforms: List<String> = listOf("tidal", "deezer", "spotify", "soundcloud"),
    val preferredLanguages: List<String> = emptyList(),
    val allowExplicit: Boolean = true,
    val unfamiliarTracksOnly: Boolean = false,
    val language: String = "any",
    val seedSource: String = "unfamiliar",
    val onlyKnownTracks: Boolean = false,
    val updatedAt: String = ""
)
