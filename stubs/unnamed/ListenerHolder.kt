// The name ListenerHolder as DispatchTask2 (kinds 3, 4, 21: a holder of a player or source
// listener), RunnableTask3 and CommonUtils.currentWindowState use it; only the source whose flow
// currentWindowState collects is written. It once stood in for navigation-compose's NavHostController: that is the app's own
// Navigator, which its callers now take.
package unnamed

open class ListenerHolder {
    /** The source whose listener flow CommonUtils.currentWindowState collects. */
    @JvmField var source: ListenerSource? = null
}
