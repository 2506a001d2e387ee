package unnamed

import android.content.Context

/**
 * Loads a track's artwork into ArtworkBitmap's caches (the file on disk and the bitmap in memory)
 * so it shows while offline; the offline workers call it after a download. Uses the player's full
 * artwork size.
 */
suspend fun prefetchArtwork(context: Context, url: String) {
    ArtworkBitmapLoader(context, 1280).load(url)
}
