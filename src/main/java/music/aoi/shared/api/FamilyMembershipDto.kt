package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Family-членство: пользователь-владелец семьи, в которую входит текущий юзер.
 *
 * Моменты времени передаются строками.
 */
@Serializable
data class FamilyMembershipDto(
    val membershipId: String,
    val ownerId: String,
    /** Отображаемый ID владельца; необязателен. */
    val ownerPublicId: Int? = null,
    val ownerHandle: String,
    val ownerDisplayName: String,
    val ownerAvatarUrl: String? = null,
    /** Статус самого членства. */
    val status: String = "active",
    val joinedAt: String,
    val expiresAt: String? = null,
    /** Отложенная активация членства. */
    val scheduledActivateAt: String? = null,
)
