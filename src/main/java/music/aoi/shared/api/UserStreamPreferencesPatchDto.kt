/*
 * Carries an optional set of stream-preference changes as a serializable value in which every
 * field is nullable, so a decoded payload holds only the keys it supplied and every other field
 * stays null.
 */
package music.aoi.shared.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Every property defaults to null, so any subset of keys decodes, and absent keys decode as null.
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
) {
    companion object {
        /** The serializers of the list fields (genres, allowedPlatforms, preferredLanguages), as the lowered code asks for them. */
        @JvmStatic fun newStringListSerializer(): KSerializer<List<String>> = ListSerializer(String.serializer())
        /**
         * Each call builds a new List<String> serializer that behaves the same as the other two
         * factories.
         */
        @JvmStatic fun newStringListSerializerAlt(): KSerializer<List<String>> = ListSerializer(String.serializer())
        @JvmStatic fun newStringListSerializerSecond(): KSerializer<List<String>> = ListSerializer(String.serializer())
    }
}
