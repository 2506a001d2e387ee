// Stands in for androidx.datastore.preferences.preferencesDataStore and PreferenceDataStoreFactory
// (Jetpack DataStore, not served from Maven Central): the app's delegate (DataStoreDelegate) makes
// one store per delegate, kept in files/datastore/NAME.preferences_pb.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import unnamed.DataStoreDelegate
import unnamed.ReleaseableHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * preferencesDataStore: the app's own preferences delegate (DataStoreDelegate, the first commit's
 * PreferenceDataStoreSingletonDelegate) with no corruption handler, no migrations and an IO scope,
 * as the library's defaults are; it makes the store once, through PreferenceDataStoreFactory.
 */
@Suppress("UNCHECKED_CAST")
fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> {
    val delegate = DataStoreDelegate(name, null, { _: Context -> emptyList<Any?>() }, CoroutineScope(Dispatchers.IO + SupervisorJob()))
    return ReadOnlyProperty { thisRef, property -> delegate.getValue(thisRef, property) as DataStore<Preferences> }
}

/**
 * PreferenceDataStoreFactory.create: the store kept in the file produceFile gives. The corruption
 * handler (none is given) and the scope are not used by the stand-in store; the migrations are not
 * run (the app gives none).
 */
object PreferenceDataStoreFactory {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun create(corruptionHandler: Any?, migrations: List<*>, scope: CoroutineScope, produceFile: () -> File): ReleaseableHandle =
        FilePreferencesStore(produceFile())
}

private class FilePreferencesStore(private val file: File) : ReleaseableHandle {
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
