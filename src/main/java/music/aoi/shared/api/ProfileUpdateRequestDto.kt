/*
 * Profile edit payload; each field may be omitted, decoding it as null.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ProfileUpdateRequestDto(
    val displayName: String? = null,
    val bio: String? = null,
    val avatarUrl: String? = null,
    val handle: String? = null,
)
