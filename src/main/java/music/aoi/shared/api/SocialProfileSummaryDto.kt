/*
 * Serializable short profile reference with handle and display name.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class SocialProfileSummaryDto(
    val id: String,
    val publicId: Int? = null,
    val handle: String,
    val displayName: String,
    val avatarUrl: String? = null,
)
