// Stands in for Material 3's progress indicators (not served for Android) under the holder name
// DrawUtils as the lowered code calls them: one Progress node of the stand-in tree (see
// HomeUiContent.progress), showing the percent of a determinate indicator; colours, stroke and
// gaps are of no use on a text screen and are not kept.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object DrawUtils {
    /** LinearProgressIndicator(progress, ...): the percent that progress gives now. */
    @JvmStatic fun ProgressBar(
        progress: Function0<*>, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
    ) = HomeUiContent.progress(composer, modifier, Math.round((progress.invoke() as Number).toFloat() * 100f))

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
}
