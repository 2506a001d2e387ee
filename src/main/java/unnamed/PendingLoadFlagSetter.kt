/*
 * Unless skipLoad is set, this suspend block loads the entry's items when none are held but
 * expectedCount is positive, then always sets loadedFlag to true.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PendingLoadFlagSetter(
    private val skipLoad: Boolean,
    private val expectedCount: Int,
    private val store: LibraryStore,
    private val entry: PlaylistEntry,
    private val items: ObservableValue<List<Any?>>,
    private val loadedFlag: ObservableValue<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (!skipLoad) {
            if (items.value.isEmpty() && expectedCount > 0) {
                store.loadItems(entry.id)
            }
        }
        loadedFlag.value = true
    }
}
