/*
 * Sends lyrics for moderation through submitLyrics unless the shared isAlreadySubmitted flag is
 * already true, and reports any problem through errorMessage. The function sets isLoading around
 * the call, clears the form states on success and then fires the two callbacks.
 * SubmitModerationRequestCoroutine stores the same arguments and forwards them to the function
 * from run; its continuation argument is ignored.
 */
package unnamed

import music.aoi.shared.api.BackendApi
import androidx.compose.runtime.MutableState as StateHolder // the states here are snapshot states; the class StateHolder is another thing

/** Обёртка: делегирует `submitLyrics`, умеет напоминать пользователю об уже отправленной заявке. */

internal suspend fun submitModerationRequest(text: String?, onSubmitted: () -> Unit, onDismiss: () -> Unit, isAlreadySubmitted: StateHolder<Any?>, errorMessage: StateHolder<Any?>, isLoading: StateHolder<Any?>, userProfileFirstName: String?, userProfileLastName: String?, userProfileAge: Int?, api: BackendApi, track: String?, artist: String?, albumArtUrl: String?, platformLinks: String?, providerName: String?, trackDuration: Boolean, fullName: StateHolder<Any?>, contactField: StateHolder<Any?>, failedAttemptsStore: StateHolder<Any?>, flipClubHackerCounted: StateHolder<Any?>, whyForbidden: StateHolder<Any?>, telegramHandler: StateHolder<Any?>, phoneAutofilled: StateHolder<Any?>) {
    // Only a value equal to true blocks the call; null or false lets it go ahead. The same state
    // is also passed into submitLyrics.
    if (isAlreadySubmitted.value == true) {
        errorMessage.value = "Заявка на модерацию уже отправлена. Дождитесь решения в Профиль → Уведомления."
        return
    }
    // Loading is switched on here and off only in finally, so it ends false after success, a false
    // result or an exception.
    setBooleanState(isLoading, true)
    errorMessage.value = null
    try {
        // A null text is sent as an empty string. Only a true result resets the form; on false,
        // errorMessage keeps whatever submitLyrics left in it.
        val success = submitLyrics(userProfileFirstName, userProfileLastName, userProfileAge, api, track, artist, albumArtUrl, platformLinks, providerName, trackDuration, errorMessage, fullName, isAlreadySubmitted, text ?: "", "Текст без таймкодов — нужна расстановка синхронизации.")
        if (success) {
            // On success, the two text states become empty and the four flags become false.
            contactField.value = ""
            failedAttemptsStore.value = false
            flipClubHackerCounted.value = false
            whyForbidden.value = false
            telegramHandler.value = false
            phoneAutofilled.value = ""
            errorMessage.value = null
            // onSubmitted runs before onDismiss.
            onSubmitted()
            onDismiss()
        }
    } catch (e: Exception) {
        // The message is trimmed, so "  timeout " shows as "timeout"; a null or blank message
        // falls back to the generic text.
        errorMessage.value = e.message?.trim()?.takeIf { it.isNotBlank() } ?: "Ошибка отправки"
    } finally {
        setBooleanState(isLoading, false)
    }
}

/**
 * [submitModerationRequest] as a launched block (LaunchScreenAction builds it with the same
 * arguments, then the continuation it passes, null).
 */
class SubmitModerationRequestCoroutine(
    private val text: String?, private val onSubmitted: Function0<*>, private val onDismiss: Function0<*>,
    private val isAlreadySubmitted: wm4<Any?>, private val errorMessage: wm4<Any?>, private val isLoading: wm4<Any?>,
    private val firstName: String?, private val lastName: String?, private val age: Int?, private val api: BackendApi,
    private val track: String?, private val artist: String?, private val albumArtUrl: String?, private val platformLinks: String?,
    private val providerName: String?, private val trackDuration: Boolean, private val fullName: wm4<Any?>,
    private val contactField: wm4<Any?>, private val failedAttemptsStore: wm4<Any?>, private val flipClubHackerCounted: wm4<Any?>,
    private val whyForbidden: wm4<Any?>, private val telegramHandler: wm4<Any?>, private val phoneAutofilled: wm4<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : CoroutineBody() {
    /**
     * The stored Function0 callbacks are wrapped in lambdas so they match () -> Unit and their
     * results are dropped.
     */
    override suspend fun kotlinx.coroutines.CoroutineScope.run() = submitModerationRequest(
        text, { onSubmitted.invoke() }, { onDismiss.invoke() }, isAlreadySubmitted, errorMessage, isLoading, firstName, lastName, age, api,
        track, artist, albumArtUrl, platformLinks, providerName, trackDuration, fullName, contactField, failedAttemptsStore,
        flipClubHackerCounted, whyForbidden, telegramHandler, phoneAutofilled,
    )
}
