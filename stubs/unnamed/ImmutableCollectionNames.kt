// Stands in for Guava's ImmutableCollection pieces under the names ObjectArrayBuilder reaches them
// by: CollectionBuilder is ImmutableCollection.Builder (add, and the capacity growth its array
// builders use), EntrySet is ImmutableCollection (copyIntoArray copies its elements into an array
// from an offset and gives the offset after them).
package unnamed

abstract class CollectionBuilder {
    abstract fun add(element: Any?): CollectionBuilder

    companion object {
        /** Half as much again plus one, at least [minCapacity] (the next power of two then); MAX_VALUE past overflow. */
        @JvmStatic
        fun expandedCapacity(oldCapacity: Int, minCapacity: Int): Int {
            require(minCapacity >= 0) { "cannot store more than MAX_VALUE elements" }
            var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
            if (newCapacity < minCapacity) newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
            if (newCapacity < 0) newCapacity = Int.MAX_VALUE
            return newCapacity
        }
    }
}

abstract class EntrySet : java.util.AbstractCollection<Any?>() {
    open fun copyIntoArray(dst: Array<Any?>, offset: Int): Int {
        var index = offset
        for (element in this) dst[index++] = element
        return index
    }
}
