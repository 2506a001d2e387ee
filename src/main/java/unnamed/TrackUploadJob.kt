package unnamed

import android.content.Context
import android.net.Uri
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import music.aoi.shared.api.BackendApi

/**
 * The upload TrackUploadAction launches once the form's checks pass: reads the chosen audio file
 * (and the cover, when one is picked), sends it with the form's title, artist, album, lyrics and
 * duration through BackendApi.uploadUserTrack as a private track, then hands the uploaded track to
 * onComplete, or puts the failure in the error state; the uploading flag is cleared either way.
 * The upload takes no genre, year or tags, so those states are not sent.
 */
class TrackUploadJob(
    private val context: Context,
    private val uri: Uri,
    private val api: BackendApi,
    private val fileName: String,
    private val coverState: MutableState<Any?>,
    private val durationState: MutableState<Any?>,
    private val titleState: MutableState<Any?>,
    private val artistState: MutableState<Any?>,
    @Suppress("unused") private val genreState: MutableState<Any?>,
    @Suppress("unused") private val yearState: MutableState<Any?>,
    private val albumState: MutableState<Any?>,
    private val lyricsState: MutableState<Any?>,
    @Suppress("unused") private val tagsState: MutableState<Any?>,
    private val uploadingState: MutableState<Any?>,
    private val onComplete: (Any?) -> Any?,
    private val errorState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = withContext(Dispatchers.IO) {
                val resolver = context.contentResolver
                val audio = resolver.openInputStream(uri)?.use { readAllBytes(it) }
                    ?: throw IOException("Не удалось прочитать файл")
                val mimeType = resolver.getType(uri)?.takeIf { it.startsWith("audio/") } ?: "audio/mpeg"
                val cover = coverState.value as Uri?
                val coverBytes = cover?.let { resolver.openInputStream(it)?.use { input -> readAllBytes(input) } }
                val lyrics = (lyricsState.value as String?)?.trim()?.takeIf { it.isNotEmpty() }
                val album = (albumState.value as String?)?.trim()?.takeIf { it.isNotEmpty() }
                api.uploadUserTrack(
                    (titleState.value as String).trim(), (artistState.value as String).trim(), "private",
                    audio, fileName, mimeType, album, lyrics?.let { "plain" }, lyrics,
                    coverBytes, coverBytes?.let { "cover.jpg" }, coverBytes?.let { cover?.let(resolver::getType) ?: "image/jpeg" },
                    (durationState.value as Number?)?.toLong(),
                )
            }
            if (response.ok) onComplete(response.track)
            else errorState.value = response.message ?: response.error ?: "Не удалось загрузить трек"
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = e.message ?: "Не удалось загрузить трек"
        } finally {
            uploadingState.value = false
        }
    }
}
