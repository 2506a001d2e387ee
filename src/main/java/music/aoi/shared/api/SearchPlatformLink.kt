/*
 * Serializable link pairing a platform and id, where the url may be absent and defaults to null.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class SearchPlatformLink(
    val platform: String,
    val id: String,
    val url: String? = null,
)
