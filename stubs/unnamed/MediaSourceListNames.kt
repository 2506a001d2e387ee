// Stands in for media3's playlist of media sources (MediaSourceList; androidx.media3, not served) as
// LazyItemManager holds it: each item's holder (LazyItem), its masking source (MaskingMediaSource:
// its timeline, event listener lists and the callers it is prepared and enabled for), the source,
// caller and listener bound for an item (PeriodBinding), the forwarding event listener
// (PeriodListener), a listener's registration with its handler (HandlerRegistration for media source
// events, EventRegistration for DRM events) and the playlist's timeline over its items
// (SinglePeriodTimeline). Called members only.
package unnamed

import android.os.Handler
import java.util.concurrent.CopyOnWriteArrayList

/** MediaSourceHolder: the item's source, its uid (key), its first period's index (offset), whether removed and the period ids made from it (owners). */
class LazyItem(@JvmField val mediaPeriod: MaskingMediaSource, @JvmField val key: Any?) {
    @JvmField var offset = 0
    @JvmField var removed = false
    @JvmField val owners = ArrayList<Any?>()
}

/** The timeline a masking source shows (forwardingTimeline.timeline). */
class TimelineHolder(@JvmField var timeline: Timeline)

/** An event dispatcher's listener registrations. */
class ListenerList {
    @JvmField val listeners = CopyOnWriteArrayList<Any?>()
}

/** MaskingMediaSource: its timeline, the registrations of its source and DRM event listeners, and the callers it is prepared and enabled for. */
class MaskingMediaSource(timeline: Timeline) {
    @JvmField val forwardingTimeline = TimelineHolder(timeline)
    @JvmField val sourceEvents = ListenerList()
    @JvmField val infoEvents = ListenerList()
    @JvmField val preparedCallers = ArrayList<SourceListener>()
    @JvmField val enabledCallers = HashSet<SourceListener>()

    @Suppress("UNUSED_PARAMETER")
    fun prepareSource(caller: SourceListener, transferListener: MediaItem?, playerId: TimedListenerSource?) {
        preparedCallers.add(caller)
        enabledCallers.add(caller)
    }

    fun enableSource(caller: SourceListener) {
        enabledCallers.add(caller)
    }

    /** Releases the source for caller (it is no longer prepared or enabled for it). */
    fun disableSource(caller: SourceListener) {
        enabledCallers.remove(caller)
        preparedCallers.remove(caller)
    }

    /** Takes listener off the media source events. */
    fun removeListener(listener: PeriodListener) {
        sourceEvents.listeners.removeIf { (it as HandlerRegistration).listener === listener }
    }

    /** Takes listener off the DRM events. */
    fun releasePeriod(listener: PeriodListener) {
        infoEvents.listeners.removeIf { (it as EventRegistration).listener === listener }
    }
}

/** MediaSourceAndListener: the item's source, the caller it was prepared for and its event listener. */
class PeriodBinding(
    @JvmField val mediaPeriod: MaskingMediaSource,
    @JvmField val sourceListener: SourceListener,
    @JvmField val periodListener: PeriodListener,
)

/** ForwardingEventListener: an item's events, told to the list. */
class PeriodListener(@JvmField val owner: LazyItemManager, @JvmField val item: LazyItem)

/** A media source event listener and the handler it is told on. */
class HandlerRegistration {
    @JvmField var handler: Handler? = null
    @JvmField var listener: Any? = null
}

/** A DRM event listener and the handler it is told on. */
class EventRegistration {
    @JvmField var handler: Handler? = null
    @JvmField var listener: Any? = null
}

/**
 * PlaylistTimeline: the items' timelines one after another; a period's uid is the pair of its
 * item's uid and its uid in the item's timeline.
 */
class SinglePeriodTimeline(items: List<*>, @JvmField val shuffleOrder: ShuffleOrder) : Timeline() {
    private val children = items.map { (it as LazyItem).mediaPeriod.forwardingTimeline.timeline }
    private val uids = items.map { (it as LazyItem).key }

    override fun getWindowCount(): Int = children.sumOf { it.getWindowCount() }

    override fun getPeriodCount(): Int = children.sumOf { it.getPeriodCount() }

    override fun getWindow(windowIndex: Int, window: Window, defaultPositionMs: Long): Window {
        var index = windowIndex
        for (child in children) {
            if (index < child.getWindowCount()) return child.getWindow(index, window, defaultPositionMs)
            index -= child.getWindowCount()
        }
        throw IndexOutOfBoundsException()
    }

    override fun getPeriod(periodIndex: Int, period: TimelineWindow, setIds: Boolean): TimelineWindow {
        var index = periodIndex
        for (child in children) {
            if (index < child.getPeriodCount()) return child.getPeriod(index, period, setIds)
            index -= child.getPeriodCount()
        }
        throw IndexOutOfBoundsException()
    }

    override fun getIndexOfPeriod(uid: Any?): Int {
        if (uid !is Pair<*, *>) return -1
        var first = 0
        for (i in children.indices) {
            if (uids[i] == uid.first) {
                val index = children[i].getIndexOfPeriod(uid.second)
                return if (index == -1) -1 else first + index
            }
            first += children[i].getPeriodCount()
        }
        return -1
    }

    override fun getUidOfPeriod(periodIndex: Int): Any? {
        var index = periodIndex
        for (i in children.indices) {
            if (index < children[i].getPeriodCount()) return Pair(uids[i], children[i].getUidOfPeriod(index))
            index -= children[i].getPeriodCount()
        }
        throw IndexOutOfBoundsException()
    }
}
