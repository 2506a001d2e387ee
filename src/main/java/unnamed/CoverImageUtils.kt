package unnamed

import android.content.Context
import android.net.Uri

/** The image types a playlist cover may have: JPG, PNG or WebP. */
object CoverImageUtils {
    private val supported = setOf("image/jpeg", "image/jpg", "image/png", "image/webp")

    /** The resolver's type of the image, lowercased; else the type its extension names ("" if none). */
    @JvmStatic
    fun mimeTypeOf(context: Context, uri: Uri): String =
        context.contentResolver.getType(uri)?.lowercase()?.trim()?.takeIf { it.isNotEmpty() } ?: MediaUtils.guessMimeType(uri)

    /** Whether the image is a JPG, PNG or WebP, by its type (or, with no type, by its extension). */
    @JvmStatic
    fun isSupported(context: Context, uri: Uri, mimeType: String): Boolean {
        val type = mimeType.ifBlank { MediaUtils.guessMimeType(uri) }
        return type in supported
    }
}
