// Stands in for Guava's ForwardingObject and the pieces of Maps that NullKeyFilteringMap (a
// ForwardingMap hiding a header map's null key) reaches under other names (Guava is not a
// dependency here): the value iterator over an entry iterator (IteratorEntryCursor) and the
// predicate of a key or an entry's key that is not null (KeyFilter: kind 0 entries, 1 keys).
package unnamed

abstract class ForwardingObject {
    abstract fun getDelegate(): Any?

    override fun toString(): String = getDelegate().toString()
}

class IteratorEntryCursor(private val entries: Iterator<*>) : Iterator<Any?> {
    override fun hasNext(): Boolean = entries.hasNext()

    override fun next(): Any? = (entries.next() as Map.Entry<*, *>).value
}

class KeyFilter(@JvmField val kind: Byte) : Predicate {
    override fun apply(input: Any?): Boolean =
        if (kind.toInt() == 0) (input as Map.Entry<*, *>).key != null else input != null
}
