/*
 * Describes one track as JSON exchanged through kotlinx.serialization, mapping snake_case keys
 * onto Kotlin properties.
 */
package music.aoi.shared.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding requires only id, title and artist_name; a missing source_provider becomes "yandex", a
 * missing play_count becomes zero, and absent qualities become an empty map.
 */
@Serializable
data class AoiTrackDto(
    val id: String,
    val title: String,
    @SerialName("artist_name") val artistName: String,
    @SerialName("album_title") val albumTitle: String? = null,
    val isrc: String? = null,
    @SerialName("duration_seconds") val durationSeconds: Int? = null,
    @SerialName("artwork_url") val artworkUrl: String? = null,
    val qualities: Map<String, AoiTrackQualityDto> = emptyMap(),
    @SerialName("source_provider") val sourceProvider: String = "yandex",
    @SerialName("source_track_id") val sourceTrackId: String? = null,
    @SerialName("play_count") val playCount: Int = 0,
)
