package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

// Lost pieces ComposeLambda3's kinds reach (kinds 0, 4, 5, 14 and 19; only kinds 1 and 16 are
// built in the first commit), worked out from their calls: each shows what it is handed and wires
// the callbacks it is handed.

/** A playlist's or screen's artwork as kinds 14 and 19 hand it on: its image's URL. */
class ArtworkRef(@JvmField val url: String?)

/** Kind 0's request: the input row's text and whether its flag is on. */
class RequestHandler(@JvmField val textState: MutableState<String>, @JvmField val flagState: MutableState<Boolean>)

/** The settings rows kinds 4 and 5 show: a list of items, each tappable, and a switch row. */
object SettingsComponents {
    /** The items, each as its text; a tap hands the item to onItem. */
    @JvmStatic @Composable
    fun itemList(items: List<*>, onItem: (Any?) -> Any?) {
        Column { for (item in items) Text(text = item.toString(), modifier = Modifier.clickable { onItem(item) }) }
    }

    /** A switch showing enabled; a tap runs onToggle. */
    @JvmStatic @Composable
    fun toggleRow(enabled: Boolean, onToggle: () -> Any?) = Switch(checked = enabled, onCheckedChange = { onToggle() })
}

/** Kind 0's input row: its text (a tap runs onAction) and its flag as a switch (a tap runs onFlag). */
@Composable
fun inputRow(text: String, onAction: () -> Any?, onFlag: () -> Any?, @Suppress("UNUSED_PARAMETER") trailing: Any?, flag: Boolean) {
    Row {
        Text(text = text, modifier = Modifier.clickable { onAction() })
        Switch(checked = flag, onCheckedChange = { onFlag() })
    }
}

/**
 * Kind 4's item action (the code builds it as ItemLambda, a name that is another class here): a
 * tapped album result opens it through the album route's callback (title, artist, artwork,
 * provider and its id), as the results' other album taps do.
 */
class OpenAlbumAction(private val openAlbum: ResultCallback, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val album = item as music.aoi.shared.api.SearchItem
        openAlbum.invoke(album.title, album.subtitle, album.artworkUrl, album.provider, album.providerId)
    }
}
