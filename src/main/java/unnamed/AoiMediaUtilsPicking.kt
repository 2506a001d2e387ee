/*
 * AoiMediaUtils' member that compiles on its own (moved out of AoiMediaUtils.kt, which is left out):
 * a picked document copied into the cache, as the playlist editor's cover picker reads it.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

object AoiMediaUtils {
    /**
     * Picks an extension by testing the lowercased MIME type with o47.f0 for png, gif, webp, mp4
     * or video, then jpeg or jpg; otherwise it uses the URL's extension, or jpg when that is
     * missing or blank. Returns the copied file, or null when nothing could be read.
     */
    @JvmStatic
    fun copyPickedMediaToCache(context: Context, uri: Uri, mimeType: String, filePrefix: String): File? {
        val locale = Locale.ROOT
        val mime = mimeType.lowercase(locale)
        var extension: String? = "png"
        if (!o47.f0(mime, "png", false)) {
            extension = "gif"
            if (!o47.f0(mime, "gif", false)) {
                extension = "webp"
                if (!o47.f0(mime, "webp", false)) {
                    extension = "mp4"
                    if (!o47.f0(mime, "mp4", false) && !o47.f0(mime, "video", false)) {
                        if (!o47.f0(mime, "jpeg", false) && !o47.f0(mime, "jpg", false)) {
                            val fromUrl = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                            if (fromUrl != null) {
                                extension = fromUrl.lowercase(locale)
                                if (o47.q0(extension)) {
                                    extension = null
                                }
                            } else {
                                extension = null
                            }
                            if (extension == null) {
                                extension = "jpg"
                            }
                        } else {
                            extension = "jpg"
                        }
                    }
                }
            }
        }
        val directory = File(context.cacheDir, "picked_media")
        directory.mkdirs()
        val currentTimeMillis = System.currentTimeMillis()
        // The name is prefix, underscore, current millis and extension, so two copies with the
        // same prefix in the same millisecond write the same file.
        val fileName = filePrefix + "_" + currentTimeMillis + "." + extension
        val target = File(directory, fileName)
        val result: Any = try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source ->
                FileOutputStream(target).use { sink ->
                    im0.r(source, sink)
                }
            }
            // A copy that produced no bytes is deleted and reported as null rather than returned
            // as an empty file.
            if (target.exists() && target.length() > 0L) {
                target
            } else {
                target.delete()
                return null
            }
        } catch (e: Throwable) {
            // Any exception, including one from opening or copying, is kept as a FailureResult failure; the
            // check below deletes the partial target and returns null.
            FailureResult(e)
        }
        var file: Any? = null
        if (d66.a(result) == null) {
            file = result
        } else {
            target.delete()
        }
        return file as File?
    }
}
