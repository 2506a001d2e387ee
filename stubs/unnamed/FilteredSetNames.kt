// Stands in for the Guava pieces FilteredSet (Guava's Sets.FilteredSet) reaches under other names
// (Guava is not a dependency here): Predicate, the filtering iterator of Iterators.filter, and the
// set equality and hash of Sets (SetUtils, which also holds Kotlin's Set plus and minus, as
// ImportPreviewAction calls them); BuildAlbumKey.removeIfSlow is Iterables' slow removeIf; and
// Kotlin's empty set under the name EmptyItemSet.
package unnamed

/** Guava's Predicate. */
fun interface Predicate {
    fun apply(input: Any?): Boolean
}

/** Iterators.filter: the elements of [unfiltered] that [predicate] accepts, read ahead one at a time. */
class FilteringIterator(private val unfiltered: Iterator<*>, private val predicate: Predicate) : Iterator<Any?> {
    private var next: Any? = null
    private var ready = false

    override fun hasNext(): Boolean {
        while (!ready && unfiltered.hasNext()) {
            val element = unfiltered.next()
            if (predicate.apply(element)) {
                next = element
                ready = true
            }
        }
        return ready
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        ready = false
        return next.also { next = null }
    }
}

/** Guava's Sets.equalsImpl and hashCodeImpl; Kotlin's Set plus and minus of elements. */
object SetUtils {
    @JvmStatic
    fun plus(set: Set<Any?>, elements: Iterable<Any?>): Set<Any?> = set + elements

    @JvmStatic
    fun minus(set: Set<Any?>, elements: Iterable<Any?>): Set<Any?> = set - elements.toSet()

    @JvmStatic
    fun setEquals(set: Set<*>, other: Any?): Boolean {
        if (set === other) return true
        if (other !is Set<*>) return false
        return try {
            set.size == other.size && set.containsAll(other)
        } catch (e: NullPointerException) {
            false
        } catch (e: ClassCastException) {
            false
        }
    }

    @JvmStatic
    fun hashCodeSum(set: Set<*>): Int {
        var hash = 0
        for (element in set) hash += element?.hashCode() ?: 0
        return hash
    }
}

/** Kotlin's emptySet() under the name ImportPreviewAction reads it by. */
object EmptyItemSet : Set<Any?> by emptySet()
