package unnamed

import android.content.Context
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

private suspend fun kj6.runContextTask(
    imageUrl: String,
    targetSizePx: Int,
    appContext: Context
) {
    c()
    try { 
        // Loads the artwork only when no cached copy exists for this size
        if (ArtworkBitmap.getCached(targetSizePx, imageUrl) == null) { 
            suspendCoroutineUninterceptedOrReturn<Any?> { ArtworkBitmap.loadArtwork(imageUrl, appContext, targetSizePx, it) } 
        } 
    } finally { 
        // e() runs even if loading throws, so it always follows the c() call above.
        e() 
    }
}
