package music.aoi.shared.api

import kotlinx.serialization.Serializable

/** Файл/битрейт с сервера. */
@Serializable
data class AoiTrackQualityDto(
    val file: String = "",
    val sizeBytes: Long = 0L,
    val codec: String = "",
    val bitrate: Int = 0,
)
