// Stands in for the Compose runtime's copy of kotlinx.collections.immutable (its persistent hash map
// builder's entry iteration; the served classes keep these members private) under the names
// PairIterator (TrieNodeMutableEntriesIterator) uses: ArrayMapIterator the trie node iterator over a
// node's buffer of keys and values, ArrayMapStore the builder's entries iterator an entry belongs to,
// MapEntry an entry of the builder (its key and value).
package unnamed

abstract class ArrayMapIterator : MutableIterator<Any?> {
    @JvmField var keysAndValues: Array<Any?> = emptyArray()
    @JvmField var index = 0

    override fun hasNext() = index < keysAndValues.size

    override fun remove() {
        throw UnsupportedOperationException()
    }
}

/** The builder's entries iterator an entry is made for (no member of it is called). */
class ArrayMapStore

class MapEntry(@JvmField val map: ArrayMapStore, override val key: Any?, private var entryValue: Any?) : MutableMap.MutableEntry<Any?, Any?> {
    override val value: Any? get() = entryValue

    override fun setValue(newValue: Any?): Any? {
        val old = entryValue
        entryValue = newValue
        return old
    }
}
