package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException

/**
 * A friend as GET me/friends lists them: localDisplayName is the note the user gave the friend
 * (SocialApiClient.setFriendAlias), isOnline the friend's presence. FriendDtoSerializer reads and
 * writes it.
 */
data class FriendDto(
    @JvmField val userId: String,
    @JvmField val handle: String,
    @JvmField val publicId: Int? = null,
    @JvmField val displayName: String,
    @JvmField val localDisplayName: String? = null,
    @JvmField val avatarUrl: String? = null,
    @JvmField val isOnline: Boolean,
) {
    /**
     * The constructor FriendDtoSerializer calls once it has read the elements: bit i of seenMask
     * marks element i as read; userId, handle, displayName and isOnline must have been.
     */
    constructor(
        seenMask: Int,
        publicId: Int?,
        userId: String?,
        handle: String?,
        displayName: String?,
        localDisplayName: String?,
        avatarUrl: String?,
        isOnline: Boolean,
    ) : this(checkRequired(seenMask).let { userId!! }, handle!!, publicId, displayName!!, localDisplayName, avatarUrl, isOnline)

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<FriendDto> = FriendDtoSerializer.INSTANCE as KSerializer<FriendDto>
    }
}

private const val REQUIRED_ELEMENTS = 0b1001011

@OptIn(ExperimentalSerializationApi::class)
private fun checkRequired(seenMask: Int) {
    val names = listOf("userId", "handle", "publicId", "displayName", "localDisplayName", "avatarUrl", "isOnline")
    val missing = names.filterIndexed { i, _ -> REQUIRED_ELEMENTS and (1 shl i) != 0 && seenMask and (1 shl i) == 0 }
    if (missing.isNotEmpty()) throw MissingFieldException(missing, "com.talvador.music.data.social.FriendDto")
}
