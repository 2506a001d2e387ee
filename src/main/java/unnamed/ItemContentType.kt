package unnamed

/**
 * The lowered lambdas behind a lazy list's items(list, key, contentType): with a selector (kind 0),
 * an item's key, the selector of list[index]; with the list alone, its content type, null (one
 * type for every item).
 */
@Suppress("UNCHECKED_CAST")
class ItemContentType private constructor(
    @JvmField val kind: Byte,
    @JvmField val selector: Function1<Any?, Any?>?,
    @JvmField val items: List<*>,
) : Function1<Any?, Any?> {
    constructor(items: List<*>, kind: Byte) : this(kind, null, items)

    constructor(selector: Function1<*, *>, items: List<*>, kind: Byte) : this(kind, selector as Function1<Any?, Any?>, items)

    override fun invoke(p1: Any?): Any? = selector?.invoke(items[(p1 as Number).toInt()])

    companion object {
        /** The Compose runtime's updateChangedFlags under the name a restart lambda (ProgressCanvasLambda kind 1) calls it by. */
        @JvmStatic fun changedFlags(flags: Int): Int = Bits.updateChangedFlags(flags)
    }
}
