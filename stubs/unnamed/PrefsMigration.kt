package unnamed

import android.content.SharedPreferences

/*
 * Stands in for DataStore's SharedPreferencesMigration and SharedPreferencesView (androidx.datastore,
 * not served) under the names the migration runner uses: a migration of keys from shared
 * preferences into a DataStore, and the read-only view of those keys it migrates from.
 */

/** The keys [keySet] of [prefs] (all of them when null), read-only. */
class PrefsView(private val prefs: SharedPreferences, private val keySet: Set<String>?) {
    private fun readable(key: String): Boolean = keySet == null || key in keySet

    fun contains(key: String): Boolean = readable(key) && prefs.contains(key)

    fun getString(key: String, defValue: String?): String? = if (readable(key)) prefs.getString(key, defValue) else defValue

    fun getInt(key: String, defValue: Int): Int = if (readable(key)) prefs.getInt(key, defValue) else defValue

    fun getLong(key: String, defValue: Long): Long = if (readable(key)) prefs.getLong(key, defValue) else defValue

    fun getBoolean(key: String, defValue: Boolean): Boolean = if (readable(key)) prefs.getBoolean(key, defValue) else defValue

    fun getAll(): Map<String, Any?> = prefs.all.filterKeys { readable(it) }
}

/**
 * Moves [keySet] (every key when null) of the shared preferences into the DataStore's data through
 * [migrateData]; runs only while [shouldRun] says so and a key to move is left; cleanUp removes
 * the moved keys.
 */
class PrefsMigration<T>(
    val sharedPrefs: Lazy<SharedPreferences>,
    val keySet: Set<String>?,
    private val shouldRun: suspend (T) -> Boolean,
    private val migrateData: suspend (PrefsView, T) -> T,
) {
    suspend fun shouldMigrate(data: T): Boolean {
        if (!shouldRun(data)) return false
        val prefs = sharedPrefs.value
        return if (keySet == null) prefs.all.isNotEmpty() else keySet.any { prefs.contains(it) }
    }

    suspend fun migrate(view: PrefsView, data: T): T = migrateData(view, data)

    suspend fun cleanUp() {
        val editor = sharedPrefs.value.edit()
        if (keySet == null) editor.clear() else keySet.forEach { editor.remove(it) }
        editor.commit()
    }
}
