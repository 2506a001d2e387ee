/*
 * Holds one upload quality tier with its label and detail text.
 */
package music.aoi.shared.api

data class UserTrackUploadQualityOption(
    val tier: String,
    val label: String,
    val detail: String,
)
