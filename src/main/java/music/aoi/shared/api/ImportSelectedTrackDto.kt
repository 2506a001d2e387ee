/*
 * Carries one selected track's identifiers and display metadata as a kotlinx-serializable value.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Only trackId, provider, providerId and title lack defaults, so decoding fails without them,
 * while an absent playable stays null rather than false.
 */
@Serializable
data class ImportSelectedTrackDto(
    val sourceTrackId: String? = null,
    val trackId: String,
    val provider: String,
    val providerId: String,
    val title: String,
    val subtitle: String? = null,
    val artistName: String? = null,
    val albumTitle: String? = null,
    val isrc: String? = null,
    val streamId: String? = null,
    val artworkUrl: String? = null,
    val externalUrl: String? = null,
    val qualityLabel: String? = null,
    val explicit: Boolean = false,
    val playable: Boolean? = null,
    val durationSeconds: Int? = null
)
