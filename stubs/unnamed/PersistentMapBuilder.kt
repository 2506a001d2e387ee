// Stands in for protobuf-lite's MapFieldLite as the merged copy names it (the served class keeps
// ensureMutable private): a message's map field, mutable until made immutable.
package unnamed

class PersistentMapBuilder<K, V> : LinkedHashMap<K, V> {
    var isMutable: Boolean = true
        private set

    constructor() : super()

    constructor(map: Map<out K, V>) : super(map)

    /** A mutable copy of this map. */
    fun mutableCopy(): PersistentMapBuilder<K, V> = PersistentMapBuilder(this)

    fun makeImmutable() {
        isMutable = false
    }

    /** Throws when the map was made immutable. */
    fun ensureMutable() {
        if (!isMutable) throw UnsupportedOperationException()
    }

    override fun putAll(from: Map<out K, V>) {
        ensureMutable()
        super.putAll(from)
    }
}
