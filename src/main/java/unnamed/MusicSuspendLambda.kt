package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import java.io.File
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend bodies on captured values, picked by kind. Kind 8 is AppUiUtils.AvatarImage's picture
 * loader (its produced state): the first of its keys (a cached file path, a file or content URI, or
 * a web address) whose bytes decode becomes the state's bitmap; a picture fetched from the web is
 * kept in the disk cache, where ImageDiskCache.cachedPathFor finds it next time. Kind 10 is the window
 * recomposer's run loop that LifecycleCallbacks launches on ON_CREATE (worked out from its captured
 * values and the observer it was launched by). BackgroundAction's kind 2 body is not in the first commit.
 */
class MusicSuspendLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Any? {
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Byte) : this(first, second, null, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? {
        when (kind.toInt()) {
            8 -> {
                val state = scope as androidx.compose.runtime.MutableState<Any?>
                val context = second as Context
                val bitmap = withContext(Dispatchers.IO) {
                    (first as List<*>).firstNotNullOfOrNull { key -> (key as? String)?.let { decode(context, it) } }
                }
                if (bitmap != null) state.value = BitmapResult(bitmap)
            }
            10 -> {
                // LifecycleCallbacks' ON_CREATE: the window recomposer's loop runs on the context's frame
                // clock until it ends or is cancelled; then the observer leaves the lifecycle.
                try {
                    QueueFlushCoroutine(second as ActionDispatcher2).run(scope as CoroutineScope, coroutineContext[MonotonicFrameClock] as FrameClock)
                } finally {
                    ((first as Ref.ObjectRef<Any?>).element as? Job)?.cancel()
                    (third as LifecycleSource).lifecycle.removeObserver(fourth as LifecycleCallbacks)
                }
            }
            else -> throw IllegalStateException("No body for kind $kind")
        }
        return Unit
    }

    private fun decode(context: Context, key: String): android.graphics.Bitmap? {
        val bytes = if (key.startsWith("/")) {
            runCatching { File(key).readBytes() }.getOrNull()
        } else {
            ArtworkBitmap.readLocal(context, key)?.also { if (ImageDiskCache.isSyncable(key)) ArtworkBitmap.writeCache(context, key, it) }
        } ?: return null
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
