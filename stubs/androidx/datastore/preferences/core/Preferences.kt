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

    /** The copy an edit hands out: MutablePreferences under the name the app's edit blocks cast it to. */
    fun toMutablePreferences(): MutablePreferences = unnamed.BooleanResult(LinkedHashMap(asMap()), false)
}

open class MutablePreferences internal constructor(
    @JvmField val map: MutableMap<Key<*>, Any> = LinkedHashMap(),
) : Preferences() {
    /**
     * Set once the edit that handed this copy out has finished: later writes fail. DataStore's own
     * AtomicBoolean, whose value is the JVM flag (SharedFlagCoroutine sets it through holder).
     */
    @JvmField val holder = FrozenFlag()

    override fun asMap(): Map<Key<*>, Any> = map.toMap()

    fun checkNotFrozen() = check(!holder.value.get()) { "Do not mutate preferences once returned to DataStore." }

    internal fun freeze() {
        holder.value.set(true)
    }

    /** A null value removes the key. */
    operator fun <T> set(key: Key<T>, value: T) {
        checkNotFrozen()
        if (value == null) map.remove(key) else map[key] = if (value is Set<*>) value.toSet() else value
    }

    /** set, under the name the app's Java callers use. */
    fun <T> put(key: Key<T>, value: T) = set(key, value)

    fun <T> remove(key: Key<T>): T? {
        checkNotFrozen()
        @Suppress("UNCHECKED_CAST")
        return map.remove(key) as T?
    }

    override fun equals(other: Any?): Boolean = other is Preferences && other.asMap() == map
    override fun hashCode(): Int = map.hashCode()
}

suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences =
    updateData { current -> current.toMutablePreferences().also { transform(it) }.also { it.freeze() } }

/** DataStore's AtomicBoolean: a flag over the JVM's, which it holds as value. */
class FrozenFlag {
    @JvmField val value = java.util.concurrent.atomic.AtomicBoolean(false)
}
