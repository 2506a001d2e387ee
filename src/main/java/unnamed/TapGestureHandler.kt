package unnamed

import android.content.Context

/**
 * A long press on the player's title (PointerInputHandler kind 1): opens the track's album page
 * (album-details, with the arguments AlbumDetailsSender sends) when the track names its album.
 * Worked out from the pointer input's keys (track id, album id, title) and the navigate callback.
 */
class TapGestureHandler(
    @Suppress("unused") private val context: Context,
    private val track: TrackInfo?,
    private val navigate: Function1<Any?, Any?>,
    @Suppress("unused") private val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(position: Any?): Any? {
        val albumId = track?.albumProviderId ?: return Unit
        navigate(AuthSessionUtils.appendQuery("album-details", mapOf(
            "title" to track.album, "artistName" to track.artist, "artworkUrl" to track.artworkUrl,
            "provider" to track.provider, "providerId" to albumId,
        )))
        return Unit
    }
}
