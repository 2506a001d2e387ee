package unnamed

import androidx.compose.runtime.MutableState
import music.aoi.shared.api.BackendApi
import kotlin.coroutines.Continuation

/**
 * Two settings coroutines, picked by kind: 2 saves the lyrics levels (DeferredActionRunner kind 2,
 * PlaylistSyncTask's runStoreToken), 10 invites a family member (ActionRunner2 kind 3,
 * runAddTarget). The slots keep the constructor's order; the bodies are those functions.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTask6 private constructor(private val kind: Int, private val slots: Array<Any?>) : suspend (Any?) -> Any? {

    constructor(session: AuthSessionManager, levels: PlaybackState, api: BackendApi?, onResult: Any?, busy: Any?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte) :
        this(kind.toInt(), arrayOf(session, levels, api, onResult, busy))

    constructor(onMessage: Any?, store: LibraryStore, session: AuthSessionManager, access: Any?, busy: Any?, input: Any?, error: Any?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte) :
        this(kind.toInt(), arrayOf(onMessage, store, session, access, busy, input, error))

    override suspend fun invoke(p1: Any?): Any? {
        val s = slots
        if (kind == 2) {
            runStoreToken(s[4] as MutableState<Boolean>, s[1] as PlaybackState, s[0] as AuthSessionManager, s[2] as BackendApi?,
                s[3] as (String?) -> Unit)
        } else {
            runAddTarget(s[0] as (String) -> Unit, s[1] as LibraryStore, s[2] as AuthSessionManager, s[3] as MutableState<Any?>,
                s[4] as MutableState<Boolean>, s[5] as MutableState<String>, s[6] as MutableState<String?>)
        }
        return Unit
    }
}
