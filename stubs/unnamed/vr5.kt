// Stands in for Jetpack DataStore's Preferences under the short name vr5 (get is b).
package unnamed

import androidx.datastore.preferences.core.Preferences

typealias vr5 = Preferences

fun <T> Preferences.b(key: Preferences.Key<T>): T? = get(key)
