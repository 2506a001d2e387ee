/*
 * With kind 0, the first searchText value is copied into stateOut. Any other kind calls
 * session.search with the text in stateIn and the key of the SearchType2 held in stateOut.
 */
package unnamed

import androidx.compose.runtime.MutableState

class TextSyncJob(
    private val session: AuthSessionManager,
    private val stateIn: MutableState<Any?>?,
    private val stateOut: MutableState<Any?>,
    private val kind: Byte,
) {
    constructor(session: AuthSessionManager, stateOut: MutableState<Any?>) : this(session, null, stateOut, 0)

    suspend fun run(): Any? {
        if (kind == 0.toByte()) {
            stateOut.value = Await.firstValue(session.searchText) as String
            return Unit
        }
        // A non-null stateIn is required here, so this path needs the primary constructor.
        val value = stateIn!!.value as String
        val email = (stateOut.value as SearchType2).key
        session.search(value, email)
        return Unit
    }
}
