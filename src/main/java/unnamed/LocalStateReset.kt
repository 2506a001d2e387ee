package unnamed

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

/**
 * Run once per reset token a release ships: the settings store is cleared down to what
 * SettingsUpdater's reset (kind 1) keeps, and the token is recorded there.
 */
object LocalStateReset {
    suspend fun reset(context: Context, token: String) {
        @Suppress("UNCHECKED_CAST")
        val keepAndClear = SettingsUpdater(token, null, 1.toByte()) as suspend (MutablePreferences) -> Any?
        context.appDataStore.edit { prefs -> keepAndClear(prefs) }
    }
}
