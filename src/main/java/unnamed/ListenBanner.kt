package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The main screen's listen-together banner row (ImportPreviewLambda variant 0 calls it as
 * ComposeHelpers.ActionRow, with the session's open action and its leave action): the feature's
 * name, which opens the session, and the leave button ("Выйти", the app's word), enabled as given.
 */
@Suppress("UNCHECKED_CAST")
fun listenBannerRow(onOpen: Function0<*>, onLeave: Function0<*>, enabled: Boolean, composer: Composer) {
    val content: @Composable () -> Unit = {
        Row {
            Text("Совместное прослушивание", modifier = Modifier.clickable { onOpen.invoke() })
            TextButton(onClick = { onLeave.invoke() }, enabled = enabled) { Text("Выйти") }
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
