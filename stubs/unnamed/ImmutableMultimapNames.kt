// Stands in for Guava's ImmutableMultimap pieces (com.google.common.collect, not a dependency here)
// under the names MapBackedMultimap (ImmutableMultimap over its map of lists) reaches them by:
// MultimapBase is AbstractMultimap (its entries and values views made once; containsValue looks in
// each key's collection), BaseMap and BackingMap ImmutableMap (a fixed copy of a map whose key set is
// made once: cachedKeySet, createKeySet), MapValues the values view and EntryIterator the entries
// (every key's values in key order); EmptyCollections ImmutableList's list iterator
// (ImmutableLists.emptyCollections: the empty list's).
package unnamed

import java.util.AbstractMap.SimpleImmutableEntry
import java.util.Collections

abstract class MultimapBase(@Suppress("UNUSED_PARAMETER") unused: Int) {
    private var entriesView: Collection<*>? = null
    private var valuesView: Collection<*>? = null

    abstract fun asMap(): Map<*, *>

    abstract fun entryIterator(): Iterator<*>

    abstract fun createValues(): Collection<*>

    abstract fun get(key: Any?): Collection<*>

    abstract fun keySet(): Set<*>

    abstract fun put(key: Any?, value: Any?): Boolean

    abstract fun size(): Int

    open fun containsValue(value: Any?): Boolean = asMap().values.any { (it as Collection<*>).contains(value) }

    @Suppress("UNCHECKED_CAST")
    open fun entries(): Collection<*> = entriesView ?: object : EntrySet() {
        override fun iterator(): MutableIterator<Any?> = entryIterator() as MutableIterator<Any?>
        override val size: Int get() = this@MultimapBase.size()
    }.also { entriesView = it }

    open fun values(): Collection<*> = valuesView ?: createValues().also { valuesView = it }
}

open class BaseMap(map: Map<*, *>) : java.util.AbstractMap<Any?, Any?>() {
    @Suppress("UNCHECKED_CAST")
    private val held: MutableMap<Any?, Any?> = Collections.unmodifiableMap(LinkedHashMap(map as Map<Any?, Any?>))

    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>> get() = held.entries

    override fun get(key: Any?): Any? = held[key]
}

class BackingMap(map: Map<*, *>) : BaseMap(map) {
    @JvmField var cachedKeySet: KeySet? = null

    fun createKeySet(): KeySet = KeySet(this, this)
}

class MapValues(private val multimap: MapBackedMultimap) : java.util.AbstractCollection<Any?>() {
    override val size: Int get() = multimap.size

    override fun iterator(): MutableIterator<Any?> =
        multimap.map.values.flatMap { it as Collection<*> }.toMutableList().iterator()
}

class EntryIterator(multimap: MapBackedMultimap) : MutableIterator<Any?> {
    private val entries = multimap.map.entries.flatMap { (key, values) -> (values as Collection<*>).map { SimpleImmutableEntry(key, it) } }.iterator()

    override fun hasNext(): Boolean = entries.hasNext()

    override fun next(): Any? = entries.next()

    override fun remove() = throw UnsupportedOperationException()
}

class EmptyCollections(list: List<Any?>, index: Int) : ListIterator<Any?> by list.listIterator(index)
