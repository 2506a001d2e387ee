// Stands in for the Telegram login SDK's org.telegram.login.TelegramLogin (not served): a plain
// sign-in flow. startLogin opens the sign-in page in the browser with the bot id, redirect URI and
// scopes given to init, and a state: the backend stand-in's Telegram page where the `aoi.api.url`
// setting names one (the real service can't be had here), whose confirmation leads back to the
// redirect URI with the state as the request to poll; handleLoginResponse reads a redirect back:
// its id_token, or its error.
package org.telegram.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.util.UUID

object TelegramLogin {
    const val AUTH_URL = "https://oauth.telegram.org/auth"

    private var botId: String? = null
    private var redirectUri: String? = null
    private var scopes: List<String> = emptyList()

    @JvmStatic
    fun init(botId: String, redirectUri: String, scopes: List<String>) {
        this.botId = botId
        this.redirectUri = redirectUri
        this.scopes = scopes
    }

    private fun checkInit(): String = botId ?: throw IllegalStateException("TelegramLogin.init was not called")

    @JvmStatic
    fun startLogin(activity: Activity) {
        val page = System.getProperty("aoi.api.url")?.let { it.trimEnd('/') + "/telegram/auth" } ?: AUTH_URL
        val uri = Uri.parse(page).buildUpon()
            .appendQueryParameter("bot_id", checkInit())
            .appendQueryParameter("redirect_uri", redirectUri)
            .appendQueryParameter("scope", scopes.joinToString(" "))
            .appendQueryParameter("response_type", "id_token")
            .appendQueryParameter("state", UUID.randomUUID().toString())
            .build()
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    @JvmStatic
    fun handleLoginResponse(uri: Uri, onSuccess: (LoginData) -> Unit, onError: (LoginError) -> Unit) {
        checkInit()
        val idToken = uri.getQueryParameter("id_token")
        val error = uri.getQueryParameter("error_description") ?: uri.getQueryParameter("error")
        when {
            !idToken.isNullOrBlank() -> onSuccess(LoginData(idToken))
            error != null -> onError(LoginError(error))
            else -> onError(LoginError("No id_token in the login response"))
        }
    }
}
