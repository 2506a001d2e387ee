// Stands in for DataStore's Preferences (androidx.datastore.preferences.core, itself a stand-in
// in stubs/androidx/datastore) under the name the preference flows' code uses.
package unnamed

typealias FavoriteSync = androidx.datastore.preferences.core.Preferences
