// Stands in for paging's invalidation observer (Room's paging source watcher): the source it
// invalidates and the flag telling whether the first load has started.
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class PagingInvalidationObserver(@JvmField val pagingSource: Any) {
    @JvmField
    val started = AtomicBoolean(false)
}
