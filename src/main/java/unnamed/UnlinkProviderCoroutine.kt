/*
 * Unlinks a sign-in provider by choosing one set of provider id, messages and log tag from a
 * single Boolean. It holds an action-in-progress state true around the BackendApi call. On success
 * it applies the response to AuthSessionManager before reporting; on failure it logs the error and
 * reports a friendly message through the same onDone callback.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import music.aoi.shared.api.BackendApi

/**
 * Отвязывает провайдер Google или Telegram и сообщает результат через onDone.
 */
internal class UnlinkProviderCoroutine(
    private val `$isGoogle`: Boolean,
    private val `$actionInProgress$delegate`: MutableState<Boolean>,
    private val `$backendApi`: BackendApi,
    private val `$authRepository`: AuthSessionManager,
    private val `$onDone`: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /** As ActionRunner2 launches it: kind 0 unlinks Google, kind 1 Telegram (LinkMode's ordinal). */
    constructor(
        actionInProgress: MutableState<Boolean>, backendApi: BackendApi, authRepository: AuthSessionManager,
        onDone: (String) -> Unit, continuation: Continuation<*>?, kind: Byte,
    ) : this(kind.toInt() == 0, actionInProgress, backendApi, authRepository, onDone)

    /**
     * runCatching sends any thrown Throwable to onFailure, so the progress flag is cleared after
     * either outcome's callback has run.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
            // Only two providers are possible: false means Telegram, which the secondary
            // constructor chooses for any kind other than 0, such as 1.
            val providerId = if (`$isGoogle`) "google" else "telegram"
            val successMessage = if (`$isGoogle`) "Google отвязан." else "Telegram отвязан."
            val errorMessage = if (`$isGoogle`) "Не удалось отвязать Google." else "Не удалось отвязать Telegram."
            val errorTag = if (`$isGoogle`) "unlink_google_failed" else "unlink_telegram_failed"
            `$actionInProgress$delegate`.value = true
            runCatching {
                `$backendApi`.unlinkProvider(providerId)
            }.onSuccess { response ->
                `$authRepository`.applyProviderMutation(response)
                `$onDone`(successMessage)
            }.onFailure { error ->
                AppLogger.instance.logError("AuthScreen", "$errorTag: ${error.message}", error)
                // The provider-specific text is the fallback handed to toFriendlyErrorMessage,
                // while the raw error message goes only to the log under errorTag.
                `$onDone`(AppUtils.toFriendlyErrorMessage(errorMessage, error))
            }
            // This is reset only after onDone has already been called for either outcome.
            `$actionInProgress$delegate`.value = false
    }
}
