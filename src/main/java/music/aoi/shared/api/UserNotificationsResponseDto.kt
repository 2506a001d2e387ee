package music.aoi.shared.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Missing fields decode as an empty list and zero unread, not as errors.
 */
@Serializable
data class UserNotificationsResponseDto(
    val items: List<NotificationItemDto> = emptyList(),
    val unreadCount: Int = 0,
) {
    companion object {
        /** The serializers of the list fields (items), as the lowered code asks for them. */
        @JvmStatic fun itemsSerializer(): KSerializer<List<NotificationItemDto>> = ListSerializer(NotificationItemDto.serializer())
    }
}
