/*
 * Loads an artwork bitmap at a fixed size for a URL. It tries the memory cache first, then the
 * cache file, then local reads of several candidate URLs. Concurrent loads of the same size and
 * resolved URL share one Mutex from ArtworkBitmap.inFlightRequests, so only one of them reads and
 * decodes while the others wait. Each decoded bitmap is stored in memory under the size-specific
 * key.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ArtworkBitmapLoader(
    private val context: Context,
    private val size: Int,
) {
    suspend fun load(albumArtUrl: String): Bitmap? {
        // A blank or whitespace-only URL yields null without touching any cache.
        val trimmedRaw = albumArtUrl.trim().takeIf { it.isNotBlank() } ?: return null

        val resolved = ArtworkBitmap.resolveUrl(trimmedRaw)
        val cacheKey = ArtworkBitmap.cacheKey(size, resolved)

        ArtworkBitmap.getCached(size, resolved)?.let {
            Log.d("ArtworkBitmap", "load HIT memory key=${resolved.take(60)} size=$size")
            return it
        }
        // Animated URLs are never decoded here; they give null unless memory already holds a
        // bitmap for them.
        if (AnimatedCoverMedia.isAnimatedUrl(resolved)) {
            Log.d("ArtworkBitmap", "load SKIP animated key=${resolved.take(60)}")
            return null
        }

        // The key is built from both size and resolved URL, so two sizes of the same artwork lock
        // and cache independently.
        val lock = ArtworkBitmap.inFlightRequests.getOrPut(cacheKey) { Mutex() } as Mutex
        try {
            lock.withLock {
                // Checked again under the lock because the previous holder may have just filled
                // the memory cache.
                ArtworkBitmap.getCached(size, resolved)?.let { return it }

                ArtworkBitmap.readCache(context, resolved)?.let { cachedBytes ->
                    ArtworkBitmap.decodeSampled(cachedBytes, size)?.let { bitmap ->
                        Log.d("ArtworkBitmap", "load HIT disk key=${resolved.take(60)} bytes=${cachedBytes.size} size=$size")
                        ArtworkBitmap.memoryCache.put(cacheKey, bitmap)
                        return bitmap
                    }
                    // Cached bytes don't decode into a bitmap; drop the file so it is fetched again below.
                    Log.w("ArtworkBitmap", "load DISK CORRUPT key=${resolved.take(60)} bytes=${cachedBytes.size} — will re-fetch")
                    runCatching { ArtworkBitmap.cacheFile(context, resolved).delete() }
                }

                val candidates =
                    artworkCandidates(resolved)
                        .map(ArtworkBitmap::resolveUrl)
                        .distinct()
                // The first candidate whose local read returns at least 2000 bytes wins; shorter
                // results count as missing and the next candidate is tried.
                val matched =
                    candidates.firstNotNullOfOrNull { candidate ->
                        ArtworkBitmap.readLocal(context, candidate)?.takeIf { it.size >= 2_000 }?.let { candidate to it }
                    }
                val (matchedUrl, bytes) = matched ?: null to null

                if (bytes == null) {
                    Log.w("ArtworkBitmap", "load FETCH FAILED key=${resolved.take(60)}")
                    return null
                }
                Log.d("ArtworkBitmap", "load FETCH OK key=${(matchedUrl ?: resolved).take(60)} bytes=${bytes.size}")
                // The cache file is keyed by the resolved URL even when a different candidate
                // supplied the bytes.
                if ((matchedUrl ?: resolved).startsWith("http://") ||
                    (matchedUrl ?: resolved).startsWith("https://")
                ) {
                    ArtworkBitmap.writeCache(context, resolved, bytes)
                }
                return ArtworkBitmap.decodeSampled(bytes, size)?.also { bitmap ->
                    ArtworkBitmap.memoryCache.put(cacheKey, bitmap)
                }
            }
        } finally {
            // The two-argument remove drops the entry only while it still maps to this lock,
            // leaving any newer lock from another caller in place.
            ArtworkBitmap.inFlightRequests.remove(cacheKey, lock)
        }
    }
}
