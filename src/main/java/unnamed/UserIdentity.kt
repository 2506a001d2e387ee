package unnamed

import android.content.Context
import kotlinx.coroutines.flow.first
import org.json.JSONObject

/** Who was using the app, as a crash report names them. */
class UserIdentity(
    val userId: String?,
    val publicId: String?,
    val handle: String?,
    val displayName: String?,
    val guestId: String?,
)

/** Reads the signed-in user's fields and the guest session id from the settings store. */
suspend fun resolveUserInfo(context: Context): UserIdentity {
    val prefs = context.appDataStore.data.first()
    fun read(key: PreferenceKey<*>) = (prefs[key] as String?)?.trim()?.takeIf { it.isNotBlank() }
    return UserIdentity(
        userId = read(PreferenceKeys.authUserId),
        publicId = read(PreferenceKeys.authUserPublicId),
        handle = read(PreferenceKeys.authUserHandle),
        displayName = read(PreferenceKeys.authUserDisplayName),
        guestId = read(PreferenceKeys.sessionId)?.takeIf { it.startsWith("guest-") },
    )
}

/** The value under [name], or null when it is absent, JSON null or blank. */
fun JSONObject.optNonBlankString(name: String): String? =
    if (isNull(name)) null else optString(name).takeIf { it.isNotBlank() }
