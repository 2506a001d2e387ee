// Stands in for the library pieces that LambdaDispatcher3's unbuilt kinds reach (no caller builds
// these kinds; each piece has only the members the kind calls):
// - kind 15: a waiter's pending continuation (PendingContinuation) and its holder (ContinuationOwner),
//   the event that ends the wait (NodeEvent);
// - kind 4: Compose UI's popup layout as its position-provider effect sets it (PositionHolder,
//   PositionProvider) and that effect's empty undo step (EventListenerResult kind 0);
// - kind 3: a trigger and the binding of it to an action (ActionTrigger, TriggerBinding);
// - kind 10: the player's lifecycle observer (ListenerAdapter kind 2);
// - kind 16: a route registration effect: the holder of a watcher or a provider (RouteHolder,
//   RouteProvider), the group's route and registry (RouteGroup, RouteRegistry and its entries
//   ListenerEntry over ListenerNode) and the failure of the unreachable branch (ErrorUtils);
// - kinds 17, 18, 14, 21, 22: the values those kinds only hand on (StatusItemHolder, ViewHandler,
//   ViewEvent), a scale (PositionBinder), a node's outline (BoundsHolder), an owner's vector of
//   pending buffers (CompletionOwner, BufferList).
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation

class PendingContinuation(@JvmField val continuation: Continuation<Any?>) {
    fun resume(value: Any?) = continuation.resumeWith(Result.success(value))
}

class ContinuationOwner(@JvmField var continuation: PendingContinuation?)

class NodeEvent

/** A popup's position source. */
interface PositionProvider

/** A popup placed by a position provider; the stand-in tree places no popup windows, so sync keeps the provider it placed by. */
class PositionHolder {
    @JvmField var positionProvider: PositionProvider? = null
    @JvmField var syncedProvider: PositionProvider? = null

    fun setPositionProvider(provider: PositionProvider?) {
        positionProvider = provider
    }

    fun sync() {
        syncedProvider = positionProvider
    }
}

/** Kind 0: the position-provider effect, which leaves nothing to undo. */
class EventListenerResult(@JvmField val kind: Byte) : DisposableEffectResult {
    override fun dispose() {}
}

class ActionTrigger

class TriggerBinding(@JvmField val trigger: ActionTrigger, @JvmField val action: Any?)

/** Kind 2: the player's lifecycle observer; what it does with the player is not in the first commit: it keeps the last event. */
class ListenerAdapter(@JvmField val owner: Any?, @JvmField val kind: Byte) : LifecycleEventObserver {
    @JvmField var lastEvent: Lifecycle.Event? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        lastEvent = event
    }
}

class RouteHolder(@JvmField val watcher: AudioRouteWatcher?, @JvmField val provider: RouteProvider?)

fun interface RouteProvider {
    fun current(): RouteHolder
}

class RouteRegistry {
    @JvmField val entries = ArrayList<ListenerEntry>()
}

class RouteGroup(@JvmField val route: Any?, @JvmField val registry: RouteRegistry)

class ListenerNode(@JvmField val parent: ListenerNode?, @JvmField val registry: RouteRegistry)

class ListenerEntry(@JvmField val registry: RouteRegistry, @JvmField val node: ListenerNode)

object ErrorUtils {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}

class StatusItemHolder

class ViewHandler

class ViewEvent

class PositionBinder(@JvmField var scale: Float) {
    fun currentScale(): Float = scale
}

class BoundsHolder(@JvmField var outline: LayerOutline)

class BufferList

class CompletionOwner(@JvmField val owner: FixedList)
