// Stands in for Guava's map-based multimap internals (package-private in Guava) under the names
// MapBackedMultimap2 (AbstractMapBasedMultimap), MapEntryIterator (its Itr) and MapViewIterator (its
// map, key and collection iterators) reach them by: BaseMultimap is AbstractMultimap (its values
// view over valueIterator), MapWrapper the asMap view (AsMapView and AsMap are views of it;
// SortedAsMap and NavigableAsMap over a sorted or navigable map, as ListMap picks them),
// KeySetWrapper the key set (KeySetView; SortedKeySet, NavigableKeySet), WrappedCollection a key's live collection
// (WrappedList, WrappedRandomAccessList; they keep the multimap's size and its map in step), y83
// Iterators' empty modifiable iterator and KeyValueEntry an immutable entry.
package unnamed

import java.util.ConcurrentModificationException
import java.util.RandomAccess

/**
 * BaseMultimap and the map, key-set and collection views below keep MapBackedMultimap2's totalSize
 * and backing map in step, much as Guava's AbstractMapBasedMultimap does. They differ in a few
 * places: unguarded lookups, identity equality, sublist types, the sorted key set and the
 * collections that polled entries hand back.
 */
abstract class BaseMultimap<K, V>(@Suppress("UNUSED_PARAMETER") unused: Int) {
    private var valuesView: MutableCollection<V>? = null

    abstract fun clear()

    abstract fun asMap(): MutableMap<K, MutableCollection<V>>

    abstract fun createKeySet(): MutableSet<K>

    abstract fun valueIterator(): MutableIterator<V>

    abstract fun get(key: K): MutableCollection<V>

    abstract fun size(): Int

    open fun values(): MutableCollection<V> = valuesView ?: object : java.util.AbstractCollection<V>() {
        override fun iterator(): MutableIterator<V> = valueIterator()

        override val size: Int get() = this@BaseMultimap.size()
    }.also { valuesView = it }
}

class KeyValueEntry<K, V>(key: K, value: V) : java.util.AbstractMap.SimpleImmutableEntry<K, V>(key, value)

object y83 : MutableIterator<Any?> {
    override fun hasNext() = false

    override fun next(): Any? = throw NoSuchElementException()

    override fun remove() = throw IllegalStateException("no calls to next() since the last call to remove()")
}

open class MapWrapper<K, V>(@JvmField val multimap: MapBackedMultimap2<K, V>, @JvmField val backingMap: MutableMap<K, MutableCollection<V>>) :
    java.util.AbstractMap<K, MutableCollection<V>>() {

    /** An entry of the backing map with its collection wrapped. */
    fun transform(entry: Map.Entry<K, MutableCollection<V>>): Map.Entry<K, MutableCollection<V>> =
        KeyValueEntry(entry.key, multimap.wrapCollection(entry.key, entry.value))

    @Suppress("UNCHECKED_CAST")
    override val entries: MutableSet<MutableMap.MutableEntry<K, MutableCollection<V>>> get() =
        object : java.util.AbstractSet<MutableMap.MutableEntry<K, MutableCollection<V>>>() {
            override fun iterator() = MapViewIterator(this@MapWrapper) as MutableIterator<MutableMap.MutableEntry<K, MutableCollection<V>>>

            override val size: Int get() = backingMap.size
        }

    /**
     * The key goes straight to the backing map, so a key of the wrong type, or a null key in a map
     * that rejects nulls, can throw here and in get. Guava's asMap uses safe lookups that give
     * false or null instead.
     */
    override fun containsKey(key: K): Boolean = backingMap.containsKey(key)

    override fun get(key: K): MutableCollection<V>? = backingMap[key]?.let { multimap.wrapCollection(key, it) }

    /** Takes a key's values out of the multimap; they are handed back in a new collection. */
    override fun remove(key: K): MutableCollection<V>? {
        val collection = backingMap.remove(key) ?: return null
        val output = multimap.createCollection()
        output.addAll(collection)
        multimap.totalSize -= collection.size
        collection.clear()
        return output
    }
}

class AsMapView<K, V>(multimap: MapBackedMultimap2<K, V>, map: MutableMap<K, MutableCollection<V>>) : MapWrapper<K, V>(multimap, map)

open class AsMap<K, V>(multimap: MapBackedMultimap2<K, V>, map: MutableMap<K, MutableCollection<V>>) : MapWrapper<K, V>(multimap, map)

open class KeySetWrapper<K, V>(@JvmField val multimap: MapBackedMultimap2<K, V>, @JvmField val map: MutableMap<K, MutableCollection<V>>) :
    java.util.AbstractSet<K>() {
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): MutableIterator<K> = MapViewIterator(this, map.entries.iterator()) as MutableIterator<K>

    override val size: Int get() = map.size

    override fun contains(element: K): Boolean = map.containsKey(element)

    override fun remove(element: K): Boolean {
        val collection = map.remove(element) ?: return false
        val count = collection.size
        collection.clear()
        multimap.totalSize -= count
        return count > 0
    }
}

class KeySetView<K, V>(multimap: MapBackedMultimap2<K, V>, map: MutableMap<K, MutableCollection<V>>) : KeySetWrapper<K, V>(multimap, map)

open class WrappedCollection<K, V>(
    @JvmField val multimap: MapBackedMultimap2<K, V>,
    @JvmField val key: K,
    @JvmField var delegate: MutableCollection<V>,
    @JvmField val ancestor: WrappedCollection<K, V>?,
) : java.util.AbstractCollection<V>() {
    /**
     * No equals or hashCode is defined, so a wrapped collection or list compares by identity, as
     * AbstractCollection does. In Guava, it refreshes and compares its delegate, so a key's list
     * from get there equals a plain list of the same values; here it does not.
     */
    private val ancestorDelegate = ancestor?.delegate

    /** refreshIfEmpty: an emptied collection picks up the one the map holds for its key now. */
    fun refreshDelegate() {
        if (ancestor != null) {
            ancestor.refreshDelegate()
            if (ancestor.delegate !== ancestorDelegate) throw ConcurrentModificationException()
        } else if (delegate.isEmpty()) {
            multimap.map[key]?.let { delegate = it }
        }
    }

    fun removeIfEmpty() {
        if (ancestor != null) ancestor.removeIfEmpty() else if (delegate.isEmpty()) multimap.map.remove(key)
    }

    fun addToMap() {
        if (ancestor != null) ancestor.addToMap() else multimap.map[key] = delegate
    }

    override val size: Int get() {
        refreshDelegate()
        return delegate.size
    }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): MutableIterator<V> {
        refreshDelegate()
        return MapViewIterator(this) as MutableIterator<V>
    }

    override fun contains(element: V): Boolean {
        refreshDelegate()
        return delegate.contains(element)
    }

    override fun add(element: V): Boolean {
        refreshDelegate()
        val wasEmpty = delegate.isEmpty()
        val changed = delegate.add(element)
        if (changed) {
            multimap.totalSize++
            if (wasEmpty) addToMap()
        }
        return changed
    }

    override fun remove(element: V): Boolean {
        refreshDelegate()
        val changed = delegate.remove(element)
        if (changed) {
            multimap.totalSize--
            removeIfEmpty()
        }
        return changed
    }

    override fun clear() {
        val oldSize = size
        if (oldSize == 0) return
        delegate.clear()
        multimap.totalSize -= oldSize
        removeIfEmpty()
    }
}

open class WrappedList<K, V>(multimap: MapBackedMultimap2<K, V>, key: K, delegate: MutableList<V>, ancestor: WrappedCollection<K, V>?) :
    WrappedCollection<K, V>(multimap, key, delegate, ancestor), MutableList<V> {
    private fun list(): MutableList<V> {
        refreshDelegate()
        return delegate as MutableList<V>
    }

    override fun get(index: Int): V = list()[index]

    override fun set(index: Int, element: V): V = list().set(index, element)

    override fun add(index: Int, element: V) {
        val wasEmpty = list().isEmpty()
        list().add(index, element)
        multimap.totalSize++
        if (wasEmpty) addToMap()
    }

    override fun addAll(index: Int, elements: Collection<V>): Boolean {
        if (elements.isEmpty()) return false
        val oldSize = size
        val changed = list().addAll(index, elements)
        if (changed) {
            multimap.totalSize += delegate.size - oldSize
            if (oldSize == 0) addToMap()
        }
        return changed
    }

    override fun removeAt(index: Int): V {
        val value = list().removeAt(index)
        multimap.totalSize--
        removeIfEmpty()
        return value
    }

    override fun indexOf(element: V): Int = list().indexOf(element)

    override fun lastIndexOf(element: V): Int = list().lastIndexOf(element)

    override fun listIterator(): MutableListIterator<V> = listIterator(0)

    override fun listIterator(index: Int): MutableListIterator<V> = WrappedListIterator(list().listIterator(index))

    /**
     * The sublist is always a plain WrappedList, even over a RandomAccess list. Guava's wrapList
     * gives a RandomAccess wrapper in that case.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<V> =
        WrappedList(multimap, key, list().subList(fromIndex, toIndex), ancestor ?: this)

    /** A list iterator over the delegate that keeps the multimap in step, as MapViewIterator does. */
    private inner class WrappedListIterator(private val delegateIterator: MutableListIterator<V>) : MutableListIterator<V> {
        private val base = MapViewIterator(this@WrappedList, delegateIterator)

        override fun hasNext() = base.hasNext()

        @Suppress("UNCHECKED_CAST")
        override fun next(): V = base.next() as V

        override fun remove() = base.remove()

        override fun hasPrevious(): Boolean {
            base.checkComodification()
            return delegateIterator.hasPrevious()
        }

        override fun previous(): V {
            base.checkComodification()
            return delegateIterator.previous()
        }

        override fun nextIndex(): Int {
            base.checkComodification()
            return delegateIterator.nextIndex()
        }

        override fun previousIndex(): Int {
            base.checkComodification()
            return delegateIterator.previousIndex()
        }

        override fun set(element: V) = delegateIterator.set(element)

        override fun add(element: V) {
            val wasEmpty = isEmpty()
            delegateIterator.add(element)
            multimap.totalSize++
            if (wasEmpty) addToMap()
        }
    }
}

class WrappedRandomAccessList<K, V>(multimap: MapBackedMultimap2<K, V>, key: K, delegate: MutableList<V>, ancestor: WrappedCollection<K, V>?) :
    WrappedList<K, V>(multimap, key, delegate, ancestor), RandomAccess

/** The asMap view over a sorted backing map (its sub-maps are views too). */
open class SortedAsMap<K, V>(multimap: MapBackedMultimap2<K, V>, @JvmField val sortedMap: java.util.SortedMap<K, MutableCollection<V>>) :
    AsMap<K, V>(multimap, sortedMap), java.util.SortedMap<K, MutableCollection<V>> {
    /**
     * keySet is not overridden, so a sorted or navigable asMap view hands back AbstractMap's plain
     * key set. Guava's SortedAsMap and NavigableAsMap give a SortedKeySet or NavigableKeySet
     * there.
     */
    override fun comparator(): Comparator<in K>? = sortedMap.comparator()

    override fun firstKey(): K = sortedMap.firstKey()

    override fun lastKey(): K = sortedMap.lastKey()

    override fun headMap(toKey: K): java.util.SortedMap<K, MutableCollection<V>> = SortedAsMap(multimap, sortedMap.headMap(toKey))

    override fun subMap(fromKey: K, toKey: K): java.util.SortedMap<K, MutableCollection<V>> = SortedAsMap(multimap, sortedMap.subMap(fromKey, toKey))

    override fun tailMap(fromKey: K): java.util.SortedMap<K, MutableCollection<V>> = SortedAsMap(multimap, sortedMap.tailMap(fromKey))
}

/** The asMap view over a navigable backing map: its entries wrapped, polled entries taken out. */
class NavigableAsMap<K, V>(multimap: MapBackedMultimap2<K, V>, @JvmField val navigableMap: java.util.NavigableMap<K, MutableCollection<V>>) :
    SortedAsMap<K, V>(multimap, navigableMap), java.util.NavigableMap<K, MutableCollection<V>> {
    @Suppress("UNCHECKED_CAST")
    private fun wrap(entry: Map.Entry<K, MutableCollection<V>>?) =
        entry?.let { transform(it) } as MutableMap.MutableEntry<K, MutableCollection<V>>?

    private fun poll(entry: MutableMap.MutableEntry<K, MutableCollection<V>>?): MutableMap.MutableEntry<K, MutableCollection<V>>? {
        if (entry == null) return null
        val output = multimap.createCollection()
        output.addAll(entry.value)
        multimap.totalSize -= entry.value.size
        entry.value.clear()
        navigableMap.remove(entry.key)
        // The values handed back are in a collection the caller can change. Guava wraps a polled
        // entry's collection so that it cannot be changed.
        return KeyValueEntry(entry.key, output)
    }

    override fun lowerEntry(key: K) = wrap(navigableMap.lowerEntry(key))

    override fun lowerKey(key: K): K? = navigableMap.lowerKey(key)

    override fun floorEntry(key: K) = wrap(navigableMap.floorEntry(key))

    override fun floorKey(key: K): K? = navigableMap.floorKey(key)

    override fun ceilingEntry(key: K) = wrap(navigableMap.ceilingEntry(key))

    override fun ceilingKey(key: K): K? = navigableMap.ceilingKey(key)

    override fun higherEntry(key: K) = wrap(navigableMap.higherEntry(key))

    override fun higherKey(key: K): K? = navigableMap.higherKey(key)

    override fun firstEntry() = wrap(navigableMap.firstEntry())

    override fun lastEntry() = wrap(navigableMap.lastEntry())

    override fun pollFirstEntry() = poll(navigableMap.entries.firstOrNull())

    override fun pollLastEntry() = poll(navigableMap.descendingMap().entries.firstOrNull())

    override fun descendingMap(): java.util.NavigableMap<K, MutableCollection<V>> = NavigableAsMap(multimap, navigableMap.descendingMap())

    override fun navigableKeySet(): java.util.NavigableSet<K> = NavigableKeySet(multimap, navigableMap)

    override fun descendingKeySet(): java.util.NavigableSet<K> = descendingMap().navigableKeySet()

    override fun subMap(fromKey: K, fromInclusive: Boolean, toKey: K, toInclusive: Boolean): java.util.NavigableMap<K, MutableCollection<V>> =
        NavigableAsMap(multimap, navigableMap.subMap(fromKey, fromInclusive, toKey, toInclusive))

    override fun headMap(toKey: K, inclusive: Boolean): java.util.NavigableMap<K, MutableCollection<V>> = NavigableAsMap(multimap, navigableMap.headMap(toKey, inclusive))

    override fun tailMap(fromKey: K, inclusive: Boolean): java.util.NavigableMap<K, MutableCollection<V>> = NavigableAsMap(multimap, navigableMap.tailMap(fromKey, inclusive))
}

/** The key set over a sorted backing map. */
open class SortedKeySet<K, V>(multimap: MapBackedMultimap2<K, V>, @JvmField val sortedMap: java.util.SortedMap<K, MutableCollection<V>>) :
    KeySetWrapper<K, V>(multimap, sortedMap), java.util.SortedSet<K> {
    override fun comparator(): Comparator<in K>? = sortedMap.comparator()

    override fun first(): K = sortedMap.firstKey()

    override fun last(): K = sortedMap.lastKey()

    override fun headSet(toElement: K): java.util.SortedSet<K> = SortedKeySet(multimap, sortedMap.headMap(toElement))

    override fun subSet(fromElement: K, toElement: K): java.util.SortedSet<K> = SortedKeySet(multimap, sortedMap.subMap(fromElement, toElement))

    override fun tailSet(fromElement: K): java.util.SortedSet<K> = SortedKeySet(multimap, sortedMap.tailMap(fromElement))
}

/** The key set over a navigable backing map; a polled key's values leave the multimap. */
class NavigableKeySet<K, V>(multimap: MapBackedMultimap2<K, V>, @JvmField val navigableMap: java.util.NavigableMap<K, MutableCollection<V>>) :
    SortedKeySet<K, V>(multimap, navigableMap), java.util.NavigableSet<K> {
    private fun poll(key: K?): K? {
        if (key != null) remove(key)
        return key
    }

    override fun lower(e: K): K? = navigableMap.lowerKey(e)

    override fun floor(e: K): K? = navigableMap.floorKey(e)

    override fun ceiling(e: K): K? = navigableMap.ceilingKey(e)

    override fun higher(e: K): K? = navigableMap.higherKey(e)

    override fun pollFirst(): K? = poll(navigableMap.keys.firstOrNull())

    override fun pollLast(): K? = poll(navigableMap.descendingMap().keys.firstOrNull())

    override fun descendingSet(): java.util.NavigableSet<K> = NavigableKeySet(multimap, navigableMap.descendingMap())

    override fun descendingIterator(): MutableIterator<K> = descendingSet().iterator()

    override fun subSet(fromElement: K, fromInclusive: Boolean, toElement: K, toInclusive: Boolean): java.util.NavigableSet<K> =
        NavigableKeySet(multimap, navigableMap.subMap(fromElement, fromInclusive, toElement, toInclusive))

    override fun headSet(toElement: K, inclusive: Boolean): java.util.NavigableSet<K> = NavigableKeySet(multimap, navigableMap.headMap(toElement, inclusive))

    override fun tailSet(fromElement: K, inclusive: Boolean): java.util.NavigableSet<K> = NavigableKeySet(multimap, navigableMap.tailMap(fromElement, inclusive))
}
