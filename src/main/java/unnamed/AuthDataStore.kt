package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The signed-in session's own store: tokens and user fields under PreferenceKeys' upper-case keys. */
val Context.authDataStore: DataStore<Preferences> by preferencesDataStore(name = "aoi_auth")

/** The app's settings and cached account data, under PreferenceKeys' other keys. */
val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(name = "aoi_settings")
