/*
 * Runs one of three suspend jobs chosen by mode. Modes 0 and 1 pass a track to the playback
 * controller on the default dispatcher. Any other mode loads artwork as a bitmap.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

private data class BitmapLoadCoroutine(val owner: Any, val arg: Any, val size: Int, val mode: Byte) {
    suspend operator fun invoke(): Any? {
        when (this.mode.toInt()) {
            0 -> {
                // The casts fix what owner and arg must be for each mode: a PlaybackController and
                // a TrackInfo2 here, a Context and a String in the last branch; any other pairing
                // throws.
                val controller = this.owner as PlaybackController
                val t = this.arg as TrackInfo2
                // Mode 0 purges the track's partial cache before dispatching, while mode 1 waits
                // five seconds instead.
                controller.purgePartialCache(t)
                withContext(Dispatchers.Default) {
                    controller.dispatchTrackTask(this@BitmapLoadCoroutine.size, controller, t)
                }
                return Unit
            }

            1 -> {
                val controller = this.owner as PlaybackController
                val t = this.arg as TrackInfo2
                delay(5000L)
                withContext(Dispatchers.Default) {
                    controller.dispatchTrackTask(this@BitmapLoadCoroutine.size, controller, t)
                }
                return Unit
            }

            else -> {
                val context = this.owner as Context
                val artwork = this.arg as String
                // A size of zero or less skips the prefetch; the load itself always asks for 1280.
                if (this.size > 0) {
                    withContext(Dispatchers.IO) {
                        prefetchArtwork(context, artwork)
                    }
                }

                // The load may suspend on the given continuation; a null bitmap gives null instead
                // of a BitmapResult.
                return (suspendCoroutineUninterceptedOrReturn<Any?> { ArtworkBitmap.loadArtwork(artwork, context, 1280, it) } as android.graphics.Bitmap?)?.let { BitmapResult(bitmap = it) }
            }
        }
    }
}
