package unnamed

/**
 * The lowered lambdas behind a lazy list's items(list, key): by kind, an item's key (the key
 * function of list[index]) or, for kind 28, its content type (null: one type for every item). Kind
 * 13 merges two snapshot observers: each sees the state in turn.
 */
@Suppress("UNCHECKED_CAST")
class ItemProvider private constructor(
    @JvmField val kind: Byte,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {
    constructor(items: List<*>, kind: Byte) : this(kind, items, null)

    constructor(first: Any?, second: Any?, kind: Byte) : this(kind, first, second)

    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        13 -> {
            (first as Function1<Any?, Any?>?)?.invoke(p1)
            (second as Function1<Any?, Any?>?)?.invoke(p1)
            Unit
        }
        28 -> null
        else -> (first as Function1<Any?, Any?>).invoke((second as List<*>)[(p1 as Number).toInt()])
    }
}
