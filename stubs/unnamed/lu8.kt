// Stands in for kotlinx-coroutines' builders and channel helpers (and Compose Foundation's FlowRow,
// g, and Compose UI's asAndroidBitmap, k) under the short name the code uses; the work is done by CoroutineLauncher and the served kotlinx-coroutines.
package unnamed

import androidx.compose.ui.layoutElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.withContext as realWithContext

object lu8 {
    private val clearIcon: LabelStyle by lazy { ImageVectorBuilder("lu8.B", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }
    /** A Material icon asked for by getter (MenuItemContent kind 3): named by its getter, built once. */
    @JvmStatic fun B(): LabelStyle = clearIcon

    /** Compose UI's ImageBitmap.asAndroidBitmap, merged under this name: the bitmap it wraps. */
    @JvmStatic fun k(image: ig): android.graphics.Bitmap = image.bitmap

    /** Compose UI's Modifier.drawBehind(onDraw), a member merged under this name: the draw block kept on the element. */
    @JvmStatic
    fun v(modifier: androidx.compose.ui.Modifier, onDraw: Function1<*, *>): Modifier2 =
        modifier.layoutElement("drawBehind", onDraw) as Modifier2

    /** Compose Foundation's FlowRow (see ButtonKt.flowRow). */
    @JvmStatic
    fun g(modifier: androidx.compose.ui.Modifier?, horizontalArrangement: Any?, verticalArrangement: Any?, itemAlignment: Any?,
          maxItemsInEachRow: Int, maxLines: Int, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        ButtonKt.flowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines, content, composer, changed, defaults)

    @JvmStatic
    fun I(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaults: Int): Job =
        CoroutineLauncher.launch(scope, context, start, block, defaults)

    @JvmStatic
    fun H(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>): Job =
        CoroutineLauncher.launch(scope, context, start, block, 0)

    /** withContext for a caller that passes its continuation itself. */
    @JvmStatic
    fun V(context: CoroutineContext, block: Function2<*, *, *>, cont: Continuation<*>): Any? =
        CoroutineLauncher.withContext(context, block, cont)

    @JvmStatic
    @JvmName("withContextBlock")
    suspend fun <T> V(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = realWithContext(context, block)

    /** Cancels a channel whose reader is done, with the reader's failure as the cause. */
    @JvmStatic
    fun n(channel: ReceiveChannel<*>, cause: Throwable?) {
        channel.cancel(cause?.let { it as? kotlinx.coroutines.CancellationException ?: kotlinx.coroutines.CancellationException("Channel was consumed, consumer had failed", it) })
    }
}
