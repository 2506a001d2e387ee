package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Missing fields decode as an empty list and zero unread, not as errors.
 */
@Serializable
data class UserNotificationsResponseDto(
    val items: List<NotificationItemDto> = emptyList(),
    val unreadCount: Int = 0,
)
