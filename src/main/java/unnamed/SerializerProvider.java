/*
 * Returns the shared FriendRequestDtoSerializer instance for FriendRequestDto.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {

    public final KSerializer<FriendRequestDto> serializer() {
        return FriendRequestDtoSerializer.INSTANCE;
    }
}
