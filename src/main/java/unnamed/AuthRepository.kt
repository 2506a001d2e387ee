package unnamed

import android.content.Context
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Reads the session from the auth store and keeps its access token in memory, so that callers
 * that cannot suspend can still read it.
 */
class AuthRepository(val context: Context) {
    @Volatile
    var accessToken: String? = null

    @Volatile
    var accessTokenExpiresAtMs: Long? = null

    /** Null unless the token, refresh token, user id, user name and token type are all stored. */
    val sessions: Flow<AuthSession?> = context.authDataStore.data.map { prefs ->
        fun read(key: PreferenceKey<String>) = prefs[key]?.trim()?.takeUnless { it.isBlank() }
        val token = read(PreferenceKeys.ACCESS_TOKEN)
        val refreshToken = read(PreferenceKeys.REFRESH_TOKEN)
        val userId = read(PreferenceKeys.USER_ID)
        val userName = read(PreferenceKeys.USER_NAME)
        val tokenType = read(PreferenceKeys.TOKEN_TYPE)
        if (token != null && refreshToken != null && userId != null && userName != null && tokenType != null) {
            val expiresAt = read(PreferenceKeys.ACCESS_TOKEN_EXPIRES_AT)
            accessToken = token
            accessTokenExpiresAtMs = expiresAt?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }
            AuthSession(
                token,
                read(PreferenceKeys.EXPIRES_IN)?.toIntOrNull(),
                expiresAt,
                refreshToken,
                read(PreferenceKeys.REFRESH_TOKEN_EXPIRES_AT),
                userId,
                userName,
                tokenType,
                read(PreferenceKeys.DISPLAY_NAME),
                read(PreferenceKeys.AVATAR_URL),
            )
        } else {
            accessToken = null
            accessTokenExpiresAtMs = null
            null
        }
    }

    /** The session's token storage (its secure store holds the tokens, as the sign-in stores them). */
    fun tokenStore() = DataStoreEditor(context)

    /** Returns once the stored session has been read, so the in-memory token is set. */
    suspend fun awaitReady() {
        sessions.first()
    }
}
