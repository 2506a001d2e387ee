// Stands in for statics merged under the name AudioConfig (called members only): Compose
// Foundation's Modifier.basicMarquee (not served for Android), which the stand-in tree keeps as an
// element of the node's modifier (nothing scrolls); and lines, which reads a LyricsBuffer's entries
// up to an offset (LyricsBufferNames.kt); and media3's Log (logDebug, logWarning, logError: the
// platform log under the tag); and the trailing icon of ContentLambda2's row, asked for by getter
// (its vector is not given; it is named by its getter); and the adaptive quality's shared timers
// (w, x, y, A); and kotlinx.coroutines' withContext in the form ScopedSuspendLambda calls it
// (runIn, its continuation passed by the caller), handing on to CoroutineLauncher.withContext.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

object AudioConfig {
    /**
     * The adaptive quality's shared timers, as PlaybackEventListener.n sets them while casting: w the
     * last bandwidth estimate (kbps), x since when it is below the quality's threshold and y since
     * when it reaches it (ms, 0 for neither); A the quality they are measured against (null: HiRes).
     */
    @JvmField var w = 0L
    @JvmField var x = 0L
    @JvmField var y = 0L
    @JvmField var A: AudioQuality? = null

    /** The content of the round icon button ComposableBlock kind 6 shows: an icon node (which icon is not told). */
    @JvmField val ICON_CONTENT = ComposableLambdaHolder(false, 0, { composer: Any?, _: Any? -> androidx.compose.ui.node.emitLeaf(composer as androidx.compose.runtime.Composer, "Icon", null, null) })

    private val trailing: LabelStyle by lazy { ImageVectorBuilder("trailingIcon", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }

    @JvmStatic fun trailingIcon(): LabelStyle = trailing

    /** Material's Rounded.Email icon as the contact section (SettingsContentLambda) caches it once built. */
    @JvmField var emailIcon: VectorIcon? = null

    /** basicMarquee with its defaults (mask bits leave iterations, velocity and the rest at theirs). */
    @JvmStatic fun marquee(modifier: Modifier, iterations: Any?, defaults: Int): Modifier2 =
        modifier.layoutElement("marquee") as Modifier2

    /** The buffer's entries that start at or before offset, in order (from and to are not narrowed further). */
    @JvmStatic fun lines(buffer: LyricsBuffer, from: Any?, offset: Int, to: Any?): List<Any?> =
        buffer.entries.filter { it.start <= offset }

    @JvmStatic fun runIn(context: kotlin.coroutines.CoroutineContext, block: suspend (Any?) -> Any?, cont: kotlin.coroutines.Continuation<*>): Any? =
        CoroutineLauncher.withContext(context, block as Function2<*, *, *>, cont)

    @JvmStatic fun logDebug(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }

    @JvmStatic fun logWarning(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }

    @JvmStatic fun logError(tag: String, message: String, throwable: Throwable?) {
        android.util.Log.e(tag, message, throwable)
    }
}
