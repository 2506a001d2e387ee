// Stands in for DataStore's SharedPreferencesView (androidx.datastore.migrations, not served from
// Maven Central): the SharedPreferences a migration reads, and the keys it migrates (null: all).
package unnamed

import android.content.SharedPreferences

class PrefsHolder(@JvmField val prefs: SharedPreferences, @JvmField val keys: Set<String>?)
