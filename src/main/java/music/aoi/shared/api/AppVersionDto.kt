/*
 * Holds version details that kotlinx.serialization converts to and from JSON.
 */
package music.aoi.shared.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * downloadUrl maps to the JSON key download_url, and when fields are missing, force defaults to
 * false and platform and sha256 to null.
 */
@Serializable
data class AppVersionDto(
    val latest: String,
    @SerialName("download_url") val downloadUrl: String,
    val force: Boolean = false,
    val platform: String? = null,
    val sha256: String? = null,
)
