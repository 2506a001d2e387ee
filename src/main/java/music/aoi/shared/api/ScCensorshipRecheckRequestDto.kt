package music.aoi.shared.api

import kotlinx.serialization.Serializable

/** Requests a censorship re-check of a SoundCloud track. */
@Serializable
data class ScCensorshipRecheckRequestDto(
    val soundcloudId: String,
    val isrc: String,
)
