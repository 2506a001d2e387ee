// Stands in for Compose Foundation's BringIntoViewResponderNode.bringChildIntoView under the names
// SuspendTask3 variant 5 launches its two halves by: the responder's own container brings the
// child's bounds into view (PlaylistSessionTask, kind 18) and the parent responder its rectangle
// (PlaylistDispatchTask, kind 14). The stand-in tree has no viewport to scroll: each half works out
// the bounds it would show and returns.
package unnamed

import kotlin.coroutines.Continuation

class PlaylistSessionTask(
    @JvmField val state: PlaylistState,
    @JvmField val child: PlayerSession,
    @JvmField val boundsProvider: Function0<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = PlaylistState.boundsFor(state, child, boundsProvider)
}

class PlaylistDispatchTask(
    @JvmField val state: PlaylistState,
    @JvmField val parentRect: Function0<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = parentRect.invoke()
}
