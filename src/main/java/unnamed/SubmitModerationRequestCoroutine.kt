package unnamed

import music.aoi.shared.api.BackendApi
import androidx.compose.runtime.MutableState as StateHolder // the states here are snapshot states; the class StateHolder is another thing

/** Обёртка: делегирует `submitLyrics`, умеет напоминать пользователю об уже отправленной заявке. */

internal suspend fun submitModerationRequest(text: String?, onSubmitted: () -> Unit, onDismiss: () -> Unit, isAlreadySubmitted: StateHolder<Any?>, errorMessage: StateHolder<Any?>, isLoading: StateHolder<Any?>, userProfileFirstName: String?, userProfileLastName: String?, userProfileAge: Int?, api: BackendApi, track: String?, artist: String?, albumArtUrl: String?, platformLinks: String?, providerName: String?, trackDuration: Boolean, fullName: StateHolder<Any?>, contactField: StateHolder<Any?>, failedAttemptsStore: StateHolder<Any?>, flipClubHackerCounted: StateHolder<Any?>, whyForbidden: StateHolder<Any?>, telegramHandler: StateHolder<Any?>, phoneAutofilled: StateHolder<Any?>) {
    // A repeat submission only shows a notice; isLoading is never set on this path.
    if (isAlreadySubmitted.value == true) {
        errorMessage.value = "Заявка на модерацию уже отправлена. Дождитесь решения в Профиль → Уведомления."
        return
    }
    setBooleanState(isLoading, true)
    errorMessage.value = null
    try {
        // Null text is sent as empty, with a fixed note asking for sync timing.
        val success = submitLyrics(userProfileFirstName, userProfileLastName, userProfileAge, api, track, artist, albumArtUrl, platformLinks, providerName, trackDuration, errorMessage, fullName, isAlreadySubmitted, text ?: "", "Текст без таймкодов — нужна расстановка синхронизации.")
        // On false, form fields keep their values for a retry.
        if (success) {
            contactField.value = ""
            failedAttemptsStore.value = false
            flipClubHackerCounted.value = false
            whyForbidden.value = false
            telegramHandler.value = false
            phoneAutofilled.value = ""
            errorMessage.value = null
            onSubmitted()
            onDismiss()
        }
    } catch (e: Exception) {
        // Null or blank exception messages fall back to the generic text.
        errorMessage.value = e.message?.trim()?.takeIf { it.isNotBlank() } ?: "Ошибка отправки"
    } finally {
        // Clears loading on success, failure and exception alike.
        setBooleanState(isLoading, false)
    }
}
