/*
 * Serializable provider entry; when externalUrl or isrc is missing from the decoded input, it
 * becomes null.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class NewReleaseProviderDto(
    val provider: String,
    val providerId: String,
    val externalUrl: String? = null,
    val isrc: String? = null,
)
