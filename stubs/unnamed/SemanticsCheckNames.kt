// Stands in for Compose UI's semantics change check and content capture (not served for Android) as
// RunnableTask3 kinds 2 and 3 run them: SemanticsOwnerHolder (the accessibility delegate's check),
// CacheRecord (the content capture manager: the node ids it last sent, the events pending and the
// channel they wake), AppearEvent and EventType, the SemanticsOwner AutofillView hands out, and
// EventChannel. The stand-in tree keeps no semantics nodes: a check finds no change, no node appears.
package unnamed

import androidx.collection.IntObjectMap
import androidx.collection.MutableIntObjectMap
import androidx.collection.MutableIntSet
import kotlinx.coroutines.channels.Channel

class SemanticsOwnerHolder(@JvmField val root: AutofillView) {
    @JvmField var changeCheckPending = false

    /** Compares the semantics tree with the one last reported: the stand-in tree keeps none, so none changed. */
    fun checkForSemanticsChanges() {}
}

/** The semantics of a composition's view: its root node. */
class SemanticsOwner {
    private val root = SemanticsNodeData(SemanticsConfig())
    fun rootNode(): SemanticsNodeData = root
}

enum class EventType { VIEW_APPEAR, VIEW_DISAPPEAR }

class AppearEvent(@JvmField val id: Int, @JvmField val timeMillis: Long, @JvmField val type: EventType, @JvmField val node: Any?)

/** A conflated channel of wake-ups (trySend under its lowered name). */
class EventChannel {
    @JvmField val channel = Channel<Unit>(Channel.CONFLATED)
    fun trySend_JP2dKIU(element: Unit): Boolean = channel.trySend(element).isSuccess
}

class CacheRecord(@JvmField val view: AutofillView) {
    /** The ids of the nodes last sent as appeared. */
    @JvmField val knownIds = MutableIntSet()
    @JvmField val pendingEvents = ArrayList<AppearEvent>()
    @JvmField var eventTime = 0L
    @JvmField val eventChannel = EventChannel()
    @JvmField var capturedNodes: IntObjectMap<Any?> = MutableIntObjectMap()
    @JvmField var checkPending = false

    /** True while the view has a platform content capture session. */
    fun isContentCaptureEnabled(): Boolean = view.contentCaptureSession != null

    /** The semantics nodes by id: the stand-in tree keeps none. */
    fun currentNodes(): IntObjectMap<Any?> = MutableIntObjectMap()

    /** An appear event for each current node the previous snapshot did not hold. */
    fun sendAppearEvents(root: SemanticsNodeData, previous: IntObjectMap<Any?>) {
        currentNodes().forEachKey { id ->
            if (!previous.contains(id)) {
                pendingEvents.add(AppearEvent(id, eventTime, EventType.VIEW_APPEAR, null))
                eventChannel.trySend_JP2dKIU(Unit)
            }
        }
    }

    fun storeSnapshot(nodes: IntObjectMap<Any?>) {
        knownIds.clear()
        nodes.forEachKey { knownIds.add(it) }
        capturedNodes = nodes
    }

    /** Hands the pending events to the capture session; with none (the stand-in's case) they are dropped. */
    fun dispatchPending() {
        if (view.contentCaptureSession == null) pendingEvents.clear()
    }
}
