/*
 * Turns the artwork at a URL into a pair of colors and publishes it into state. The URL is
 * trimmed, and a null or blank one clears state at once. A 128-size bitmap comes from
 * ArtworkBitmap.cached or, failing that, from ArtworkBitmap.load, and started marks that
 * invokeSuspend is being resumed with the loaded bitmap. A palette of up to 12 colors chooses a
 * background and a foreground, each keeping its default when no matching swatch exists. Both
 * colors are then mixed with the accent. A missing bitmap or a failed palette sets state to null.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.graphics.Bitmap
import kotlin.coroutines.Continuation

class ArtworkColorLoader(
    val url: String?,
    val context: Context,
    val defaultBackground: Long,
    val defaultForeground: Long,
    val defaultAccent: Long,
    val state: wm4<Pair<HashSeed, HashSeed>?>,
    continuation: Continuation<*>?,
    val mode: Byte
) : v77(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Receives the value passed to create.
     */
    var scope: Any? = null
    var started = false
    /**
     * The normalised URL, stored just before ArtworkBitmap.load is called.
     */
    var pendingUrl: String? = null

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> =
        ArtworkColorLoader(
            mode = mode,
            url = url,
            context = context,
            defaultBackground = defaultBackground,
            defaultForeground = defaultForeground,
            defaultAccent = defaultAccent,
            state = state,
            continuation = completion
        ).also { loader ->
            loader.scope = value
        }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as Continuation<*>) as ArtworkColorLoader).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // The defaults are replaced only when a matching swatch exists, and the accent never is. A
        // palette with no usable swatches therefore still publishes a pair mixed from the
        // defaults.
        var bitmap: Bitmap?
        var backgroundColor = defaultBackground
        var foregroundColor = defaultForeground
        val accentColor = defaultAccent

        if (started) {
            // Resumed with the bitmap loaded by ArtworkBitmap.load.
            AppUiUtils.checkResult(result)
            bitmap = result as Bitmap?
        } else {
            AppUiUtils.checkResult(result)

            // For example, a URL of three spaces trims to empty and counts as null, so state is
            // cleared without any bitmap lookup.
            val normalizedUrl = url?.let { StringUtils.trim(it).toString() }
                ?.takeIf { !StringUtils.isBlank(it) }

            if (normalizedUrl == null) {
                if (mode == 1.toByte()) {
                    MediaResolver.items
                }

                state.value = null

                return Unit
            }

            // A cache hit skips the load, so started stays false and the rest of the work runs in
            // this same call.
            val cachedBitmap = ArtworkBitmap.cached(128, normalizedUrl)
            if (cachedBitmap != null) {
                bitmap = cachedBitmap
            } else {
                pendingUrl = normalizedUrl
                // This must be set before load. If load suspends, the resume re-enters
                // invokeSuspend and takes the first branch with the bitmap as its result.
                started = true

                val loaded = ArtworkBitmap.load(
                    url = normalizedUrl,
                    context = context,
                    requestedSize = 128,
                    continuation = this
                )

                if (loaded === ti1.COROUTINE_SUSPENDED) {
                    return ti1.COROUTINE_SUSPENDED
                }

                // When load returns without suspending, its value is used directly and execution
                // continues as if resumed.
                bitmap = loaded as Bitmap?
            }
        }

        if (bitmap == null) {
            if (mode == 1.toByte()) {
                MediaResolver.items
            }

            state.value = null

            return Unit
        }

        // runCatching turns any exception from palette generation into null. That null clears
        // state below instead of failing the coroutine.
        val paletteResult =
            runCatching {
                PaletteBuilder(bitmap)
                    .apply {
                        maxColors = 12
                    }
                    .generate()
            }.getOrNull()

        if (paletteResult == null) {
            if (mode == 1.toByte()) {
                MediaResolver.items
            }

            state.value = null

            return Unit
        }

        val dominantSwatch = paletteResult.dominant

        // The background is taken from the vibrant swatch, then the dominant one, then the muted
        // one. Only the muted color goes through HashSeed, and its value is used.
        paletteResult.swatch(PaletteSwatch.VIBRANT)?.let { vibrantSwatch ->
            backgroundColor =
                BatchFileParser.colorOf(vibrantSwatch.rgb)
        } ?: if (dominantSwatch != null) {
            backgroundColor =
                BatchFileParser.colorOf(dominantSwatch.rgb)
        } else {
            paletteResult.swatch(PaletteSwatch.MUTED)?.let { mutedSwatch ->
                val mutedColor = BatchFileParser.colorOf(mutedSwatch.rgb)
                val hashSeed = HashSeed(mutedColor)
                backgroundColor = hashSeed.value
            }
        }

        // The foreground is taken from the light vibrant swatch, then the dark vibrant one, then
        // the dominant one via HashSeed. If none exists, it stays defaultForeground.
        paletteResult.swatch(PaletteSwatch.LIGHT_VIBRANT)?.let { lightVibrantSwatch ->
            foregroundColor =
                BatchFileParser.colorOf(lightVibrantSwatch.rgb)
        } ?: paletteResult.swatch(PaletteSwatch.DARK_VIBRANT)?.let { darkVibrantSwatch ->
            foregroundColor =
                BatchFileParser.colorOf(darkVibrantSwatch.rgb)
        } ?: if (dominantSwatch != null) {
            val dominantColor = BatchFileParser.colorOf(dominantSwatch.rgb)
            val hashSeed = HashSeed(dominantColor)
            foregroundColor = hashSeed.value
        } else Unit

        // Mode 0 mixes with ColorMixer and every other mode with MediaResolver. Both colors use
        // the same mixer and the same accent.
        val mixedBackground =
            if (mode == 0.toByte()) ColorMixer.mix(backgroundColor, accentColor)
            else MediaResolver.mix(backgroundColor, accentColor)

        val mixedForeground =
            if (mode == 0.toByte()) ColorMixer.mix(foregroundColor, accentColor)
            else MediaResolver.mix(foregroundColor, accentColor)

        // Only this path writes a non-null pair: first is the mixed background, second is the
        // mixed foreground.
        state.value =
            Pair(
                HashSeed(mixedBackground),
                HashSeed(mixedForeground)
            )

        return Unit
    }
}
