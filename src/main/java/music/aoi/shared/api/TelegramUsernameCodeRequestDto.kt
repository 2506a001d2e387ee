package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Only username is required in JSON; omitted optional fields decode as null.
 */
@Serializable
data class TelegramUsernameCodeRequestDto(
    val username: String,
    /** Optional guest id to replace. */
    val replaceGuestId: String? = null,
    val referralCode: String? = null,
)
