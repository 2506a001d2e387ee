package music.aoi.shared.api

import kotlinx.serialization.Serializable

/** Request body for Google authentication. */
@Serializable
data class GoogleAuthRequestDto(
    val idToken: String,
    val replaceGuestId: String? = null,
    val referralCode: String? = null,
)
