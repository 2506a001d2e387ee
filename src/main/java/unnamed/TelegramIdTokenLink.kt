package unnamed

import android.content.Context
import music.aoi.shared.api.BackendApi

/** The settings of the Telegram SDK's native sign-in (StreamActionCoroutine kind 0). Nothing implements it. */
interface TelegramLinkConfig

/**
 * Links the Telegram account (or signs in, when [loggedIn] is false) with the id token the native
 * SDK returned. The backend has no member that takes such a token (its Telegram sign-in is the
 * browser flow), so this fails, and the caller reports the failure.
 */
internal suspend fun linkTelegramAccount(
    idToken: String?,
    flow: String,
    loggedIn: Boolean,
    api: BackendApi,
    controller: PlaybackController,
    context: Context,
    config: TelegramLinkConfig?,
) {
    throw UnsupportedOperationException("telegram_id_token_link_unsupported flow=$flow tokenPresent=${!idToken.isNullOrBlank()}")
}
