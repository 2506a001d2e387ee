package unnamed

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileNotFoundException

/** Picked-file helpers: the type a URI's extension names, and a copy of its content in the cache. */
object MediaUtils {
    /** The home card's radio icon, built once by the card (HomeCardContent) and kept here. */
    @JvmField var radioIcon: IconVector? = null
    /** The Compose runtime's read of a Boolean state's value (State<Boolean>.value, unboxed), as the version picker's close button reads its busy state. */
    @JvmStatic fun isTrue(state: MutableState<*>): Boolean = state.value as Boolean
    /** A playback error as the player shows it: its code's name and the deepest message told. */
    @JvmStatic fun errorMessage(error: PlaybackFailure): String =
        listOfNotNull(error.errorCodeName(), error.cause?.message ?: error.message).joinToString(": ")
    /** The MIME type the URL's file extension names, or null (a stream address has none: the player reads it from the stream). */
    @JvmStatic fun mimeTypeForUrl(url: String): String? =
        MimeTypeMap.getFileExtensionFromUrl(url).takeIf { it.isNotEmpty() }?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase()) }
    /** The MIME type of the URI's file extension, lowercased; "" when it has none or it is unknown. */
    @JvmStatic
    fun guessMimeType(uri: Uri): String {
        val name = uri.lastPathSegment ?: return ""
        val dot = name.lastIndexOf('.')
        if (dot < 0 || dot == name.length - 1) return ""
        val extension = name.substring(dot + 1).lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: ""
    }

    /**
     * Copies the URI's content to the cache directory as targetName (with the extension the type
     * names, when it has one), replacing an earlier copy. Null when the content can't be opened.
     */
    @JvmStatic
    fun copyToCache(context: Context, uri: Uri, mimeType: String, targetName: String): File? {
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        val name = if (extension.isNullOrEmpty() || targetName.endsWith(".$extension")) targetName else "$targetName.$extension"
        val file = File(context.cacheDir, name)
        val input = (try {
            context.contentResolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            null
        } catch (e: SecurityException) {
            null
        }) ?: return null
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }

    /** Whether a picked cover is a JPG, PNG or WebP image, by the type the resolver gives it or else its file name's extension. */
    @JvmStatic
    fun isSupportedCoverImage(context: Context, uri: Uri, fileName: String): Boolean {
        val type = context.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substringAfterLast('.', "").lowercase())
        return type?.lowercase() in setOf("image/jpeg", "image/png", "image/webp")
    }
}
