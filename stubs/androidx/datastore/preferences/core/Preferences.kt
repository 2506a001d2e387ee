// Stands in for androidx.datastore.preferences.core (Preferences, MutablePreferences, edit) of
// Jetpack DataStore, not served from Maven Central.
package androidx.datastore.preferences.core

import androidx.datastore.core.DataStore

abstract class Preferences internal constructor() {
    /** A key is its name: two keys with the same name read and write the same value. */
    open class Key<T>(val name: String) {
        override fun equals(other: Any?): Boolean = other is Key<*> && other.name == name
        override fun hashCode(): Int = name.hashCode()
        override fun toString(): String = name
    }

    abstract fun asMap(): Map<Key<*>, Any>

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: Key<T>): T? = asMap()[key] as T?

    fun toMutablePreferences(): MutablePreferences = MutablePreferences(LinkedHashMap(asMap()))
}

class MutablePreferences internal constructor(
    internal val values: MutableMap<Key<*>, Any> = LinkedHashMap(),
) : Preferences() {
    override fun asMap(): Map<Key<*>, Any> = values.toMap()

    /** A null value removes the key. */
    operator fun <T> set(key: Key<T>, value: T) {
        if (value == null) values.remove(key) else values[key] = if (value is Set<*>) value.toSet() else value
    }

    /** set, under the name the app's Java callers use. */
    fun <T> put(key: Key<T>, value: T) = set(key, value)

    fun <T> remove(key: Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return values.remove(key) as T?
    }

    override fun equals(other: Any?): Boolean = other is Preferences && other.asMap() == values
    override fun hashCode(): Int = values.hashCode()
}

suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences =
    updateData { current -> current.toMutablePreferences().also { transform(it) } }
