// Stands in for the keyed multi-value map SuspendLambdaTask kind 28 tidies (an entry is dropped
// from its source's entries once it holds no values): the source's entries by key, and an entry's
// values, its key and the source it belongs to.
package unnamed

class SelectionSource {
    @JvmField val entries: MutableMap<Any?, SelectionEntry> = LinkedHashMap()
}

class SelectionEntry(@JvmField val source: SelectionSource, @JvmField val key: Any?) {
    private val values: MutableList<Any?> = ArrayList()

    fun getValues(): MutableList<Any?> = values
}
