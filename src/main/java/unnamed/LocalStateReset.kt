package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit

/**
 * Wipes what this device kept from earlier runs when a release ships a new reset token: the
 * session, the account's cached data and the cache folder. Settings stay.
 */
object LocalStateReset {
    suspend fun reset(context: Context, token: String) {
        val manager = AuthSessionManager(context)
        manager.clearSession()
        manager.clearCache()
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        manager.dataStore.edit { prefs -> prefs[PreferenceKeys.localStateResetToken] = token }
    }
}
