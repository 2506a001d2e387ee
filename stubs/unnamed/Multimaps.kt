// Stands in for Guava's list multimap pieces (com.google.common.collect, not a dependency here)
// under the short names the code uses: gl4 is a multimap over a given map whose value lists come
// from the supplier C (o puts; y caches the values view), fl4 the ArrayList supplier, q1 the values
// view (kind 1: every key's values in key order) and AbstractMultimap's entries view (kind 0, over s1).
package unnamed

class fl4 : Factory {
    override fun get(): Any = ArrayList<Any?>(2)
}

class gl4(@JvmField val map: MutableMap<Any?, Any?>) {
    @JvmField var C: Factory? = null
    @JvmField var y: Collection<Any?>? = null

    @Suppress("UNCHECKED_CAST")
    fun o(key: Any?, value: Any?): Boolean {
        val values = map.getOrPut(key) { C!!.get() } as MutableList<Any?>
        return values.add(value)
    }
}

class q1(@JvmField val multimap: Any, @JvmField val variant: Byte) : AbstractCollection<Any?>() {
    override val size: Int get() = if (variant.toInt() == 0) (multimap as s1).m() else (multimap as gl4).map.values.sumOf { (it as List<*>).size }
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any?> = if (variant.toInt() == 0) (multimap as s1).i() as Iterator<Any?>
        else (multimap as gl4).map.values.asSequence().flatMap { (it as List<*>).asSequence() }.iterator()
}
