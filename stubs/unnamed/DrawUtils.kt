// Stands in for Material 3's progress indicators (not served for Android) under the holder name
// DrawUtils as the lowered code calls them: one Progress node of the stand-in tree (see
// HomeUiContent.progress), showing the percent of a determinate indicator; colours, stroke and
// gaps are of no use on a text screen and are not kept.
// It also holds HorizontalDivider (a Divider node) and the composer's materialize under the names the
// sort menu calls them by, and drawSegment, the indeterminate linear indicator's drawing of one segment
// for a caller's canvas.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object DrawUtils {
    /** Composer.materialize(modifier) under this holder (the sort menu's track list header). */
    @JvmStatic fun materializeModifier(composer: Composer, modifier: unnamed.Modifier): Modifier2 = ModifierMaterializer.materialize(composer, modifier)

    /** HorizontalDivider(modifier, thickness, color): a Divider node. */
    @JvmStatic fun drawDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        androidx.compose.ui.node.emitLeaf(composer, "Divider", modifier, null)

    /** LinearProgressIndicator(progress, ...): the percent that progress gives now. */
    @JvmStatic fun ProgressBar(
        progress: Function0<*>, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
    ) = HomeUiContent.progress(composer, modifier, Math.round((progress.invoke() as Number).toFloat() * 100f))

    /** The same indicator under the name the update section's download progress calls it by. */
    @JvmStatic fun progressBar(
        progress: Function0<*>, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
    ) = ProgressBar(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, defaults)

    /** The same indicator under the name the family subscription card calls it by (SubscriptionStatusContent). */
    @JvmStatic fun Surface(
        progress: Function0<*>, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
    ) = ProgressBar(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, defaults)

    @JvmStatic fun linearIndicator(
        progress: Function0<*>, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
    ) = ProgressBar(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, defaults)

    /** CircularProgressIndicator without progress: an indeterminate Progress node. */
    @JvmStatic fun circularIndicator(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = HomeUiContent.progress(composer, modifier, -1)

    /** CircularProgressIndicator under the name the sign-in screen's progress boxes call it by. */
    @JvmStatic fun circularProgress(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = circularIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)

    /** CircularProgressIndicator under the name the playlist's download button calls it by (PlaylistDialogLambda kind 2). */
    @JvmStatic fun show(
        modifier: Modifier2?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = circularIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)

    /**
     * LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize) without progress, as its
     * restart lambda ReinvokeLambda calls it: an indeterminate Progress node in a restartable group.
     */
    @JvmStatic fun draw(modifier: DrawModifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int) {
        val c = xm2.of(composer).startRestartGroup(0x5d1a0c37)
        HomeUiContent.progress(c, modifier, -1)
        c.endRestartGroup()?.block = ReinvokeLambda(modifier, color, trackColor, strokeCap, gapSize, changed)
    }

    /** CircularProgressIndicator under the name the settings slots call it by (SlotContent): see circularIndicator. */
    @JvmStatic fun draw(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = circularIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)

    /**
     * drawLinearIndicator: a line across the middle of the scope from startFraction to endFraction of
     * its width (mirrored right to left); unless its cap is butt (0) or the scope is taller than wide,
     * its ends are kept half a stroke inside the bounds and an empty segment draws nothing.
     */
    @JvmStatic fun drawSegment(scope: DrawScope2, startFraction: Float, endFraction: Float, color: Long, strokeWidth: Float, strokeCap: Int) {
        val size = scope.size
        val width = java.lang.Float.intBitsToFloat((size shr 32).toInt())
        val height = java.lang.Float.intBitsToFloat(size.toInt())
        val y = height / 2
        val ltr = scope.layoutDirection == LayoutDirection.Ltr
        val barStart = (if (ltr) startFraction else 1f - endFraction) * width
        val barEnd = (if (ltr) endFraction else 1f - startFraction) * width
        fun offset(x: Float): Long = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
        if (strokeCap == 0 || height > width) {
            DrawScope2.drawLineDefaults(scope, color, offset(barStart), offset(barEnd), strokeWidth, 0, null, 48)
        } else if (Math.abs(endFraction - startFraction) > 0) {
            val capOffset = strokeWidth / 2
            val start = barStart.coerceIn(capOffset, width - capOffset)
            val end = barEnd.coerceIn(capOffset, width - capOffset)
            DrawScope2.drawLineDefaults(scope, color, offset(start), offset(end), strokeWidth, strokeCap, null, 32)
        }
    }
}
