package unnamed

import androidx.compose.runtime.MutableState
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SubmitAoiLyricsRequestDto

/**
 * Sends the text typed with a replaced track version for moderation (TrackVersionUpdateCoroutine):
 * the new version's platform ("upload" or "soundcloud") and id ([streamKey], or the source address
 * for an upload), its title, artist and duration, and the trimmed text. Null when the backend took
 * it, else the message to show. Worked out from its caller and BackendApi.submitAoiLyrics.
 */
internal suspend fun submitTrackText(
    durationSeconds: Int?,
    artist: String?,
    sourceUrl: String,
    api: BackendApi,
    @Suppress("UNUSED_PARAMETER") sourceProvider: String,
    title: String?,
    @Suppress("UNUSED_PARAMETER") artworkUrl: String?,
    textState: MutableState<String>,
    platform: String,
    streamKey: String?,
): String? {
    val request = SubmitAoiLyricsRequestDto(
        platform,
        streamKey ?: sourceUrl,
        trackTitle = title,
        trackArtist = artist,
        durationSeconds = durationSeconds,
        content = textState.value.trim(),
    )
    return if (api.submitAoiLyrics(request).ok) null else "Не удалось отправить заявку"
}
