package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.SocialPlaylistDetailResponseDto
import music.aoi.shared.api.SocialProfileDto

/**
 * The loading effect of MusicHelpers.PlaylistDetailScreen, launched with the playlist's cache key:
 * loads the public playlist (by id, else by owner and share token) into its states through
 * AoiTaskLambda.loadPublicPlaylist.
 */
class LoadPlaylistEffect(
    private val cacheKey: String,
    private val detail: MutableState<SocialPlaylistDetailResponseDto?>,
    private val loading: MutableState<Boolean>,
    private val message: MutableState<String?>,
    private val playlistId: String?,
    private val library: LibraryStore,
    private val ownerId: Int?,
    private val shareToken: String?,
    private val profile: MutableState<SocialProfileDto?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : CoroutineBody() {
    override suspend fun CoroutineScope.run() =
        AoiTaskLambda.loadPublicPlaylist(cacheKey, detail, loading, message, playlistId, library, ownerId, shareToken, profile)
}
