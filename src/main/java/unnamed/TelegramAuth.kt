package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.talvador.music.auth.AuthForegroundService
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import music.aoi.shared.di.BackendApiFactory

/**
 * The Telegram login of the launch screen (ImportTracksAction kind 5 calls it): the login is started at the
 * backend under loginId (as MusicAppHelper.startTelegramLink starts a link), its page opens in the browser,
 * and the auth service is started to poll for it (AuthServiceHelper.startAndAwaitAuth), which signs in once
 * the page is confirmed.
 */
class TelegramAuth private constructor() {
    /** Opens the Telegram login for loginId against the backend at baseUrl (a suspend call, lowered): whether it opened. */
    @Suppress("UNCHECKED_CAST")
    fun openLogin(context: Context, loginId: String, baseUrl: String, continuation: Continuation<*>): Any? =
        suspend { login(context, loginId, baseUrl) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)

    private suspend fun login(context: Context, loginId: String, baseUrl: String): Boolean {
        val api = BackendApiFactory.create(baseUrl = baseUrl)
        val page = try {
            // PKCE as startTelegramLink makes it: a verifier from 64 random bytes and its S256 challenge.
            val verifier = Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(64).also { SecureRandom().nextBytes(it) })
            val challenge = Base64.getUrlEncoder().withoutPadding()
                .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
            api.initTelegramOidc(loginId, verifier, challenge, false).authUrl
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            AppLogger.error("TelegramLogin", "login_init_failed: ${e.message}", e)
            return false
        } finally {
            api.close()
        }
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(page)))
        } catch (e: Exception) {
            AppLogger.error("TelegramLogin", "login_browser_open_failed: ${e.message}", e)
            return false
        }
        return AuthForegroundService.bootstrap.startAndAwaitAuth(context, loginId, baseUrl, 10_000L)
    }

    companion object {
        @JvmField val INSTANCE = TelegramAuth()
    }
}
