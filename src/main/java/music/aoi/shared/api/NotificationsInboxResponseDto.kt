/*
 * Serializable inbox payload: ok and user must be present, while unreadCount and items have
 * defaults.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class NotificationsInboxResponseDto(
    val ok: Boolean,
    val user: LibraryUserDto,
    val unreadCount: Int = 0,
    val items: List<NotificationItemDto> = emptyList(),
)
