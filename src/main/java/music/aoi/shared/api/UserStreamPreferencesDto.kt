/*
 * Holds one user's stream preferences as a kotlinx-serializable value, and supplies list-of-string
 * serializers for its three list fields; every field has a default, so a partial or empty JSON
 * object still decodes.
 */
package music.aoi.shared.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * yearFrom and yearTo are the only nullable fields and default to null; allowedPlatforms defaults
 * to four names, so decoding {} yields that list rather than an empty one.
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
) {
    companion object {
        /** The serializers of the list fields (genres, allowedPlatforms, preferredLanguages), as the lowered code asks for them. */
        @JvmStatic fun genresSerializer(): KSerializer<List<String>> = ListSerializer(String.serializer())
        /**
         * Each call builds a fresh ListSerializer over String, so the three functions return
         * equivalent serializers that differ only in the field they are named for.
         */
        @JvmStatic fun allowedPlatformsSerializer(): KSerializer<List<String>> = ListSerializer(String.serializer())
        @JvmStatic fun preferredLanguagesSerializer(): KSerializer<List<String>> = ListSerializer(String.serializer())
    }
}
