package unnamed

/**
 * A value with its position in the sequence it came from (what LimitedIterator hands out for an
 * indexed walk).
 */
data class IndexedItem(@JvmField val index: Int, @JvmField val value: Any?)
