// The name ListenerHolder as DispatchTask2 (kinds 3, 4, 21: a holder of a player or source
// listener, kept as listener), RunnableTask3 and CommonUtils.currentWindowState use it; the value RunnableTask3 kind 19 updates and the source whose flow
// currentWindowState collects are written. It once stood in for navigation-compose's NavHostController: that is the app's own
// Navigator, which its callers now take.
package unnamed

open class ListenerHolder {
    /** The listener DispatchTask2 kinds 3, 4 and 21 hand an event on to (media3's listener of an event dispatcher). */
    @JvmField var listener: Any? = null

    /** The source whose listener flow CommonUtils.currentWindowState collects. */
    @JvmField var source: ListenerSource? = null

    /** The value RunnableTask3 kind 19 hands the holder (null clears it), kept until the next. */
    @JvmField var value: Any? = null

    fun update(value: Any?) {
        this.value = value
    }
}
