package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reads a file the user picked (label 0): its bytes, its shown name and its mime type; null when
 * it can't be read.
 */
class ReadFileTask(
    private val context: Context,
    private val uri: Uri,
    completion: Continuation<*>?,
    private val label: Int,
) : suspend (CoroutineScope) -> Triple<ByteArray, String, String>? {
    override suspend fun invoke(scope: CoroutineScope): Triple<ByteArray, String, String>? = runCatching {
        val resolver = context.contentResolver
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
        var name: String? = null
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) name = cursor.getString(0)
        }
        Triple(bytes, name ?: uri.lastPathSegment.orEmpty(), resolver.getType(uri) ?: "application/octet-stream")
    }.getOrNull()
}
