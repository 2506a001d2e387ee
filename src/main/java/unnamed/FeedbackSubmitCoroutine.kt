/*
 * Runs one lyrics submission as a coroutine body. It raises the submitting flag, clears the error,
 * and sends either the fixed text or the trimmed typed text through submitLyrics. On success it
 * resets the form states and then calls onSubmitted followed by onClose. A failure puts the
 * exception message, or a fallback, into errorState.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi

class FeedbackSubmitCoroutine(
    val useFixedText: Boolean,
    val fixedText: String,
    val requestTag: String,
    val onSubmitted: () -> Unit,
    val onClose: () -> Unit,
    val submittingState: MutableState<Boolean>,
    val errorState: MutableState<String?>,
    val trackName: String,
    val artistName: String,
    val duration: Int?,
    val api: BackendApi,
    val albumName: String,
    val trackId: String,
    val providerName: String,
    val languageCode: String,
    val lyricsFormat: String,
    val flag: Boolean,
    val progressState: MutableState<Boolean>,
    val statusState: MutableState<Boolean>,
    val textState: MutableState<String>,
    val checkState: MutableState<Boolean>,
    val optionState: MutableState<Boolean>,
    val toggleState: MutableState<Boolean>,
    val switchState: MutableState<Boolean>,
    val noteState: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The flag is cleared in finally, so it is false again after a success, a false result or
        // an exception.
        setBooleanState(submittingState as MutableState<Any?>, true)
        errorState.value = null
        try {
            // The two calls differ only in the text argument. Typed text is trimmed first, so "
            // hi \n" is sent as "hi".
            val submitted = if (useFixedText) {
                submitLyrics(trackName, artistName, duration, api, albumName, trackId, providerName, languageCode, lyricsFormat, flag, errorState as MutableState<Any?>, progressState as MutableState<Any?>, statusState as MutableState<Any?>, fixedText, requestTag)
            } else {
                submitLyrics(trackName, artistName, duration, api, albumName, trackId, providerName, languageCode, lyricsFormat, flag, errorState as MutableState<Any?>, progressState as MutableState<Any?>, statusState as MutableState<Any?>, textState.value.trim(), requestTag)
            }
            // On a false result the form keeps its contents and no callback runs. The error,
            // progress and status states were already handed to submitLyrics.
            if (submitted) {
                textState.value = ""
                checkState.value = false
                optionState.value = false
                toggleState.value = false
                switchState.value = false
                noteState.value = ""
                errorState.value = null
                // The reset happens before the callbacks, and onSubmitted always runs before
                // onClose.
                onSubmitted()
                onClose()
            }
        } catch (exception: Exception) {
            // A null or blank message such as "   " falls back to the fixed text; any other
            // message is shown trimmed.
            errorState.value = exception.message?.trim()?.takeUnless { it.isBlank() } ?: "Ошибка отправки"
        } finally {
            setBooleanState(submittingState as MutableState<Any?>, false)
        }
    }
}
