package unnamed

import android.content.Context
import com.talvador.music.AoiApplication

/**
 * The bearer token offline downloads send: the session's valid access token, trimmed. Null for a
 * context whose application is not an AoiApplication, and for a missing or blank token.
 */
suspend fun resolveAccessToken(context: Context): String? {
    val application = context.applicationContext as? AoiApplication ?: return null
    return application.store.getValidToken()?.trim()?.takeIf { it.isNotBlank() }
}
