package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A block launched on the LibraryStore, picked by kind. Written: kind 2, a notification handled in
 * the inbox (ActionTask2 kind 3, which first adds its id to the handled set): the inbox the store
 * holds shows it read. Worked out from its caller and NotificationItemDto's read flag.
 */
class LibraryStoreCoroutine(
    private val store: LibraryStore,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : CoroutineBody() {
    override suspend fun CoroutineScope.run() {
        when (kind.toInt()) {
            2 -> store.notificationsFlow.value = store.notificationsFlow.value.map { if (it.id == value) it.copy(read = true) else it }
            else -> throw UnsupportedOperationException("LibraryStoreCoroutine kind $kind")
        }
    }
}
