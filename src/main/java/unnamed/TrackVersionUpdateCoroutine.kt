/*
 * Replaces a track version and reports the outcome through caller-owned Compose state. A new
 * version comes either from uploaded audio bytes or from a selected search item's stream key, and
 * lyrics text can optionally be validated and submitted. loadingState is raised at the start and
 * lowered in finally. errorState receives validation messages and API failures. On success,
 * onSuccess runs and the composed result message goes to onError. The Function2 invoke bridges a
 * launch into the suspend invoke through callWith.
 */
package unnamed

import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.TrackVersionReplaceRequestDto
import music.aoi.shared.api.userFacingApiErrorMessage
import music.aoi.shared.content.TextLinkValidator
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

class TrackVersionUpdateCoroutine(
    private val validateText: Boolean,
    private val api: BackendApi,
    private val versionId: String,
    private val userId: String,
    private val sourceUrl: String,
    private val onSuccess: () -> Unit,
    private val onError: (String) -> Unit,
    private val loadingState: androidx.compose.runtime.MutableState<Boolean>,
    private val errorState: androidx.compose.runtime.MutableState<String?>,
    private val textState: androidx.compose.runtime.MutableState<String>,
    private val audioState: androidx.compose.runtime.MutableState<ByteArray?>,
    private val fileNameState: androidx.compose.runtime.MutableState<String?>,
    private val mimeTypeState: androidx.compose.runtime.MutableState<String?>,
    private val isPublishedState: androidx.compose.runtime.MutableState<Boolean>,
    private val selectedItemState: androidx.compose.runtime.MutableState<SearchItem?>,
    private val durationSeconds: Int?,
    private val subtitle: String?,
    private val title: String?,
    private val artworkUrl: String?
) : Function2<Any?, Any?, Any?> {
    /** The launch block LaunchOnceAction builds: the same values, then its continuation; launched, it runs [invoke]. */
    constructor(
        validateText: Boolean, api: BackendApi, versionId: String, userId: String, sourceUrl: String, onSuccess: () -> Unit,
        onError: (String) -> Unit, loadingState: MutableState<Boolean>, errorState: MutableState<String?>, textState: MutableState<String>,
        audioState: MutableState<ByteArray?>, fileNameState: MutableState<String?>, mimeTypeState: MutableState<String?>,
        isPublishedState: MutableState<Boolean>, selectedItemState: MutableState<SearchItem?>, durationSeconds: Int?, subtitle: String?,
        title: String?, artworkUrl: String?, continuation: Continuation<*>?,
    ) : this(validateText, api, versionId, userId, sourceUrl, onSuccess, onError, loadingState, errorState, textState, audioState,
        fileNameState, mimeTypeState, isPublishedState, selectedItemState, durationSeconds, subtitle, title, artworkUrl)

    /**
     * The scope argument is ignored; only the continuation is used, passed to callWith to run the
     * suspend body.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? = callWith(continuation as Continuation<*>) { invoke() }

    suspend fun invoke() {
        // Loading is raised and any earlier error cleared before validation, so early returns
        // still leave a fresh error and finally lowers loading.
        loadingState.value = true
        errorState.value = null

        try {
            if (validateText) {
                // Length is checked before links, e.g. "  ab.ru  " trims to 5 characters and gets
                // the too-short message, not the link message.
                val trimmedText = textState.value.trim()
                val textValidationError = when {
                    trimmedText.length < 10 -> "Текст слишком короткий"
                    TextLinkValidator.containsLinks(trimmedText) ->
                        "Текст не может содержать ссылки или домены (например, .ru/.com) — уберите их"
                    else -> null
                }

                if (textValidationError != null) {
                    errorState.value = textValidationError
                    // Returning inside try skips every API call, but finally still runs.
                    return
                }
            }

            // Audio bytes take priority: if both a file and a selection are present, the upload
            // path runs and the selection is ignored.
            val bytes = audioState.value
            val streamKey: String?
            if (bytes != null) {
                // Missing file name or MIME type fall back to an mp3 name and audio/mpeg.
                val fileName = fileNameState.value ?: "track-version.mp3"
                val mimeType = mimeTypeState.value ?: "audio/mpeg"

                api.uploadTrackVersion(
                    versionId,
                    bytes,
                    fileName,
                    mimeType,
                    userId,
                    sourceUrl,
                    isPublishedState.value
                )
                // The upload path has no stream key, so submitTrackText later gets null with the
                // "upload" source label.
                streamKey = null
            } else {
                // Without bytes, a selected item is required; otherwise the user is asked to
                // choose or upload.
                val selected = selectedItemState.value ?: run {
                    errorState.value = "Выберите версию из списка или загрузите файл"
                    return
                }
                streamKey = getStreamKey(selected)
                // A null or blank key stops the replace before any request is built.
                if (streamKey.isNullOrBlank()) {
                    errorState.value = "У этой версии нет корректного идентификатора"
                    return
                }
                val request = TrackVersionReplaceRequestDto(
                    versionId,
                    sourceUrl,
                    streamKey,
                    selected.title,
                    selected.subtitle,
                    selected.artworkUrl,
                    selected.durationSeconds?.let { it * 1000L },
                    if (isPublishedState.value) "true" else null
                )
                api.replaceTrackVersion(request)
            }

            // The base message depends only on the published flag, read again after the API call.
            var resultMessage = if (isPublishedState.value) {
                "Версия заменена — играет новая версия. Вариант отправлен на модерацию для всех слушателей."
            } else {
                "Версия заменена — играет новая версия."
            }

            if (validateText) {
                // A failed text submission is reported in the message and does not fail the update.
                val errorMsg = runCatching {
                    submitTrackText(
                        durationSeconds,
                        subtitle,
                        sourceUrl,
                        api,
                        userId,
                        title,
                        artworkUrl,
                        textState,
                        if (bytes != null) "upload" else "soundcloud",
                        streamKey
                    )
                }.getOrElse { it.userFacingApiErrorMessage() }
                resultMessage += if (errorMsg == null) " Текст отправлен на модерацию."
                else " Текст не отправлен: $errorMsg"
            }
            // onSuccess runs first, then the result message, including any text-submission note,
            // is delivered through onError.
            onSuccess()
            onError(resultMessage)
        } catch (throwable: Exception) {
            // Exceptions from the upload, the replace or the callbacks are shown as their
            // user-facing message in errorState.
            val message = throwable.userFacingApiErrorMessage()
            errorState.value = message
        } finally {
            // Runs on every exit, including validation returns and caught failures, so loading
            // never stays set.
            loadingState.value = false
        }
    }
}
