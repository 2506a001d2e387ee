/*
 * Holds four lambda bodies chosen by kind. They are a traversal visitor that stops at the first
 * matching node, a launcher that starts a fetch for a query, a handler that shows a view and
 * snapshots track keys, and a draw call that refreshes a recorder first.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Several lambda bodies share this class; kind selects which one runs.
class TaskLambda(
    val target: Any?,
    val owner: Any?,
    val source: Any?,
    val kind: Byte
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val candidate = p1 as zj7
                val node = candidate as fy1
                // A node matches only if it is in the drag-and-drop manager's set and also passes
                // m76.m against source. The first match is stored in target and ends the
                // traversal.
                if ((dz7.m0(owner as fy1).getDragAndDropManager_2() as sf).b.contains(node) && m76.m(node, ol7.F(source as mf1))) {
                    (target as Ref.ObjectRef<zj7>).element = candidate
                    yj7.CancelTraversal
                } else {
                    yj7.ContinueTraversal
                }
            }
            1 -> {
                // Each query starts a new coroutine in target's scope, and nothing here cancels
                // earlier ones.
                val query = p1 as String
                (target as CoroutineScope).launch(block = SeedFetchBlock(owner as SocialRepository, source as FriendDto, query, null, 4.toByte()))
                Unit
            }
            2 -> {
                val show = target as MutableState<Boolean>
                show.value = true
                val states = source as MutableState<Any>
                val tracks = owner as MutableState<List<TrackEntry>>
                // The keys are a snapshot of the current track list; later changes to tracks do
                // not reach states until this runs again.
                val keys = tracks.value.map(PlaylistScreenRenderer::trackKey)
                states.value = keys
                Unit
            }
            else -> {
                val drawScope = p1 as DrawScope
                val item = target as DrawItem
                val spec = owner as DrawSpec
                val layer = source as LayerHolder
                // The recorder is updated on every call, before drawing.
                layer.recorder.update()
                // The trailing 12 marks the two offset arguments as defaulted.
                ListUtils.draw(drawScope, item, spec, 0L, 0L, layer.style, 12)
                Unit
            }
        }
    }
}
