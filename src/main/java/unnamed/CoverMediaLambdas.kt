package unnamed

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.TextureView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The lowered lambdas AnimatedCoverMedia builds for its covers, whose classes the first commit does
// not hold; each is written from what its caller hands it and the file's own helpers.

/** GifCover's load effect, keyed on the url: the cover is loaded as the avatar is (runLoadAvatar). */
class PlaylistSyncTask(
    @JvmField val context: android.content.Context,
    @JvmField val failedState: MutableState<Boolean>,
    @JvmField val drawableState: MutableState<Drawable?>,
    @JvmField val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runLoadAvatar(context, url, failedState, drawableState)
}

/**
 * Kind 8: GifCover's disposable effect on the drawable shown: an animated drawable it started is
 * stopped when it is no longer shown.
 */
class DrawableStateLambda(@JvmField val drawableState: MutableState<Drawable?>, @JvmField val kind: Byte) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val drawable = drawableState.value
        return object : DisposableEffectResult {
            override fun dispose() {
                (drawable as? Animatable)?.stop()
            }
        }
    }
}

/**
 * Kind 29: VideoCover's load effect, keyed on the url: the video is fetched into the cover cache
 * (AnimatedCoverMedia.downloadCoverFile) and its file's uri shown; with no file the cover fails.
 */
class Action(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            29 -> {
                val failedState = first as MutableState<Boolean>
                val uriState = second as MutableState<Uri?>
                val context = third as android.content.Context
                val url = fourth as String
                failedState.value = false
                uriState.value = null
                val file = withContext(Dispatchers.IO) { AnimatedCoverMedia.downloadCoverFile(context.applicationContext, url) }
                if (file == null) failedState.value = true else uriState.value = Uri.fromFile(file)
            }
            else -> throw IllegalStateException("No body for kind $kind")
        }
    }
}

/**
 * VideoCover's AndroidView callbacks for the player's TextureView: kind 1 (update) records the view
 * as the player's in AnimatedCoverMedia.cache, where a video size change finds it to scale it;
 * kind 0 (release) forgets it and takes it off the player as its output.
 */
class PlayerLambda(@JvmField val player: ExoPlayer, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? {
        val textureView = view as TextureView
        val cache = AnimatedCoverMedia.cache
        if (kind.toInt() == 1) {
            synchronized(cache) { cache.put(player, WeakReference(textureView)) }
        } else {
            synchronized(cache) { cache.remove(player) }
            val core = player as? MediaPlayerCore
            if (core != null && core.textureView === textureView) core.releaseSurfaceCallbacks()
        }
        return Unit
    }
}
