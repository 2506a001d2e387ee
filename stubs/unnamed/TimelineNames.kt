// Stands in for media3's Timeline (androidx.media3, not served) as ForwardingTimeline extends it:
// the window and period lookups a timeline answers, and the window navigation media3 gives every
// timeline (repeat modes: 0 off, 1 one, 2 all; -1 is no window). Window is Timeline.Window and
// TimelineWindow Timeline.Period, which the lookups fill and hand back.
package unnamed

abstract class Timeline {
    abstract fun getWindowCount(): Int
    abstract fun getWindow(windowIndex: Int, window: Window, defaultPositionMs: Long): Window
    abstract fun getPeriodCount(): Int
    abstract fun getPeriod(periodIndex: Int, period: TimelineWindow, setIds: Boolean): TimelineWindow
    abstract fun getIndexOfPeriod(uid: Any?): Int
    abstract fun getUidOfPeriod(periodIndex: Int): Any?

    fun isEmpty(): Boolean = getWindowCount() == 0

    companion object {
        /** The empty timeline: no windows, no periods. */
        @JvmField
        val EMPTY: Timeline = object : Timeline() {
            override fun getWindowCount() = 0
            override fun getWindow(windowIndex: Int, window: Window, defaultPositionMs: Long): Window = throw IndexOutOfBoundsException()
            override fun getPeriodCount() = 0
            override fun getPeriod(periodIndex: Int, period: TimelineWindow, setIds: Boolean): TimelineWindow = throw IndexOutOfBoundsException()
            override fun getIndexOfPeriod(uid: Any?) = -1
            override fun getUidOfPeriod(periodIndex: Int): Any? = throw IndexOutOfBoundsException()
        }
    }

    open fun getFirstWindowIndex(shuffleModeEnabled: Boolean): Int = if (getWindowCount() == 0) -1 else 0

    open fun getLastWindowIndex(shuffleModeEnabled: Boolean): Int = if (getWindowCount() == 0) -1 else getWindowCount() - 1

    open fun getNextWindowIndex(shuffleModeEnabled: Boolean, windowIndex: Int, repeatMode: Int): Int = when (repeatMode) {
        1 -> windowIndex
        0 -> if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) -1 else windowIndex + 1
        else -> if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) getFirstWindowIndex(shuffleModeEnabled) else windowIndex + 1
    }

    open fun getPreviousWindowIndex(shuffleModeEnabled: Boolean, windowIndex: Int, repeatMode: Int): Int = when (repeatMode) {
        1 -> windowIndex
        0 -> if (windowIndex == getFirstWindowIndex(shuffleModeEnabled)) -1 else windowIndex - 1
        else -> if (windowIndex == getFirstWindowIndex(shuffleModeEnabled)) getLastWindowIndex(shuffleModeEnabled) else windowIndex - 1
    }
}

open class Window

open class TimelineWindow
