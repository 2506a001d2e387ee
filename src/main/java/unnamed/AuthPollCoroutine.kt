/*
 * Polls the backend every half second, for up to five minutes, until a Telegram auth round comes
 * back ready with a result. It then stores the tokens and marks the session authenticated, shows a
 * notification, and makes two follow-up calls with a token-bearing client before stopping the
 * service. The polling client lives for the whole loop, while the bearer client lives only for the
 * follow-up calls.
 */
package unnamed

import com.talvador.music.AoiApplication
import com.talvador.music.auth.AuthForegroundService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import music.aoi.shared.di.BackendApiFactory

class AuthPollCoroutine(
    private val service: AuthForegroundService,
    private val baseUrl: String,
    private val pollToken: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : CoroutineBody() {
    override suspend fun CoroutineScope.run() {
        val app = service.applicationContext as AoiApplication
        val store = app.store
        val api =
            BackendApiFactory.create(
                baseUrl = baseUrl,
            )
        val start = System.currentTimeMillis()
        try {
            // The five-minute limit is 300,000 ms and is checked before each delay, so the last
            // poll can start up to about 500 ms after the limit.
            while (isActive && System.currentTimeMillis() - start <= 5 * 60_000L) {
                delay(500)
                // Failures of a single poll round are logged and polling goes on.
                try {
                    val response = api.pollTelegramAuth(pollToken)
                    val authResponse = response.result
                    // A ready response with a null result does not end polling; the next round
                    // tries again.
                    if (response.ready && authResponse != null) {
                        store.clearCache()
                        store.applyAuthResponse(authResponse)
                        store.setAuthenticated(true)
                        // The notification call is switched to the main dispatcher, while the
                        // store updates above run on the current one.
                        withContext(Dispatchers.Main) {
                            service.showAuthNotification()
                        }
                        val bearerApi =
                            BackendApiFactory.create(
                                baseUrl = baseUrl,
                                accessToken = authResponse.tokens.accessToken,
                            )
                        try {
                            val userAgent = AuthForegroundService.userAgent()
                            // Each follow-up call is wrapped on its own, so a failed device update
                            // still lets authMe run, and neither failure undoes the login.
                            runCatching {
                                bearerApi.updateCurrentDevice(userAgent)
                            }.onFailure { error ->
                                AppLogger.warn("Auth", "update_device_failed (foregroundService): ${error.message}")
                            }
                            runCatching {
                                val me = bearerApi.authMe()
                                store.applyAuthMe(me)
                            }.onFailure { error ->
                                AppLogger.warn("Auth", "auth_me_failed (foregroundService): ${error.message}")
                            }
                        } finally {
                            bearerApi.close()
                        }
                        // The service is stopped before the loop ends, so no further polls run.
                        service.stopSelf()
                        break
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    AppLogger.error("Auth", "auth_foreground_service_failed: ${e.message}", e)
                }
            }
        } finally {
            // The polling client is closed however the loop ends: by success, timeout or
            // cancellation.
            api.close()
        }
    }
}
