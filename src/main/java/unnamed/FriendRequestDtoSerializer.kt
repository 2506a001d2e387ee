package unnamed

import kotlinx.serialization.KSerializer

/** FriendRequestDto's serializer under the name its companion (SerializerProvider) hands out. */
object FriendRequestDtoSerializer : KSerializer<FriendRequestDto> by FriendRequestDto.serializer()
