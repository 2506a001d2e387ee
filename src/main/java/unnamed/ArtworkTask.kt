/*
 * Runs one artwork job chosen by requestType, doing blocking decode and download work on
 * Dispatchers.IO and returning Unit, a wrapped bitmap, or the download result.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArtworkTask(
    val requestType: Int,
    val url: String?,
    val context: Context,
) {
    suspend fun run(): Any? {
        return when (requestType) {
            0 -> {
                val bitmap: Bitmap = withContext(Dispatchers.IO) { decodeArtwork(url) }
                NowPlaying.state = NowPlaying.state.copy(artwork = bitmap)
                NowPlaying.update(context.applicationContext)
                Unit
            }
            // Returns null when loadArtwork yields null, and otherwise wraps the bitmap in
            // ArtworkUrlBitmapResult.
            1 -> loadArtwork(url, context, 1280)?.let { ArtworkUrlBitmapResult(it) }
            2, 3 -> withContext(Dispatchers.IO) {
                downloadArtworkFile(url, context)
            }
            else -> {
                // Any other type first downloads the URL as a type-3 task when one is given, then
                // clears the cache whether or not a download ran.
                if (!url.isNullOrBlank()) {
                    withContext(Dispatchers.IO) {
                        ArtworkTask(3, url, context).run()
                    }
                }
                CacheRegistry.clearCache()
                Unit
            }
        }
    }
}
