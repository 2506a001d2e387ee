/*
 * Handles a Telegram deep link for one request id, signing in when no session exists and otherwise
 * linking Telegram to the current account. Signed out, it polls the backend once for a Telegram
 * auth result, applies it to the session manager and stops the auth service. It then refreshes the
 * device entry and profile, and failures there are only logged. Signed in, it polls for a provider
 * mutation with a 120000 ms limit and applies it. Errors are logged rather than rethrown, and the
 * in-flight callback runs last.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.talvador.music.auth.AuthForegroundService
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.AuthProviderMutationResponseDto
import music.aoi.shared.api.BackendApi
import music.aoi.shared.di.HttpClientFactory

/**
 * Instances are suspend functions taking a CoroutineScope, so one can be handed to a coroutine
 * builder as its body.
 */
class TelegramLinkPollCoroutine(
    private val sessionManager: AuthSessionManager,
    private val sessionState: MutableState<AuthSession?>,
    private val telegramAuthIdle: MutableState<Boolean>,
    private val context: Context,
    private val requestId: String,
    private val onTelegramLinkInFlightCleared: () -> Unit,
    private val api: BackendApi
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The session is read once, and a null value chooses the sign-in path while any value
            // chooses the link path.
            val arg: AuthSession? = sessionState.value

            val loggedIn = arg != null
            AppLogger.instance.logInfo("TelegramLink", "deeplink_handle_started " + "requestId=" + requestId + " loggedIn=" + loggedIn + " handle=" + arg?.handle)
            if (!loggedIn) {
                telegramAuthIdle.value = false
                try {
                    val poll = api.pollTelegramAuth(requestId)
                    // A poll that is not ready, or that is ready with a null result, leaves the
                    // session untouched, and nothing retries it here.
                    if (poll.ready) {
                        val authResponse = poll.result
                        if (authResponse != null) {
                            // The cache is cleared before the new response is applied, and the
                            // session is marked authenticated before the auth service stops.
                            sessionManager.clearCache()
                            sessionManager.applyAuthResponse(authResponse)
                            sessionManager.setAuthenticated(true)
                            AuthServiceHelper.stopAuthService(context)
                            // Device and profile updates each have their own catch, so a sign-in
                            // already applied stays in effect if either call fails.
                            try {
                                val userAgent: String = HttpClientFactory.buildUserAgentStatic()
                                api.updateCurrentDevice(userAgent)
                            } catch (t: Throwable) {
                                AppLogger.warnMessage(
                                    "Auth",
                                    "update_device_failed " + "(telegramPoll): " + t.message
                                )
                            }
                            try {
                                val me = api.authMe()
                                sessionManager.applyAuthMe(me)
                            } catch (t: Throwable) {
                                AppLogger.warnMessage(
                                    "Auth",
                                    "auth_me_failed " + "(telegramPoll): " + t.message
                                )
                            }
                        }
                    }
                } catch (t: Throwable) {
                    AppLogger.instance.logError(
                        "Auth",
                        "poll_telegram_auth_failed: " + t.message,
                        t
                    )
                }
                telegramAuthIdle.value = true
            } else {
                try {
                    // Null means the link poll timed out without a result
                    val mutation: AuthProviderMutationResponseDto? = MusicAppHelper.pollTelegramLink(
                        api,
                        requestId,
                        120000L
                    )
                    if (mutation == null) {
                        AppLogger.warnMessage(
                            "TelegramLink",
                            "link_apply_skipped reason=poll_timeout requestId=" + requestId
                        )
                    } else {
                        sessionManager.applyProviderMutation(mutation)
                        // The ok value only records whether "telegram" is among the returned
                        // providers; the mutation has already been applied either way.
                        val ok = mutation.providers.any { it.provider == "telegram" }
                        AppLogger.instance.logInfo(
                            "TelegramLink",
                            "link_apply_mutation ok=" + ok + " " + "providers=" + mutation.providers
                                .joinToString { it.provider }
                        )
                    }
                } catch (t: Throwable) {
                    AppLogger.instance.logError(
                        "TelegramLink", "link_poll_failed " + "requestId=" + requestId + ": " +
                                t.message, t
                    )
                }
            }
        } finally {
            // This sits in finally, so the callback runs on every outcome, including exceptions
            // and coroutine cancellation.
            onTelegramLinkInFlightCleared()
        }
    }
}
