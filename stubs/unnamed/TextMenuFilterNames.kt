// Stands in for Compose Foundation's text context menu components (not served for Android) under the names
// MusicHelpers.buildFilteredList uses: the components and filters the ancestors of a node add (FilterCollector,
// filled through FilterCallback and the addFilter reference), the separator (SentinelHolder.Sentinel), the
// object list they are kept in (Bucket, MutableObjectList) and its list views, and traverseAncestors over the
// nodes that provide them (BitMaskHelper.collect, FilterKeys.KEY).
package unnamed

/** A text context menu component (an item or the separator). */
interface FilterElement

/** The separator between groups of items. */
class SentinelHolder private constructor() : FilterElement {
    companion object {
        @JvmField val Sentinel = SentinelHolder()
    }
}

/** A node that may add components and filters to a context menu, and the node above it. */
interface FilterSource {
    val traverseKey: Any?
    val parentSource: FilterSource?
}

/** A node that adds its components and filters to the collector it is handed. */
interface FilterProvider : FilterSource {
    fun addTo(collector: FilterCollector)
}

object FilterKeys {
    @JvmField val KEY = Any()
}

/** MutableObjectList: the elements in content[0 until size]; listView is its cached List view. */
class Bucket {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size = 0
    @JvmField var listView: BucketListView? = null

    fun add(element: Any?): Boolean {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
        return true
    }

    fun isEmpty(): Boolean = size == 0

    fun removeAt(index: Int): Any? {
        val removed = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return removed
    }
}

/** A List view of a Bucket (kind 0: read-only). */
class BucketListView(@JvmField val bucket: Bucket, @JvmField val kind: Byte) : java.util.AbstractList<Any?>() {
    override val size: Int get() = bucket.size
    override fun get(index: Int): Any? {
        if (index < 0 || index >= bucket.size) throw IndexOutOfBoundsException("Index $index, size ${bucket.size}")
        return bucket.content[index]
    }
}

/** The filtered components, as the menu reads them. */
class FilteredListView(@JvmField val components: List<Any?>) : List<Any?> by components

/** What the ancestors add: their components (filters) and the predicates each kept component must pass (excludes). */
class FilterCollector {
    @JvmField val filters = Bucket()
    @JvmField val excludes = Bucket()

    fun addComponent(component: FilterElement) {
        filters.add(component)
    }

    fun addFilter(predicate: Function1<*, *>) {
        excludes.add(predicate)
    }
}

/**
 * traverseAncestors' block: with a collector (kind 11), a providing node adds its components and filters
 * to it; wrapped with the addFilter reference, the inner block runs. Both go on to the next ancestor.
 */
class FilterCallback private constructor(
    private val collector: FilterCollector?, private val inner: FilterCallback?, private val addFilter: FilterReference?,
) : Function1<Any?, Any?> {
    constructor(collector: FilterCollector, kind: Byte) : this(collector, null, null)
    constructor(inner: FilterCallback, addFilter: FilterReference) : this(null, inner, addFilter)

    override fun invoke(node: Any?): Any? {
        if (inner != null) return inner.invoke(node)
        if (node is FilterProvider) node.addTo(collector!!)
        return true
    }
}
