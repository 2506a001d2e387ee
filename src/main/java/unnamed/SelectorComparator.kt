package unnamed

/**
 * Compares two values by the key selector picks from each (nulls first). Kind 0 orders keys
 * ascending; any other kind orders them descending.
 */
class SelectorComparator(
    private val selector: (Any?) -> Comparable<*>?,
    private val kind: Byte,
) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val order = compareValues(selector(a), selector(b))
        return if (kind.toInt() == 0) order else -order
    }
}

/**
 * Key selectors for sorting; kind picks the key. Kind 22 keys a friend by whether they are
 * online.
 */
class ComparatorByKey(private val kind: Byte) : (Any?) -> Comparable<*>? {
    override fun invoke(item: Any?): Comparable<*>? =
        when (kind.toInt()) {
            22 -> (item as FriendDto).isOnline
            else -> throw IllegalArgumentException("no key for kind $kind")
        }
}
