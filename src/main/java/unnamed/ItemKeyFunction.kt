package unnamed

/**
 * The key selector of a lazy list's items (list.items(key = ...)), by kind. Kind 23 (the social
 * list MultiCaseLambda case 7 shows) keys each item by the item itself: nothing in the first commit
 * names a field for it.
 */
class ItemKeyFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item
}
