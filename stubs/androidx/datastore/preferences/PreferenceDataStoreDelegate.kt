// Stands in for androidx.datastore.preferences.preferencesDataStore (Jetpack DataStore, not served
// from Maven Central): one store per name and process, kept in files/datastore/NAME.preferences_pb.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
    object : ReadOnlyProperty<Context, DataStore<Preferences>> {
        @Volatile
        private var instance: DataStore<Preferences>? = null

        override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> =
            instance ?: synchronized(this) {
                instance ?: FilePreferencesStore(
                    File(thisRef.applicationContext.filesDir, "datastore/$name.preferences_pb")
                ).also { instance = it }
            }
    }

private class FilePreferencesStore(private val file: File) : DataStore<Preferences> {
    private val lock = Mutex()
    private val state = MutableStateFlow<Preferences?>(null)

    override val data: Flow<Preferences> = state.onStart { lock.withLock { load() } }.filterNotNull()

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
        lock.withLock {
            val current = load()
            val next = transform(current)
            if (next != current) {
                write(next)
                state.value = next
            }
            next
        }

    /** Reads the file once; later calls return what is held. */
    private fun load(): Preferences {
        state.value?.let { return it }
        val prefs = MutablePreferences()
        if (file.exists()) {
            @Suppress("UNCHECKED_CAST")
            val stored = ObjectInputStream(file.inputStream().buffered()).use { it.readObject() } as Map<String, Any>
            for ((name, value) in stored) prefs[Preferences.Key<Any>(name)] = value
        }
        state.value = prefs
        return prefs
    }

    private fun write(prefs: Preferences) {
        val map = HashMap<String, Serializable>()
        for ((key, value) in prefs.asMap()) map[key.name] = if (value is Set<*>) HashSet(value) else value as Serializable
        file.parentFile?.mkdirs()
        val tmp = File(file.path + ".tmp")
        ObjectOutputStream(tmp.outputStream().buffered()).use { it.writeObject(map) }
        if (!tmp.renameTo(file)) {
            file.delete()
            tmp.renameTo(file)
        }
    }
}
