@file:JvmName("SearchResultsKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

// A search card's optional details (RenderLambda kind 5, worked out from that call): one part of the
// SearchResultsKt facade.

/** The details a search card is handed: four values, read in turn by renderDetailRow. */
class EventChannels(
    @JvmField val eventScope: Any?,
    @JvmField val channels: Any?,
    @JvmField val handler: Any?,
    @JvmField val options: Any?,
)

/** The card's details row: a row holding the four values it is handed (what it draws of them is not told). */
@Composable
fun renderDetailRow(eventScope: Any?, channels: Any?, handler: Any?, options: Any?) {
    Row(Modifier.layoutElement("details", listOf(eventScope, channels, handler, options))) {}
}
