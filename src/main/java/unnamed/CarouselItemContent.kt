package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A page of the import preview's carousel (ImportPreviewLambda variant 2, a HorizontalPager over
 * [pages] with one entry a page): the page's entry as its text; a tap hands the entry to
 * [onInspect] while enabled. Worked out from its caller; [onImport] has no control on a page.
 */
class CarouselItemContent(
    private val pages: IndexedList, private val entries: List<*>, private val onImport: Function0<*>,
    private val onInspect: Function1<Any?, *>, private val enabled: Boolean,
) : Function4<Any?, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, page: Int, composer: Composer, changed: Int) {
        val entry = entries.getOrNull(page)
        val content: @Composable () -> Unit = {
            Text(entry?.toString() ?: "", modifier = Modifier.clickable(enabled = enabled) { onInspect.invoke(entry) })
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
