// Stands in for the Kotlin standard library's list functions and kotlinx-coroutines' delay under
// the short name the code uses; each member hands on to the served library. c0 caches the
// session screen's exit icon (AutoMirrored.Rounded.ExitToApp) once it is built. Also Compose foundation's
// Modifier.border(width, color, shape) (j) and animation's Animatable(initialValue) factory (a), handed
// on to the border and Animatable stand-ins. toMediaItem is the app's own: a queue entry as the
// player's media item, as PlaybackController builds its items.
package unnamed

import kotlinx.coroutines.delay

object jm7 {
    @JvmStatic fun toMediaItem(entry: QueueEntry): PlayerMediaItem = PlaybackController.mediaItems(listOf(entry))[0]
    @JvmField var c0: j13? = null
    @JvmStatic fun <T> M(element: T): List<T> = listOf(element)
    @JvmStatic fun <T> f0(element: T): List<T> = listOf(element)
    @JvmStatic fun <T> N(vararg elements: T): List<T> = elements.asList()
    @JvmStatic fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()
    @JvmStatic fun <T> k(elements: Iterable<T>): List<T> = elements.toList()
    /** createListBuilder(): the list buildList fills. */
    @JvmStatic fun p(): oq3 = oq3()
    @JvmStatic fun j(modifier: androidx.compose.ui.Modifier, width: Float, color: Long, shape: Any?): Modifier2 =
        Borders.border(modifier, width, color, shape)
    /** Animatable(initialValue) with the float converter and visibility threshold 0.01. */
    @JvmStatic fun a(initialValue: Float): ck<Float> = ck(initialValue, vn5.w, 0.01f, 0)
    @JvmStatic fun V(text: CharSequence): List<String> = text.lines()
    @JvmStatic fun F(list: List<*>): Int = list.lastIndex
    @JvmStatic suspend fun s(timeMillis: Long) = delay(timeMillis)
    @JvmStatic fun a0(): Nothing = throw ArithmeticException("Count overflow has happened.")
    @JvmStatic fun b0(): Nothing = throw ArithmeticException("Index overflow has happened.")
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
