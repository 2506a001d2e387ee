// Stands in for Guava's pieces (com.google.common.collect, not a dependency here) under the short
// names TransformedMultimap (Multimaps' TransformedEntriesMultimap) reaches them by: s1 is
// AbstractMultimap with short member names (b clear, e createAsMap, f createEntries, g createKeySet,
// i entryIterator, j get, l remove, m size; a asMap, h entries and k keySet made once from e, f, g),
// g48 Maps.EntryTransformer, w34 Maps' TransformedEntriesMap (a view whose values go through the
// transformer), ce4 kind 5 the transformer of a key's values (Lists.transform of them through r34),
// w83 Iterators.transform, t34 Maps.asEntryToEntryFunction and r34 Maps.asValueToValueFunction;
// q1 kind 0 (Multimaps.kt) the entries view; a75.S Lists.transform.
package unnamed

import java.util.AbstractMap.SimpleImmutableEntry

abstract class s1(@Suppress("UNUSED_PARAMETER") unused: Int) {
    private var asMapView: Map<*, *>? = null
    private var entriesView: Collection<*>? = null
    private var keySetView: Set<*>? = null

    abstract fun b()

    abstract fun e(): Map<*, *>

    abstract fun f(): Collection<*>

    abstract fun g(): Set<*>

    abstract fun i(): Iterator<*>

    abstract fun j(key: Any?): Collection<*>

    abstract fun l(key: Any?, value: Any?): Boolean

    abstract fun m(): Int

    fun a(): Map<*, *> = asMapView ?: e().also { asMapView = it }

    fun h(): Collection<*> = entriesView ?: f().also { entriesView = it }

    fun k(): Set<*> = keySetView ?: g().also { keySetView = it }
}

interface g48 {
    fun transformEntry(key: Any?, value: Any?): Any?
}

class w34(private val from: Map<*, *>, private val transformer: g48) : java.util.AbstractMap<Any?, Any?>() {
    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() = from.entries.mapTo(LinkedHashSet()) { SimpleImmutableEntry(it.key, transformer.transformEntry(it.key, it.value)) }

    override fun get(key: Any?): Any? = if (from.containsKey(key)) transformer.transformEntry(key, from[key]) else null

    override fun containsKey(key: Any?): Boolean = from.containsKey(key)
}

class ce4(private val owner: Any?, private val kind: Byte) : g48 {
    override fun transformEntry(key: Any?, value: Any?): Any? =
        a75.S(r34(key, (owner as TransformedMultimap).transformer), value as List<*>)
}

class w83(private val from: Iterator<*>, private val function: (Any?) -> Any?) : MutableIterator<Any?> {
    override fun hasNext(): Boolean = from.hasNext()

    override fun next(): Any? = function(from.next())

    override fun remove() = (from as MutableIterator<*>).remove()
}

class t34(private val transformer: g48, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? {
        val from = entry as Map.Entry<*, *>
        return SimpleImmutableEntry(from.key, transformer.transformEntry(from.key, from.value))
    }
}

class r34(private val key: Any?, private val transformer: g48) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = transformer.transformEntry(key, value)
}
