package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The lyrics dialog's file picker result (kind 21): the picked document's text becomes the
 * lyrics input. A cancelled pick (null) or a file that can't be read leaves the input as it is.
 */
class LyricsFilePickCallback(
    @JvmField val scope: CoroutineScope,
    @JvmField val context: Context,
    @JvmField val lyricsInput: MutableState<Any?>,
    @JvmField val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val uri = result as Uri? ?: return Unit
        scope.launch {
            val text = withContext(Dispatchers.IO) {
                runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes().decodeToString() } }.getOrNull()
            }
            if (text != null) lyricsInput.value = text
        }
        return Unit
    }
}
