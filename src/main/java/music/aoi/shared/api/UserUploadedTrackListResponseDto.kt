package music.aoi.shared.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Missing fields decode as an empty list and zero counts and byte sizes.
 */
@Serializable
data class UserUploadedTrackListResponseDto(
    val ok: Boolean = true,
    val items: List<UserUploadedTrackDto> = emptyList(),
    val total: Int = 0,
    val usedBytes: Long = 0,
    val quotaBytes: Long = 0
) {
    companion object {
        /** The serializers of the list fields (items), as the lowered code asks for them. */
        @JvmStatic fun itemsSerializer(): KSerializer<List<UserUploadedTrackDto>> = ListSerializer(UserUploadedTrackDto.serializer())
    }
}
