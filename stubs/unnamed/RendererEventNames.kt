// Stands in for media3's renderer event dispatch (androidx.media3, not served) as PlaybackTask's
// other kinds reach it: an EventDispatcher (bl7) holding its listener (y), and the listener told an
// event of a value and a time (ds7, as VideoRendererEventListener.onRenderedFirstFrame is told the
// output and the render time); called members only.
package unnamed

class bl7(@JvmField val y: Any?)

fun interface ds7 {
    fun dispatch(value: Any?, timeMs: Long)
}
