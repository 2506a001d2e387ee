package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * PageLoader's read of the pager's page (kind 2, the only one built; worked out from its caller):
 * the current page.
 */
class PagerFlowSource(private val pager: vq1, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Any? {
    override fun invoke(): Any? = pager.k()
}

/**
 * PageLoader's collector of the pager's pages (worked out from its caller and its captures): the
 * first page seen is where the pager starts, no change; a later page of the items that the state
 * does not hold yet is kept in the state and handed to onPage.
 */
class PageChangeCollector(
    private val first: t06,
    private val targetPage: Int,
    private val items: List<*>,
    private val pager: vq1,
    private val onPage: Function1<*, *>?,
    private val pageState: wm4<Int>,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val page = value as Int
        if (first.w) {
            first.w = false
            return
        }
        if (page !in items.indices || page == pageState.value) return
        pageState.value = page
        (onPage as Function1<Any?, Any?>?)?.invoke(page)
    }
}
