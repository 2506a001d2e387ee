// Stands in for Guava's list multimap pieces (com.google.common.collect, not a dependency here)
// under the short names the code uses: gl4 is a multimap over a given map whose value lists come
// from the supplier C (o puts; y caches the values view), fl4 the ArrayList supplier, q1 the values
// view (every key's values in key order).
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

class q1(@JvmField val multimap: gl4, @JvmField val variant: Byte) : AbstractCollection<Any?>() {
    override val size: Int get() = multimap.map.values.sumOf { (it as List<*>).size }
    override fun iterator(): Iterator<Any?> = multimap.map.values.asSequence().flatMap { (it as List<*>).asSequence() }.iterator()
}
