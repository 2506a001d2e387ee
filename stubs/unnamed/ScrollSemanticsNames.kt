// Stands in for Compose foundation's scrollable node (not served for Android) under the names the
// lowered code uses: ProgressNode is the node, with its coroutine scope (nodeScope) and the scroll
// it runs for the semantics "scroll by" action; FrameUpdate is that action's launched task, which
// scrolls the node by (x, y).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

interface ProgressNode {
    fun nodeScope(): CoroutineScope
    suspend fun scrollBy(x: Float, y: Float)
}

class FrameUpdate(
    @JvmField val node: ProgressNode,
    @JvmField val x: Float,
    @JvmField val y: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val mode: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        node.scrollBy(x, y)
        return Unit
    }
}
