/*
 * Holds a status reply that kotlinx.serialization converts to and from JSON.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Either version field missing from the input decodes as null.
 */
@Serializable
data class AppStatusDto(
    val ok: Boolean,
    val appName: String,
    val compatToken: String,
    val minimumSupportedVersion: String? = null,
    val backendVersion: String? = null,
)
