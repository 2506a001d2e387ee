package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A block launched on the LibraryStore, picked by kind. Written: kind 2, a notification handled in
 * the inbox (ActionTask2 kind 3, which first adds its id to the handled set): its id joins the store's
 * read ids, which the inbox merges into the list (NotificationListLambda kind 0), so it stays read when
 * the inbox is loaded again, and the device keeps it for the next start (LibraryStore.keepReadIds).
 * Worked out from its caller and the store's readIds.
 */
class LibraryStoreCoroutine(
    private val store: LibraryStore,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : CoroutineBody() {
    override suspend fun CoroutineScope.run() {
        when (kind.toInt()) {
            2 -> {
                store.readIds.value = store.readIds.value + (value as String)
                store.keepReadIds(listOf(value))
            }
            else -> throw UnsupportedOperationException("LibraryStoreCoroutine kind $kind")
        }
    }
}
