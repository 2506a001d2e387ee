package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * ストリーム開始リクエストDTO。
 */
@Serializable
data class StreamStartRequestDto(
    val reset: Boolean = false
)
