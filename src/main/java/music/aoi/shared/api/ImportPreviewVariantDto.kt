/*
 * Holds one track variant's provider identifiers, display metadata and playback flags as a
 * kotlinx-serializable value.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * When decoding, trackId, provider, providerId, title and state must be present; other absent
 * fields become null, and explicit and playable become false.
 */
@Serializable
data class ImportPreviewVariantDto(
    val trackId: String,
    val provider: String,
    val providerId: String,
    val title: String,
    val artistName: String? = null,
    val subtitle: String? = null,
    val albumTitle: String? = null,
    val isrc: String? = null,
    val artworkUrl: String? = null,
    val externalUrl: String? = null,
    val streamId: String? = null,
    val qualityLabel: String? = null,
    val durationSeconds: Int? = null,
    val explicit: Boolean = false,
    val playable: Boolean = false,
    val state: String,
)
