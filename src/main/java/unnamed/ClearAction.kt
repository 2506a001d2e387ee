package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The search history's clear button: the stored queries are forgotten and the shown list emptied. */
class ClearAction(
    private val scope: CoroutineScope,
    private val session: AuthSessionManager,
    private val queries: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            session.clearRecentQueries()
            queries.value = emptyList<String>()
        }
    }
}
