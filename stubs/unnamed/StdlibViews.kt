// Stands in for Kotlin standard library classes and functions under the names the code gives them:
// IntProgression and IntRange (SteppedIntSpan, IntSpan; iterated through IntSteps, IntSpanIterator and
// IntValueIterator), ClosedFloatingPointRange (FloatSpan), the
// collection functions sorted, sortedWith, toList and collectionSizeOrDefault (CollectionOps,
// IterableOps), the string templates of its messages (StringAppends, MessageBuilders),
// String.equals(other, ignoreCase) and CharSequence.trim (TextOps) and checkNotNull's failure (CommonLambdas.failNull).
// Each hands on to the standard library.
package unnamed

/** IntProgression: first, last and step, as IntProgression.fromClosedRange makes them (last is moved onto the steps). */
open class SteppedIntSpan(start: Int, endInclusive: Int, step: Int) : IntSteps {
    private val progression = IntProgression.fromClosedRange(start, endInclusive, step)
    val first: Int get() = progression.first
    val last: Int get() = progression.last
    val step: Int get() = progression.step

    open fun isEmpty(): Boolean = progression.isEmpty()

    override fun iterator(): Iterator<Int> = IntSpanIterator(first, last, step)

    override fun equals(other: Any?): Boolean = other is SteppedIntSpan && (isEmpty() && other.isEmpty() ||
        first == other.first && last == other.last && step == other.step)

    override fun hashCode(): Int = if (isEmpty()) -1 else 31 * (31 * first + last) + step

    override fun toString(): String = progression.toString()
}

/** IntProgression as an Iterable of its values. */
interface IntSteps : Iterable<Int>

/** kotlin.collections.IntIterator: the next value without boxing. */
abstract class IntValueIterator : Iterator<Int> {
    override fun next(): Int = nextInt()
    abstract fun nextInt(): Int
}

/** IntProgressionIterator: first to last by step; hasNext is also a field, as the lowered loops read it. */
class IntSpanIterator(first: Int, private val last: Int, private val step: Int) : IntValueIterator() {
    @JvmField var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first else last

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        if (value == last) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}

/** IntRange (step given, as its supertype's constructor takes it); EMPTY is 1..0. */
class IntSpan(start: Int, endInclusive: Int, step: Int) : SteppedIntSpan(start, endInclusive, step) {
    override fun toString(): String = "$first..$last"

    companion object {
        @JvmField val EMPTY = IntSpan(1, 0, 1)
    }
}

/** ClosedFloatingPointRange as the code reaches it: bounds and values are compared by the range's own order. */
interface FloatSpan {
    val start: Comparable<*>
    val endInclusive: Comparable<*>
    fun isEmpty(): Boolean
    fun lessThanOrEquals(a: Comparable<*>, b: Comparable<*>): Boolean
}

object CollectionOps {
    @JvmStatic fun <T : Comparable<T>> sorted(items: Iterable<T>): List<T> = items.sorted()
    @JvmStatic fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
    @JvmStatic fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}

object IterableOps {
    /** The size of a collection, else the default (for an iterable of unknown size). */
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

object StringAppends {
    /** builder + prefix + index, as a string. */
    @JvmStatic fun appendIndex(index: Int, prefix: String, builder: StringBuilder): String = builder.append(prefix).append(index).toString()

    @JvmStatic fun appendAll(builder: StringBuilder, a: String, b: String, c: String, d: String) {
        builder.append(a).append(b).append(c).append(d)
    }
}

object MessageBuilders {
    /** A builder holding prefix + value + middle, for the rest of the message to be appended. */
    @JvmStatic fun withLong(prefix: String, middle: String, value: Long): StringBuilder = StringBuilder(prefix).append(value).append(middle)
}

object TextOps {
    @JvmStatic fun matches(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
}

/**
 * checkNotNull's failure (failNull), and the lambdas merged under this name; variant 19 is the
 * alignment that Arrangement.spacedBy hands a row's items (Alignment.Start): offset 0 for an item
 * of any size, whatever the layout direction.
 */
class CommonLambdas(@JvmField val variant: Int) : (Int, Any?) -> Int {
    override fun invoke(size: Int, layoutDirection: Any?): Int = 0

    companion object {
        @JvmStatic fun failNull(message: String): Nothing = throw NullPointerException(message)
    }
}

/** Orders map entries by their keys (variants 9 and 10 are one order, for two lists read side by side). */
class EntryKeyComparator(@JvmField val variant: Int) : Comparator<Map.Entry<Int, *>> {
    override fun compare(a: Map.Entry<Int, *>, b: Map.Entry<Int, *>): Int = a.key.compareTo(b.key)
}
