// Stands in for the Compose runtime's frame-clock lookup under its short name: I(context) is
// CoroutineContext.monotonicFrameClock (the served runtime's MonotonicFrameClock in the context),
// and the handle's b is its withFrameNanos.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

object k5 {
    private val icon_F: LabelStyle by lazy { namedIcon("k5.F") }
    /** An icon the playlist screen asks for by getter (see PlaylistIconGetters.kt). */
    @JvmStatic fun F(): LabelStyle = icon_F

    @JvmStatic
    fun I(context: CoroutineContext): Clock =
        Clock(context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext."))

    class Clock(@JvmField val clock: MonotonicFrameClock) {
        suspend fun <R> b(onFrame: (Long) -> R): R = clock.withFrameNanos(onFrame)
    }
}
