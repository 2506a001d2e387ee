package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The root screen's state helpers: collectState (StateFlow.collectAsState, from the flow's current
 * value) and actionBar, the welcome card's action row (close, open, downloads).
 */
object StateHelpers {
    @JvmStatic
    fun collectState(flow: Any?, composer: Composer): wm4<Any?> = StateFlows.collectAsState(flow, composer)

    /** The call site tells only the three actions and the downloads flag: a plain row of three buttons, the last enabled while there are downloads. */
    @JvmStatic
    @Composable
    fun actionBar(onClose: () -> Unit, onOpen: () -> Unit, onDownloads: () -> Unit, hasDownloads: Boolean) {
        Row {
            TextButton(onClick = onClose) {}
            TextButton(onClick = onOpen) {}
            TextButton(onClick = onDownloads, enabled = hasDownloads) {}
        }
    }
}
