package unnamed

import kotlin.coroutines.Continuation

/**
 * A suspend body on the offline store, a holder and a flag state, picked by kind (DispatchLambda3
 * kind 3 launches kind 1). What kind 1 does with them is not told in the first commit: it changes nothing.
 */
class DownloadTask(
    @JvmField val store: OfflineStore,
    @JvmField val holder: ClientHolder,
    @JvmField val flag: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = Unit
}
