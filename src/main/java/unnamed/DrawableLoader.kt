/*
 * Decodes an image drawable once per path and hands every caller a separate mutable copy. Decoded
 * ConstantStates are kept in a bounded cache guarded by lock. Concurrent loads of the same key
 * share one Deferred in loadingJobs, so only one caller decodes. Every key ends in "|512", so keys
 * stay distinct from other sizes.
 */
package unnamed

import android.content.Context
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.os.Build
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

object DrawableLoader {

    internal val drawableCache = BoundedCache(16, 1.toByte())
    private val loadingJobs = ConcurrentHashMap<String, Deferred<Drawable?>>()
    internal val lock = Any()

    fun getCachedDrawable(path: String): Drawable? {
        val cacheKey = "$path|512"
        val state = synchronized(lock) { drawableCache.get(cacheKey) as Drawable.ConstantState? }
        // newDrawable().mutate() gives the caller its own instance, so changes such as alpha or
        // tint do not reach the cached state or other callers.
        return state?.newDrawable()?.mutate()
    }

    @Suppress("DEPRECATION")
    suspend fun loadDrawable(context: Context, path: String): Drawable? {
        getCachedDrawable(path)?.let { return it }

        val normalizedPath = path.trim()
        val loadKey = "$normalizedPath|512"
        
        // Another caller is already decoding this drawable; share its result
        val existingJob = loadingJobs[loadKey]
        if (existingJob != null) {
            // The awaited value is the decoder's own instance, so it is copied through its
            // constant state before it is returned.
            val drawable = existingJob.await()
            return drawable?.constantState?.newDrawable()?.mutate() ?: drawable
        }
        
        val newJob = CompletableDeferred<Drawable?>()
        // putIfAbsent closes the gap between the lookup above and registration. If another caller
        // registered first, this caller awaits that job instead of decoding a second time.
        val precedingJob = loadingJobs.putIfAbsent(loadKey, newJob)
        if (precedingJob != null) {
            val drawable = precedingJob.await()
            return drawable?.constantState?.newDrawable()?.mutate() ?: drawable
        }

        var drawable: Drawable? = null
        try {
            // On API 28 and above the image is decoded with the software allocator and the low-RAM
            // memory policy. On older versions the result is always null.
            drawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                AnimatedCoverMedia.createImageSource(context, path)?.let { source ->
                    ImageDecoder.decodeDrawable(source) { decoder, _, _ ->
                        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                        decoder.isMutableRequired = false
                        decoder.memorySizePolicy = ImageDecoder.MEMORY_POLICY_LOW_RAM
                    }
                }
            } else {
                // ImageDecoder is not available before API 28
                AnimatedCoverMedia.cache
                null
            }
            
            // Only drawables that expose a constantState are cached. A drawable without one is
            // still returned, but it is never reused.
            if (drawable != null) {
                drawable.constantState?.let { state ->
                    synchronized(lock) {
                        drawableCache.put(loadKey, state)
                    }
                }
            }
            newJob.complete(drawable)
        } catch (e: Throwable) {
            // Waiters receive null when decoding fails, and only this caller sees the exception.
            newJob.complete(null)
            throw e
        } finally {
            // The two-argument remove deletes the entry only if it is still this caller's job.
            // Later loads then hit the cache or start a fresh decode.
            loadingJobs.remove(loadKey, newJob)
        }
        
        return drawable?.constantState?.newDrawable()?.mutate() ?: drawable
    }
}
