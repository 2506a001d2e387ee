// Stands in for Compose UI's nested-scroll modifier node (Modifier.nestedScroll, not served for
// Android): it holds its connection and dispatcher and the nested-scroll node enclosing it. As a
// connection it hands a fling on along the chain: the parent sees it first before the fling and
// last after it; scroll deltas are offered up the chain the same way.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

class NestedScrollNode(
    var connection: NestedScrollConnection,
    var dispatcher: NestedScrollDispatcher?,
) : Modifier.Node(), NestedScrollConnection {
    var parentNode: NestedScrollNode? = null

    fun parent(): NestedScrollConnection? = parentNode

    /** The enclosing nested-scroll node, as the scrolling logic asks for it. */
    fun parentNode(): NestedScrollNode? = parentNode

    /**
     * Offers a scroll delta (an Offset packed as a long) to the chain above before the scroll;
     * gives back what the chain took. The stand-in's connections take part in flings only, so
     * the walk up the chain takes nothing.
     */
    override fun preScroll(available: Long, source: Int): Long = parentNode?.preScroll(available, source) ?: 0L

    /** Offers what a scroll left ([available], after [consumed]) to the chain above; gives back what it took. */
    override fun postScroll(source: Int, consumed: Long, available: Long): Long =
        parentNode?.postScroll(source, consumed, available) ?: 0L

    /** The scope the chain's flings run in: the outermost dispatcher's. */
    fun resolveParent(): CoroutineScope =
        parentNode?.resolveParent() ?: dispatcher?.scope
            ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")

    override suspend fun onPreFling(available: Velocity): Velocity {
        val byParent = parent()?.onPreFling(available) ?: Velocity.Zero
        return byParent + connection.onPreFling(available - byParent)
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val bySelf = connection.onPostFling(consumed, available)
        return bySelf + (parent()?.onPostFling(consumed + bySelf, available - bySelf) ?: Velocity.Zero)
    }
}
